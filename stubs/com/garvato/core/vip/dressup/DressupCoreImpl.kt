// Stand-in for the head-frame server: answers a uid with the gif put in for it, or an empty gif.
package com.garvato.core.vip.dressup

import io.reactivex.Single

class DressupCoreImpl : DressupCore {

    private val gifs = HashMap<Long, String>()

    fun putGif(uid: Long, gif: String) {
        gifs[uid] = gif
    }

    override fun onQueryHeadReq(uid: Long): Single<QueryHeadFrameRsp> {
        return Single.fromCallable { QueryHeadFrameRsp(uid, HeadFrameDetail(gifs[uid] ?: "")) }
    }
}
