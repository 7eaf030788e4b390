/*
 * Holds a repository record with an embedded owner and a mutable position, parcelled field by
 * field with the owner nested in the middle of the stream.
 */
package app.health.model

import android.os.Parcel
import android.os.Parcelable

data class RepoModel(
    val id: Int,
    val node_id: String,
    val name: String,
    val full_name: String,
    val owner: RepoOwner,
    var position: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RepoModel(id=$id, node_id=$node_id, name=$name, full_name=$full_name, owner=$owner, position=$position)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(node_id)
        dest.writeString(name)
        dest.writeString(full_name)
        // The owner writes its own fields inline here, so position follows whatever RepoOwner
        // writes, and RepoOwner.CREATOR must consume exactly that on read.
        owner.writeToParcel(dest, flags)
        dest.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<RepoModel> {

        override fun createFromParcel(source: Parcel): RepoModel {
            return RepoModel(source.readInt(), source.readString()!!, source.readString()!!,
                source.readString()!!, RepoOwner.CREATOR.createFromParcel(source), source.readInt())
        }

        override fun newArray(size: Int): Array<RepoModel?> {
            return arrayOfNulls(size)
        }
    }
}
