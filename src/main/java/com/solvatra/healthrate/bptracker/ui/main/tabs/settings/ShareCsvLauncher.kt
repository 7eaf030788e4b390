package com.solvatra.healthrate.bptracker.ui.main.tabs.settings

import android.content.Intent
import androidx.core.content.FileProvider

/**
 * Last step of "Export as file", on the main thread: shares the written CSV file through the app's
 * FileProvider ("<package>.provider") in a chooser.
 */
class ShareCsvLauncher(val fragment: SettingsBloodFragment) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        val file = fragment.exportFile ?: return
        val context = fragment.requireContext()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/csv"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, file.name))
    }
}
