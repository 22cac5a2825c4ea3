/*
 * Supplies the SpdtStatusFragment implementation. The when has only an else branch, so every
 * flavor gets a new DefaultStatusFragment, and the flavor lookup never changes the result.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.ui.DefaultStatusFragment
import com.yy.mobile.ui.SpdtStatusFragment

@SpdtIndex(clsName = "com.yy.mobile.ui.SpdtStatusFragment")
class Mainapi712335998SpdtFactory : SpdtExpectToActualFactory<SpdtStatusFragment> {

    override fun create(): SpdtStatusFragment? {
        val flavorCls = Spdt.currentFlavor().javaClass
        return when(flavorCls) {
            else -> DefaultStatusFragment()
        }
    }
}
