/*
 * Loads a user's head-frame animation into a view. After a login check, the view is hidden,
 * DressupCore is asked for the frame of a uid, and the result is handled on the main thread. Glide
 * then loads the returned gif, and the view is shown only when the gif is non-empty and the
 * response uid equals the requested one. The request is bound to the DESTROY event of the given
 * Activity or Fragment lifecycle, so a result arriving after destruction is dropped. The two
 * setHeadDrawable overloads differ only in whether the uid is the logged-in user's or one the
 * caller passes.
 */
package com.garvato.core.vip.dressup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

object DressupController {

    const val TAG = "DressupController"

    /**
     * Shows the logged-in user's own frame; the uid is read once before the request so the
     * response can be checked against it.
     */
    @SuppressLint("CheckResult")
    fun <T> setHeadDrawable(context: Context, dressupView: View, lifecycle: LifecycleProvider<T>) {
        // When logged out, nothing is requested and the view's visibility is left as it was.
        if (!LoginUtil.isLogined()) {
            MLog.info(TAG, "is logout")
            return
        }

        val reqUid = LoginUtil.getUid()
        // Hidden up front, the view stays hidden on error, on an empty gif or on a uid mismatch.
        dressupView.visibility = View.GONE
        ICoreManagerBase.getCore(DressupCore::class.java)
                .onQueryHeadReq(reqUid)
                // the request is dropped once the lifecycle reaches its destroy event
                .compose(RxLifecycle.bind<QueryHeadFrameRsp, T>(lifecycle.lifecycle().filter(Predicate {
                    // Only destroy events reach the binding, so the request is dropped on the
                    // first DESTROY of either an Activity or a Fragment.
                    it == ActivityEvent.DESTROY || it == FragmentEvent.DESTROY
                })))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { rsp ->
                    MLog.info(TAG, "setHeadDrawable onQueryHeadReq success")
                    // Skips the load when the context is null or is a finishing or destroyed
                    // Activity.
                    if (!isValidContextForGlide(context)) {
                        MLog.info(TAG, "onSuccess false")
                        return@Consumer
                    }
                    MLog.info(TAG, "onSuccess")

                    // A response carrying a different uid than requested is ignored, so the view
                    // never shows another user's frame.
                    if (!TextUtils.isEmpty(rsp.headFrameDetail.gif) && reqUid == rsp.uid) {

                        // dressupView must really be an ImageView for this cast; overrideOf(42)
                        // sets both target width and height to 42 pixels.
                        Glide.with(context)
                                .load(rsp.headFrameDetail.gif)
                                .apply(RequestOptions.overrideOf(42))
                                .into(dressupView as ImageView)
                        dressupView.visibility = View.VISIBLE
                    }
                }, Consumer {
                    // Failures are only logged, and the view remains hidden.
                    MLog.error(TAG, "setHeadDrawable", it)
                })
    }

    /**
     * Same flow as the first overload, but for a uid chosen by the caller; a login is still
     * required.
     */
    @SuppressLint("CheckResult")
    fun <T> setHeadDrawable(context: Context, reqUid:Long, dressupView: View, lifecycle: LifecycleProvider<T>) {
        if (!LoginUtil.isLogined()) {
            MLog.info(TAG, "is logout")
            return
        }

        dressupView.visibility = View.GONE
        ICoreManagerBase.getCore(DressupCore::class.java)
                .onQueryHeadReq(reqUid)
                // the request is dropped once the lifecycle reaches its destroy event
                .compose(RxLifecycle.bind<QueryHeadFrameRsp, T>(lifecycle.lifecycle().filter(Predicate {
                    it == ActivityEvent.DESTROY || it == FragmentEvent.DESTROY
                })))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { rsp ->
                    MLog.info(TAG, "setHeadDrawable onQueryHeadReq success")
                    if (!isValidContextForGlide(context)) {
                        MLog.info(TAG, "onSuccess false")
                        return@Consumer
                    }
                    MLog.info(TAG, "onSuccess")

                    if (!TextUtils.isEmpty(rsp.headFrameDetail.gif) && reqUid == rsp.uid) {

                        Glide.with(context)
                                .load(rsp.headFrameDetail.gif)
                                .apply(RequestOptions.overrideOf(42))
                                .into(dressupView as ImageView)
                        dressupView.visibility = View.VISIBLE
                    }
                }, Consumer {
                    MLog.error(TAG, "setHeadDrawable", it)
                })
    }

    /**
     * Returns false for a null context or for an Activity that is finishing or destroyed. Before
     * API 17, isDestroyed is unavailable, so every Activity passes there, as does any non-Activity
     * context.
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) {
            MLog.info(TAG, "context:$context")
            return false
        }
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (context.isDestroyed || context.isFinishing) {
                    return false
                }
            }
        }
        return true
    }

}
