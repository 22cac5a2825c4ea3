/*
 * Launcher activity whose entire content is one ImageView holding the signed-in user's head frame.
 */
package com.yy.mobile.app

import android.os.Bundle
import android.widget.ImageView
import com.garvato.core.vip.dressup.DressupController
import com.trello.rxlifecycle2.components.RxActivity

/**
 * The launcher: shows the signed-in user's head frame.
 */
class MainActivity : RxActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val headView = ImageView(this)
        setContentView(headView)
        // Passes itself both as the context and as the RxActivity whose lifecycle the request
        // follows.
        DressupController.setHeadDrawable(this, headView, this)
    }
}
