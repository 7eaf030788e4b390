/*
 * Room type converter that stores a tag list as one JSON string column and rebuilds the list on
 * read.
 */
package app.json

import androidx.room.TypeConverter
import app.health.model.TagModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TagJsonConverter {

    @TypeConverter
    fun toJson(list: ArrayList<TagModel>?): String? {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromJson(data: String?): ArrayList<TagModel>? {
        if (data == null) {
            return null
        }
        val type: Type = TagListType().type
        return Gson().fromJson(data, type)
    }

    /**
     * The TypeToken subclass keeps the ArrayList<TagModel> generic type, so Gson builds TagModel
     * items rather than maps.
     */
    private class TagListType : TypeToken<ArrayList<TagModel?>?>()
}
