/*
 * Declares the @SpdtExpect contract for which each flavor's factory supplies an implementation.
 */
package com.yy.mobile.ui

import com.teldafen.mobile.spdt.annotation.SpdtExpect
import com.yy.mobile.ui.common.NetworkErrorFragment

@SpdtExpect
interface SpdtStatusFragment {
    /***
     * 网络错误占位页
     */
    fun createNetworkErrorFragment(): NetworkErrorFragment
}
