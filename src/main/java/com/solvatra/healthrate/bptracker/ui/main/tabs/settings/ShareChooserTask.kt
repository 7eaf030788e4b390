package com.solvatra.healthrate.bptracker.ui.main.tabs.settings

import android.content.Intent
import com.solvatra.healthrate.bptracker.R

/**
 * Opens the share chooser for the prepared ACTION_SEND intent (posted 250 ms after the tap).
 */
class ShareChooserTask(val fragment: SettingsBloodFragment, val sharingIntent: Intent) : Runnable {
    override fun run() {
        val context = fragment.requireContext()
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.app_name)))
    }
}
