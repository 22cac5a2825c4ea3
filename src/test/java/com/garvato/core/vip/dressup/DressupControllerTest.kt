/*
 * Checks DressupController's head-frame loading against cores swapped into ICoreManagerBase and
 * sign-in state set in LoginUtil. Each test sets sign-in and a core reply, calls setHeadDrawable,
 * idles the main looper so queued work runs, then reads the view. Shown means VISIBLE with a Glide
 * Request stored in the view's tag; hidden means GONE with no Request. restore returns the shared
 * objects to their starting state after each test.
 */
package com.garvato.core.vip.dressup

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.Request
import com.garvato.core.ICoreManagerBase
import com.yy.mobile.app.MainActivity
import com.yy.mobile.bizmodel.login.LoginUtil
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class DressupControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept so restore can re-register it after useCore replaces it in the process-wide registry.
     */
    private val appCore = ICoreManagerBase.getCore(DressupCore::class.java) as DressupCoreImpl
    // signed out while it starts, so the launcher itself asks nothing
    private val host = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val view = ImageView(context)

    @After
    fun restore() {
        // LoginUtil and ICoreManagerBase are objects, so leftover sign-in or a replaced core would
        // leak into later tests.
        LoginUtil.signOut()
        ICoreManagerBase.addCore(DressupCore::class.java, appCore)
    }

    /**
     * Registers a core that answers with reply(uid), overwriting the one registered under
     * DressupCore.
     */
    private fun useCore(reply: (Long) -> Single<QueryHeadFrameRsp>) {
        ICoreManagerBase.addCore(DressupCore::class.java, object : DressupCore {
            override fun onQueryHeadReq(uid: Long) = reply(uid)
        })
    }

    /**
     * Uses the overload without a uid, so the signed-in user's own frame is asked for.
     */
    private fun showOwnFrame(context: Context = this.context) {
        DressupController.setHeadDrawable(context, view, host.get())
        // Runs the main-thread tasks that deliver the reply before any assertion reads the view.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertShown(shown: Boolean) {
        assertEquals(if (shown) View.VISIBLE else View.GONE, view.visibility)
        assertEquals(shown, view.tag is Request)
    }

    @Test
    fun ownHeadFrameShows() {
        LoginUtil.signIn(7L)
        appCore.putGif(7L, "frame7.gif")
        showOwnFrame()
        assertShown(true)
    }

    @Test
    fun anotherUsersHeadFrameShows() {
        LoginUtil.signIn(7L)
        appCore.putGif(8L, "frame8.gif")
        // Signed in as 7 but asking for uid 8 through the uid overload still shows 8's frame.
        DressupController.setHeadDrawable(context, 8L, view, host.get())
        shadowOf(Looper.getMainLooper()).idle()
        assertShown(true)
    }

    @Test
    fun signedOutLeavesViewAndCoreAlone() {
        var asked = false
        // Signed out, neither overload may reach the core, and the view keeps ImageView's default
        // VISIBLE.
        useCore { asked = true; Single.never() }
        showOwnFrame()
        DressupController.setHeadDrawable(context, 8L, view, host.get())
        assertFalse(asked)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun noFrameForTheUidLeavesViewGone() {
        LoginUtil.signIn(7L)
        // No gif was put for 7, so the core answers with an empty gif, which is expected to hide
        // the view.
        showOwnFrame()
        assertShown(false)

        // Reset to VISIBLE so that GONE after the next call proves that call hid the view.
        view.visibility = View.VISIBLE
        // The reply names uid 8 when 7 asked, and a reply for another uid must not be shown.
        useCore { Single.just(QueryHeadFrameRsp(it + 1, HeadFrameDetail("other.gif"))) }
        showOwnFrame()
        assertShown(false)

        view.visibility = View.VISIBLE
        // A failed query is also expected to leave the view GONE with no Request.
        useCore { Single.error(IOException("server down")) }
        showOwnFrame()
        assertShown(false)
    }

    @Test
    fun finishingActivityLoadsNothing() {
        LoginUtil.signIn(7L)
        appCore.putGif(7L, "frame7.gif")
        host.get().finish()
        // A finishing activity as the context is expected to load nothing even though a gif
        // exists.
        showOwnFrame(host.get())
        assertShown(false)
    }

    @Test
    fun destroyBeforeReplyDropsIt() {
        LoginUtil.signIn(7L)
        val reply = SingleSubject.create<QueryHeadFrameRsp>()
        useCore { reply }
        showOwnFrame()
        // The reply only arrives after destroy, so the subscription is expected to be disposed
        // already and the frame never shown.
        host.pause().stop().destroy()
        reply.onSuccess(QueryHeadFrameRsp(7L, HeadFrameDetail("frame7.gif")))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(reply.hasObservers())
        assertShown(false)
    }
}
