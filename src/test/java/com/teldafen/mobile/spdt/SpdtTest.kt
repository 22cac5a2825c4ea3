/*
 * Checks that Spdt.of hands RechargeUICaller and SpdtStatusFragment the actual for whichever
 * flavor Spdt.init last set. The flavor lives in a process-wide object, so the test saves it at
 * construction and puts it back after each test.
 */
package com.teldafen.mobile.spdt

import android.support.v4.app.FragmentActivity
import android.widget.TextView
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.pay.MPRechargeUICaller
import com.yy.mobile.pay.NoUI
import com.yy.mobile.pay.OPRechargeUICaller
import com.yy.mobile.pay.RechargeUICaller
import com.yy.mobile.pay.VivoRechargeUICaller
import com.yy.mobile.ui.DefaultStatusFragment
import com.yy.mobile.ui.SpdtStatusFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpdtTest {

    private val flavorBefore = Spdt.currentFlavor()

    @After
    fun restoreFlavor() {
        Spdt.init(flavorBefore)
    }

    /**
     * Sets the flavor before each lookup, since of() builds a new actual from the current flavor
     * on every call.
     */
    private fun rechargeUIFor(flavor: Any): Class<*> {
        Spdt.init(flavor)
        return Spdt.of(RechargeUICaller::class.java)!!.javaClass
    }

    @Test
    fun eachFlavorGetsItsRechargeUI() {
        // Before any init in this test, the saved starting flavor is current and is expected to
        // map to NoUI.
        assertEquals(NoUI::class.java, Spdt.of(RechargeUICaller::class.java)!!.javaClass)
        assertEquals(MPRechargeUICaller::class.java, rechargeUIFor(MEIPAI()))
        assertEquals(OPRechargeUICaller::class.java, rechargeUIFor(HEYTAP()))
        assertEquals(VivoRechargeUICaller::class.java, rechargeUIFor(VIVO()))
        // An anonymous subclass of VIVO is expected to get NoUI, so the test requires matching on
        // the flavor's exact class rather than a supertype.
        assertEquals(NoUI::class.java, rechargeUIFor(object : VIVO() {}))
    }

    @Test
    fun statusFragmentShowsNetworkError() {
        Spdt.init(MEIPAI())
        val statusFragment = Spdt.of(SpdtStatusFragment::class.java)
        // Under MEIPAI the status fragment actual is expected to be DefaultStatusFragment.
        assertTrue(statusFragment is DefaultStatusFragment)

        val errorFragment = statusFragment!!.createNetworkErrorFragment()
        // commitNow attaches the fragment synchronously, so its view exists and isVisible is true
        // at the next assertion.
        Robolectric.setupActivity(FragmentActivity::class.java).supportFragmentManager.beginTransaction()
                .add(android.R.id.content, errorFragment)
                .commitNow()
        assertTrue(errorFragment.isVisible)
        assertEquals("网络错误", (errorFragment.view as TextView).text)
    }
}
