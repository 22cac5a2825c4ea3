/*
 * Checks that a TaskInfo comes back equal after a Parcel round trip and after Gson in both
 * directions, and fixes the JSON form.
 */
package com.garvato.core.profile.task

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskInfoTest {

    @Test
    fun goesThroughParcelAndGson() {
        val task = TaskInfo(3, "sign in", null, "icon.png", "https://example.com/task")
        val parcel = Parcel.obtain()
        task.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the first written byte, not from the
        // end.
        parcel.setDataPosition(0)
        assertEquals(task, TaskInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()

        val json = Gson().toJson(task)
        // Gson leaves out null fields by default, so the null desc is absent here.
        assertEquals("""{"type":3,"name":"sign in","icon":"icon.png","url":"https://example.com/task"}""", json)
        // An explicit null desc must read back as the same object as the original.
        assertEquals(task, Gson().fromJson("""{"type":3,"name":"sign in","desc":null,"icon":"icon.png","url":"https://example.com/task"}""", TaskInfo::class.java))
    }
}
