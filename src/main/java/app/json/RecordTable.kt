package app.json

import app.health.model.RecordHeartModel

/**
 * Contract for heart records: sort order, filter mode, history, labels, and item and row counts.
 */
interface RecordTable {
    fun setSortOrder(mode: Int)
    fun getSortOrder(): Int
    fun getRecordList(): MutableList<RecordHeartModel>
    fun getLabelList(): MutableList<String>
    fun getHistory(): MutableList<RecordHeartModel>
    fun getFilterMode(): Int
    fun insertItem(model: RecordHeartModel)
    fun deleteItem(model: RecordHeartModel)
    fun getItemCount(): Int
    fun getRowCount(): Int
}
