/*
 * Builds the settings screen: on setup it hides the rate row for users already rated and creates a
 * Google sign-in client that asks for the email address. Each row's click handler then starts its
 * own flow: sign-in, language choice, CSV export, rating dialog, share chooser or feedback dialog.
 * The sign-in result returns through onActivityResult under request code 123, which must match the
 * code used when the intent is launched, and is shown in signedInText. The backup click
 * dereferences googleSignInClient with !!, so initView must run before that listener can fire.
 */
package com.solvatra.healthrate.bptracker.ui.main.tabs.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.solvatra.healthrate.bptracker.R
import app.utils.RatingHelper
import app.ui.binding.FragmentSettingsBaseBinding
import app.dialog.FeedbackDialog
import app.ui.dialog.RatingDialog
import app.ui.base.BaseFragment
import app.ui.main.tabs.settings.SettingsViewModel
import app.util.onClick
import app.utils.widget.executeAsyncTask
import com.solvatra.healthrate.bptracker.ui.language.LanguageAppActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.io.File

class SettingsBloodFragment : BaseFragment<SettingsViewModel, FragmentSettingsBaseBinding>() {
    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null
    var exportFile: File? = null
    private var backupFile: File? = null

    companion object {
        const val defaultIndex = 0
    }

    override fun getViewModelClass() = SettingsViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_settings
    private var googleSignInClient: GoogleSignInClient? = null

    override fun initView() {
        // rate
        if (RatingHelper.isRated(requireContext())) {
            // The row stays visible only while RatingHelper reports no rating yet.
            dataBinding.relayRateUs.setVisibility(View.GONE)
        }
        // google sign in
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        // The returned account is discarded, so signedInText is filled only after a fresh sign-in
        // result.
        GoogleSignIn.getLastSignedInAccount(requireActivity())
    }

    override fun initListeners() {
        // google Sign in
        dataBinding.relayBackupRestore.onClick {
            // The code 123 here must equal the one checked in onActivityResult, or the result is
            // ignored.
            val signInIntent = googleSignInClient!!.signInIntent
            activity?.startActivityForResult(signInIntent, 123)
        }

        dataBinding.relayLanguageOptions.onClick {
            // The language screen receives the extra SCREEN_MAIN with the value screen_main.
            openActivity(
                LanguageAppActivity::class.java,
                Bundle().apply { putString("SCREEN_MAIN", "screen_main") }
            )
        }

        dataBinding.relayExportAsFile.onClick {
            // The export, write and share actions each receive this fragment and are passed in
            // that order; the activity's lifecycleScope is used, not the fragment's.
            requireActivity().lifecycleScope.executeAsyncTask(
                ExportCsvAction(this),
                WriteCsvAction(this),
                ShareCsvLauncher(this)
            )
        }

        dataBinding.relayRateUs.onClick {
            val customDialog = RatingDialog(requireContext())
            // The callback holds both the dialog and this fragment so it can act on the dialog's
            // result.
            customDialog.callback = RateDialogCallback(customDialog, this)
            // If the window token is no longer valid, show() throws BadTokenException, which is
            // caught so the tap does not crash the app.
            try {
                customDialog.show()
            } catch (exception: WindowManager.BadTokenException) {
                exception.printStackTrace()
            }
        }

        dataBinding.relayShare.onClick {
            try {

                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                )

                //shareBody here is the body of the message
                val shareBody = getString(R.string.app_name) + " \n " + getString(
                    R.string.let_me_recommend
                )
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    shareBody + " \n https://play.google.com/store/apps/details?id=com.solvatra.healthrate.bptracker"
                )
                // Handler() binds to the click thread's Looper, and the chooser opens 250 ms after
                // the tap.
                android.os.Handler().postDelayed(ShareChooserTask(this, sharingIntent), 250)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        dataBinding.relayFeedback.onClick {
            // The dialog is kept in feedbackDialog so it stays reachable after this click handler
            // returns.
            feedbackDialog = FeedbackDialog(
                requireActivity(),
                true,
                FeedbackEmailLauncher(this)
            )
            feedbackDialog?.show()
        }

        dataBinding.relayPrivacyPolicy.onClick {}

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == 123) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Only a successful task updates the label; the display name and email fill the
                // two %s slots in order.
                if (task.isSuccessful()) {
                    val account = task.result
                    val statusString = String.format(
                        "Signed in as %s (%s)",
                        account.displayName,
                        account.email
                    )
                    dataBinding.signedInText.text = statusString
                }
            } catch (e: ApiException) {
                // A failed sign-in leaves signedInText as it was.
                e.message.toString()
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun clearViewCache() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Set each time the feedback row is tapped, replacing any earlier dialog.
     */
    var feedbackDialog: FeedbackDialog? = null

}
