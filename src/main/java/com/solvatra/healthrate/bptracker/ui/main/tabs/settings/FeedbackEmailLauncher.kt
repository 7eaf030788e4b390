package com.solvatra.healthrate.bptracker.ui.main.tabs.settings

import android.content.Intent
import android.net.Uri

/**
 * Sends the feedback text from FeedbackDialog as a mail, the way FeedbackBloodActivity does, and
 * closes the dialog.
 */
class FeedbackEmailLauncher(val fragment: SettingsBloodFragment) : (String) -> Unit {
    override fun invoke(content: String) {
        val recipient = "feedback@mail.example"
        val subject = "Feedback to Blood Pressure"
        val uri = Uri.parse("mailto:" + recipient + "?subject=" + subject + "&body=" + Uri.encode(content))
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = uri
        fragment.requireContext().startActivity(Intent.createChooser(intent, "Send Email"))
        fragment.feedbackDialog?.dismiss()
    }
}
