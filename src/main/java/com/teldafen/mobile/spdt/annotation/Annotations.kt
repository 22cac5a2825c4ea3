/*
 * Marker annotations that tag expect interfaces, their actuals and index names.
 */
package com.teldafen.mobile.spdt.annotation

annotation class SpdtIndex(val clsName: String)

annotation class SpdtExpect

annotation class SpdtActual
