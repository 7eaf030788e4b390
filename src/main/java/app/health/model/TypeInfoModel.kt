/*
 * Holds a title with colour, icon and background ints plus an optional detail background,
 * parcelled so the optional value is preceded by a presence marker.
 */
package app.health.model

import android.os.Parcel
import android.os.Parcelable

data class TypeInfoModel(
    var title: String,
    var titleColor: Int,
    var icon: Int,
    var background: Int,
    var backgroundDetail: Int?,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TypeInfoModel(title=$title, titleColor=$titleColor, icon=$icon, background=$background, backgroundDetail=$backgroundDetail)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(titleColor)
        dest.writeInt(icon)
        dest.writeInt(background)
        // The block writes the marker 1 before the outer call writes the value, so null becomes 0
        // and 7 becomes 1 then 7; createFromParcel reads a second int only when the marker is
        // nonzero.
        dest.writeInt(if (backgroundDetail == null) 0 else{dest.writeInt(1); backgroundDetail!!})
    }

    companion object CREATOR : Parcelable.Creator<TypeInfoModel> {

        override fun createFromParcel(source: Parcel): TypeInfoModel {
            return TypeInfoModel(source.readString()!!, source.readInt(), source.readInt(),
                source.readInt(), if (source.readInt() == 0) null else source.readInt())
        }

        override fun newArray(size: Int): Array<TypeInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
