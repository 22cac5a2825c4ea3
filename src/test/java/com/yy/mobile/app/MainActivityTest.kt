/*
 * Starts the real launcher while signed in and checks that its head view ends up showing the
 * frame.
 */
package com.yy.mobile.app

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.Request
import com.garvato.core.ICoreManagerBase
import com.garvato.core.vip.dressup.DressupCore
import com.garvato.core.vip.dressup.DressupCoreImpl
import com.yy.mobile.bizmodel.login.LoginUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun signOut() {
        LoginUtil.signOut()
    }

    @Test
    fun launcherShowsSignedInUsersHeadFrame() {
        // Signing in before the activity starts matters, because onCreate asks for the head frame
        // only once.
        LoginUtil.signIn(1001L)
        (ICoreManagerBase.getCore(DressupCore::class.java) as DressupCoreImpl).putGif(1001L, "frame.gif")

        val activity = Robolectric.setupActivity(MainActivity::class.java)

        // setContentView made the ImageView the only child of the content frame, so index 0 finds
        // it.
        val headView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ImageView
        assertEquals(View.VISIBLE, headView.visibility)
        // A Glide Request stored in the tag shows that a load was started for the frame.
        assertTrue(headView.tag is Request)
    }
}
