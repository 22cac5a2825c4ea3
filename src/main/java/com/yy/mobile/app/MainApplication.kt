/*
 * Startup class that registers the dressup core before any activity asks for it.
 */
package com.yy.mobile.app

import android.app.Application
import com.garvato.core.ICoreManagerBase
import com.garvato.core.vip.dressup.DressupCore
import com.garvato.core.vip.dressup.DressupCoreImpl

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Re-adding the same class replaces the earlier entry, because the registry keys on it.
        ICoreManagerBase.addCore(DressupCore::class.java, DressupCoreImpl())
    }
}
