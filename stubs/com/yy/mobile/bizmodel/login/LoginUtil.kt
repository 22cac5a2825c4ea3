// Stand-in for the sign-in service: nobody is signed in until signIn(uid) is called.
package com.yy.mobile.bizmodel.login

object LoginUtil {

    private var signedInUid: Long? = null

    fun signIn(uid: Long) {
        signedInUid = uid
    }

    fun signOut() {
        signedInUid = null
    }

    fun isLogined(): Boolean {
        return signedInUid != null
    }

    fun getUid(): Long {
        return signedInUid ?: 0L
    }
}
