package com.solvatra.healthrate.bptracker.ui.main.tabs.settings

import com.solvatra.healthrate.bptracker.database.AppDatabase

/**
 * Second step of "Export as file", on the IO dispatcher: writes every stored blood-pressure record,
 * oldest first, as CSV under a header line into the fragment's exportFile.
 */
class WriteCsvAction(val fragment: SettingsBloodFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        val file = fragment.exportFile ?: return
        val records = AppDatabase.getInstance(fragment.requireContext())!!.getRecordDao().getAllRecords()
        file.parentFile?.mkdirs()
        file.bufferedWriter().use { writer ->
            writer.write("Date,Time,Systolic,Diastolic,Pulse,Type,Notes\n")
            for (record in records) {
                val notes = record.tagNote.joinToString(";") { it.tagName }
                writer.write(
                    listOf(
                        record.recordDate, record.recordTime, record.systolic.toString(),
                        record.diastolic.toString(), record.pulse.toString(), record.typeNote, notes
                    ).joinToString(",") { csvField(it) } + "\n"
                )
            }
        }
    }

    /**
     * Quotes a value that holds a comma, a quote or a line break, doubling its quotes.
     */
    private fun csvField(value: String): String =
        if (value.any { it == ',' || it == '"' || it == '\n' }) "\"" + value.replace("\"", "\"\"") + "\"" else value
}
