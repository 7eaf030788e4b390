package app.json

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.health.model.TagModel

/**
 * The tags, newest first; one is deleted by its name.
 */
@Dao
interface TagDao {
    @Query("DELETE FROM TagModel")
    fun clear()
    @Insert
    fun addTag(model: TagModel)
    @Query("SELECT * FROM TagModel ORDER BY tagOrder DESC")
    fun getTags(): MutableList<TagModel>
    @Query("DELETE FROM TagModel WHERE tagName = :name")
    fun deleteByName(name: String)
}
