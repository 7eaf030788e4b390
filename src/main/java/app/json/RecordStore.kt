package app.json

import app.health.model.RecordBloodModel

/**
 * Contract for blood records: a selection id, the full, pending and archived lists, labels and
 * size figures.
 */
interface RecordStore {
    fun setSelection(id: Int)
    fun getSelection(): Int
    fun getRecords(): MutableList<RecordBloodModel>
    fun getLabels(): MutableList<String>

    fun getPendingRecords(): MutableList<RecordBloodModel>
    fun getArchivedRecords(): MutableList<RecordBloodModel>

    fun addRecord(model: RecordBloodModel)
    fun removeRecord(model: RecordBloodModel)
    fun getSize(): Int
    fun getCount(): Int
    fun getCapacity(): Int
}
