package com.garvato.core.vip.dressup

/**
 * The head frame a uid wears; headFrameDetail.gif is the frame's address, empty when it has none.
 */
data class QueryHeadFrameRsp(val uid: Long, val headFrameDetail: HeadFrameDetail)

data class HeadFrameDetail(val gif: String?)
