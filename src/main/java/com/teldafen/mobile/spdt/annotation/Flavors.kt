/*
 * Open classes naming flavors, whose instances are handed to Spdt.init.
 */
package com.teldafen.mobile.spdt.annotation

open class HEYTAP

open class MEIPAI

open class VIVO
