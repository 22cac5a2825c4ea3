package com.yy.mobile.pay

import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.teldafen.mobile.spdt.annotation.SpdtExpect

/**
 * Each flavor's recharge UI; the stores' billing that these would open is not part of this project.
 */
@SpdtExpect
interface RechargeUICaller

@SpdtActual
class MPRechargeUICaller : RechargeUICaller

@SpdtActual
class OPRechargeUICaller : RechargeUICaller

@SpdtActual
class VivoRechargeUICaller : RechargeUICaller

@SpdtActual
class NoUI : RechargeUICaller
