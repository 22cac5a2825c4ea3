/*
 * Contract for asking the head frame a uid wears, answered asynchronously.
 */
package com.garvato.core.vip.dressup

import io.reactivex.Single

interface DressupCore {

    fun onQueryHeadReq(uid: Long): Single<QueryHeadFrameRsp>
}
