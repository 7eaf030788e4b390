/*
 * Carries a login and a numeric id through a Parcel, written and read in the same order.
 */
package app.health.model

import android.os.Parcel
import android.os.Parcelable

data class RepoOwner(
    val login: String,
    val id: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(login)
        dest.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<RepoOwner> {
        override fun createFromParcel(source: Parcel): RepoOwner {
            // Reads login then id, matching writeToParcel; a null login string throws here.
            return RepoOwner(source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<RepoOwner?> {
            return arrayOfNulls(size)
        }
    }
}
