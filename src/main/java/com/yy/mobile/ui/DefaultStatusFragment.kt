/*
 * Default SpdtStatusFragment, marked @SpdtActual, that builds its network-error page through
 * NetworkErrorFragment.newInstance().
 */
package com.yy.mobile.ui

import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.ui.common.NetworkErrorFragment

@SpdtActual
class DefaultStatusFragment: SpdtStatusFragment {
    override fun createNetworkErrorFragment(): NetworkErrorFragment {
        return NetworkErrorFragment.newInstance()
    }
}
