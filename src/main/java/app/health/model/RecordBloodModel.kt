/*
 * Holds one blood pressure reading with its date and time strings, creation stamp, note and tag
 * list, as a Room entity that can also travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, then the tag count and each tag's own data.
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 */
package app.health.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class RecordBloodModel(
    @PrimaryKey(autoGenerate = true)
    var recordId: Int,
    var systolic: Int,
    var diastolic: Int,
    var pulse: Int,
    var colorInfo: String,
    var keyType: Int,
    var recordYear: String,
    var recordDate: String,
    var recordTime: String,
    var dateCreate: Long,
    var typeNote: String,
    var tagNote: ArrayList<TagModel>,
) : Parcelable {

    /**
     * Builds an unsaved reading from the three measurements alone; every other field starts empty
     * or zero, and recordId 0 lets Room generate the key on insert.
     */
    @Ignore
    constructor(systolic: Int, diastolic: Int, pulse: Int) : this(
        0, systolic, diastolic, pulse, "", 0, "", "", "", 0, "", arrayListOf())

    @Ignore
    constructor() : this(0, 0, 0, 0,
        "", 0, "", "", "", 0, "", arrayListOf())

    override fun toString(): String {
        return "RecordBloodModel(id=$recordId, systolic=$systolic, diastolic=$diastolic, pulse=$pulse," +
                " colorInfo=$colorInfo, keyType=$keyType, recordYear=$recordYear, recordDate=$recordDate, recordTime=$recordTime," +
                " dateCreate=$dateCreate, typeNote=$typeNote, tagNote=$tagNote)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recordId)
        dest.writeInt(systolic)
        dest.writeInt(diastolic)
        dest.writeInt(pulse)
        dest.writeString(colorInfo)
        dest.writeInt(keyType)
        dest.writeString(recordYear)
        dest.writeString(recordDate)
        dest.writeString(recordTime)
        dest.writeLong(dateCreate)
        dest.writeString(typeNote)
        // Writing the count first tells the reader how many tags follow; an empty list writes only
        // 0.
        dest.writeInt(tagNote.size)
        for (item in tagNote) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RecordBloodModel> {

        override fun createFromParcel(source: Parcel): RecordBloodModel {
            val recordId = source.readInt()
            val systolic = source.readInt()
            val diastolic = source.readInt()
            val pulse = source.readInt()
            // The !! relies on the string having been written by writeToParcel, where these fields
            // are non-null.
            val colorInfo = source.readString()!!
            val keyType = source.readInt()
            val recordYear = source.readString()!!
            val recordDate = source.readString()!!
            val recordTime = source.readString()!!
            val dateCreate = source.readLong()
            val typeNote = source.readString()!!

            val listTag = arrayListOf<TagModel>()
            val sizeList = source.readInt()
            for (i in 0 until sizeList) {
                // TagModel's creator consumes exactly what TagModel.writeToParcel wrote, which
                // leaves the parcel positioned at the next tag.
                listTag.add(TagModel.CREATOR.createFromParcel(source))
            }

            return RecordBloodModel(recordId, systolic, diastolic, pulse, colorInfo, keyType, recordYear,
                recordDate, recordTime, dateCreate, typeNote, listTag)
        }

        override fun newArray(size: Int): Array<RecordBloodModel?> {
            return arrayOfNulls(size)
        }
    }

}
