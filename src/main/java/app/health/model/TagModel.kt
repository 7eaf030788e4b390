/*
 * Holds a tag name with a nullable selection flag, stored by Room and parcelled with a presence
 * marker.
 */
package app.health.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class TagModel(
    var tagName: String,
    var selected: Boolean?
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, copy() and the parcel; a tag
     * read from a parcel has tagOrder 0.
     */
    @PrimaryKey(autoGenerate = true)
    var tagOrder: Int = 0

    @Ignore
    constructor(tagName: String) : this(tagName, false)

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TagModel(tag=$tagName, isSelect=$selected)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagName)
        // The inner writeInt(1) runs before the outer call, so null writes 0, true writes 1 then
        // 1, and false writes 1 then 0.
        dest.writeInt(if (selected == null) 0 else{dest.writeInt(1); if(selected!!) 1 else 0})
    }

    companion object CREATOR : Parcelable.Creator<TagModel> {

        override fun createFromParcel(source: Parcel): TagModel {
            return TagModel(source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TagModel?> {
            return arrayOfNulls(size)
        }
    }
}
