package app.json

import app.health.model.TagModel

/**
 * Holds tags added one at a time under a title that can be set.
 */
interface TagCollection {
    fun clear()
    fun addTag(model: TagModel)
    fun getTags(): MutableList<TagModel>
    fun setTitle(name: String)
}
