/*
 * Picks the RechargeUICaller implementation for the current build flavor. The class of the current
 * flavor object is matched against MEIPAI, HEYTAP and VIVO, each mapping to its own caller. Any
 * other flavor gets NoUI, so create never returns null even though its type allows it.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.pay.MPRechargeUICaller
import com.yy.mobile.pay.NoUI
import com.yy.mobile.pay.OPRechargeUICaller
import com.yy.mobile.pay.RechargeUICaller
import com.yy.mobile.pay.VivoRechargeUICaller

@SpdtIndex(clsName = "com.yy.mobile.pay.RechargeUICaller")
class Mainapi1991604841SpdtFactory : SpdtExpectToActualFactory<RechargeUICaller> {

    override fun create(): RechargeUICaller? {
        // Matching is on the flavor's class, so any instance of a listed flavor type selects its
        // caller.
        val flavorCls = Spdt.currentFlavor().javaClass
        return when(flavorCls) {
            MEIPAI::class.java -> MPRechargeUICaller()
            HEYTAP::class.java -> OPRechargeUICaller()
            VIVO::class.java -> VivoRechargeUICaller()
            else -> NoUI()
        }
    }
}
