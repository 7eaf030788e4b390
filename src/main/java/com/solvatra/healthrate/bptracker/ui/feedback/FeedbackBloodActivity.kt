/*
 * Takes a free-text note and hands it to an email app through a mailto chooser, with a toolbar
 * back button and a banner that depends on the network. All of the wiring sits in observeData:
 * toolbar setup, the banner decision and the two click handlers. The layout and view model come
 * from the two overrides. prepare, setupViews, navigateTo and attachFragment do nothing here.
 */
package com.solvatra.healthrate.bptracker.ui.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.solvatra.healthrate.bptracker.R
import app.ui.binding.ActivityFeedbackBinding
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ads.display.AdManager
import app.ui.feedback.FeedbackViewModel
import app.util.isNetworkAvailable
import app.util.onClick
import kotlin.reflect.KClass

class FeedbackBloodActivity :
    BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback


    override fun getViewModelClass(): Class<FeedbackViewModel> = FeedbackViewModel::class.java

    override fun prepare() {
    }

    override fun setupViews() {

    }

    override fun onBackPressed() {
        // Back only closes this screen and opens nothing else, unlike the history screen.
        finish()
    }

    override fun observeData() {
        // The banner is only shown when a network is available to load ads
        if (isNetworkAvailable()) {
            binding.dividerView.visibility = VISIBLE
            AdManager.getInstance().showBanner(this, getString(R.string.banner_all))
        } else {
            binding.dividerView.visibility = GONE
        }
        // The toolbar is a shared layout reached by view ids, so this screen hides its history
        // action and shows the back icon.
        val borderView = binding.toolbarFeedback
        borderView.findViewById<TextView>(R.id.tv_history).visibility = GONE
        borderView.findViewById<ImageView>(R.id.iv_back).visibility = VISIBLE
        borderView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.feedback)
        val txtSubmit = binding.tvSend
        txtSubmit.onClick {
            val contentNote = binding.noteInput.text.toString()
            // Only a note that is exactly empty is rejected; a note of only spaces passes and is
            // sent.
            if (contentNote == "") {
                Toast.makeText(
                    this,
                    this.getString(R.string.this_field_must_not_be_blank),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val recipient = "feedback@mail.example"
                val subject = "Feedback to Blood Pressure"
                val content = contentNote
                // The note is encoded, so "hi & bye" gives a URI ending in
                // "?subject=Feedback to Blood Pressure&body=hi%20%26%20bye".
                val s = "mailto:" + recipient +
                        "?subject=" + subject +
                        "&body=" + Uri.encode(content)
                val uri = Uri.parse(s)
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = uri
                startActivity(Intent.createChooser(intent, "Send Email"))
            }
        }
        val backView = binding.toolbarFeedback.findViewById<ImageView>(R.id.iv_back)
        // The toolbar icon acts the same as the system back and only finishes.
        backView.onClick {
            finish()
        }
    }

    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
    }

    override fun attachFragment(fragment: BaseFragment<*, *>) {
    }

}
