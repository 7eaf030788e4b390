/*
 * Lists the saved blood pressure records and opens the edit screen for a tapped record. initView
 * builds the adapter and stores the database instance. It also loads a native ad, or hides the ad
 * area when offline. initListeners then runs a background load and observes the view model's
 * records. It reads appDatabase with !!, so initView must run first.
 */
package com.solvatra.healthrate.bptracker.ui.history.blood

import android.os.Bundle
import android.view.View.GONE
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import app.ui.binding.FragmentBloodHistoryBinding
import app.ui.adapter.BloodRecordAdapter
import app.ui.base.BaseFragment
import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity
import app.ads.display.AdManager
import app.ui.history.blood.BloodHistoryAdCallback
import app.ui.history.blood.BloodHistoryLoadTask
import app.ui.history.blood.BloodHistoryShowProgressTask
import app.ui.history.blood.BloodHistoryObserver
import app.ui.history.blood.BloodHistoryResultAction
import app.ui.history.blood.BloodHistoryViewModel
import app.util.isNetworkAvailable
import app.utils.widget.executeAsyncTask

class BloodPressureHistoryFragment :
    BaseFragment<BloodHistoryViewModel, FragmentBloodHistoryBinding>() {

    override fun getViewModelClass(): Class<BloodHistoryViewModel> =
        BloodHistoryViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_blood_history

    /**
     * Holds the list adapter so that code given this fragment can reach it; it stays null until
     * initView runs.
     */
    var adapter: BloodRecordAdapter? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set in initView and asserted non-null in initListeners.
     */
    var appDatabase: AppDatabase? = null


    override fun initView() {
        appDatabase = AppDatabase.getInstance(requireContext())
        dataBinding.rclHistory.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, adapter means the RecyclerView's own property, so also copies the new
            // adapter into the fragment's field.
            adapter = BloodRecordAdapter(
                requireContext(),
                ArrayList()
            ) { record, position ->
                val bundle = Bundle()
                // The edit screen receives a source tag, the row position and the record itself,
                // which must be Parcelable.
                bundle.putString("SCREEN_HISTORY", "screen_history")
                bundle.putInt("POS_RECORD_HISTORY", position)
                bundle.putParcelable("USER_RECORD_HISTORY", record)
                openActivity(
                    EditBloodPressureActivity::class.java,
                    bundle
                )
            }.also { this@BloodPressureHistoryFragment.adapter = it }
        }
        if (requireContext().isNetworkAvailable()) {
            AdManager.getInstance()
                .loadNativeAd(
                    requireContext(),
                    getString(R.string.native_history),
                    BloodHistoryAdCallback(this)
                )
        } else {
            dataBinding.adContainer.visibility = GONE
        }

    }

    override fun initListeners() {
        val context = requireContext()
        // Throws a NullPointerException if initView has not set the database yet.
        val database = appDatabase!!
        val progressBar = dataBinding.progressBar
        val rclHistory = dataBinding.rclHistory
        val scrollView = dataBinding.scrollView
        // Loads the records off the main thread, then shows either the list or the empty view
        (context as LifecycleOwner).lifecycleScope.executeAsyncTask(
            BloodHistoryShowProgressTask(progressBar),
            BloodHistoryLoadTask(viewModel, database),
            BloodHistoryResultAction(
                progressBar,
                viewModel,
                rclHistory,
                scrollView
            )
        )
        // The view is the owner, so the observer goes with the fragment's view.
        viewModel.recordsLiveData.observe(viewLifecycleOwner, BloodHistoryObserver(this))
    }
}
