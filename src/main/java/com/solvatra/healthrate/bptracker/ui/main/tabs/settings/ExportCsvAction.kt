package com.solvatra.healthrate.bptracker.ui.main.tabs.settings

import java.io.File

/**
 * First step of "Export as file": picks the file the records are written to, in the app's cache
 * folder that the FileProvider shares. Runs on the main thread.
 */
class ExportCsvAction(val fragment: SettingsBloodFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.exportFile = File(File(fragment.requireContext().cacheDir, "export"), "blood_pressure_records.csv")
    }
}
