/*
 * Holds one heart-rate reading as a Room entity with a generated id, and flattens it to a Parcel
 * as ints, strings and a long in declaration order.
 */
package app.health.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecordHeartModel(
    @PrimaryKey(autoGenerate = true)
    var recordId: Int,
    var bpm: Int,
    var date: String,
    var time: String,
    var dateCreate: Long,
    var type: String,
    var keyType: Int,
) : Parcelable {

    override fun toString(): String {
        return "RecordHeartModel(id=$recordId, bpm=$bpm, date=$date, time=$time, dateCreate=$dateCreate, type=$type, keyType=$keyType)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(recordId)
        dest.writeInt(bpm)
        dest.writeString(date)
        dest.writeString(time)
        dest.writeLong(dateCreate)
        dest.writeString(type)
        dest.writeInt(keyType)
    }

    companion object CREATOR : Parcelable.Creator<RecordHeartModel> {
        override fun createFromParcel(source: Parcel): RecordHeartModel {
            // Arguments are evaluated left to right, so each read takes the value at the position
            // writeToParcel wrote it: id, bpm, date, time, dateCreate, type, keyType.
            return RecordHeartModel(source.readInt(), source.readInt(), source.readString()!!, source.readString()!!, source.readLong(), source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<RecordHeartModel?> {
            return arrayOfNulls(size)
        }
    }
}
