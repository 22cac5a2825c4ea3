/*
 * Holds one task entry as a record that Gson maps by its @SerializedName keys and that can travel
 * through a Parcel. The Parcel constructor must read the five values in the order writeToParcel
 * writes them: the int type first, then name, desc, icon and url as strings.
 */
package com.garvato.core.profile.task

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TaskInfo(
        @SerializedName("type") var type: Int,
        @SerializedName("name") var name: String?,
        @SerializedName("desc") var desc: String?,
        @SerializedName("icon") var icon: String?,
        @SerializedName("url") var url: String?
) : Parcelable {
    /**
     * Gives a default instance with type 0 and empty, not null, strings.
     */
    constructor() : this(0, "", "", "", "")

    /**
     * Any change to the field order here must be matched in writeToParcel, or values land in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(icon)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskInfo> {
        override fun createFromParcel(parcel: Parcel): TaskInfo {
            return TaskInfo(parcel)
        }

        override fun newArray(size: Int): Array<TaskInfo?> {
            return arrayOfNulls(size)
        }
    }

}
