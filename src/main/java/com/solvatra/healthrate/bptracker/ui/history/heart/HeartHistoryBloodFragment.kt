/*
 * Shows the saved heart records in a vertical list and lets a tapped record be opened for editing.
 * initView creates the database handle, the list and its adapter, and either requests a native ad
 * or hides the ad frame. initListeners then starts a three-stage async load (show progress, load,
 * apply result) and observes the view model's record LiveData. Because initListeners reads the
 * database field with !!, initView must have run before it.
 */
package com.solvatra.healthrate.bptracker.ui.history.heart

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.solvatra.healthrate.bptracker.ui.edit_tracker.heart.EditHeartActivity
import app.ads.display.AdManager
import app.ui.binding.FragmentHeartHistoryBinding
import app.health.model.RecordHeartModel
import app.ui.adapter.HeartRecordAdapter
import app.ui.base.BaseFragment
import app.ui.history.heart.HeartHistoryAdCallback
import app.ui.history.heart.HeartHistoryLoadTask
import app.ui.history.heart.HeartHistoryShowProgressTask
import app.ui.history.heart.HeartHistoryObserver
import app.ui.history.heart.HeartHistoryResultAction
import app.ui.history.heart.HeartHistoryViewModel
import app.util.isNetworkAvailable
import app.utils.widget.executeAsyncTask

class HeartHistoryBloodFragment :
    BaseFragment<HeartHistoryViewModel, FragmentHeartHistoryBinding>() {

    /**
     * Built in initView with an empty list and a click callback; it stays null before that.
     */
    var adapter: HeartRecordAdapter? = null
    /**
     * Set in initView; initListeners dereferences it with !!, so calling initListeners first would
     * throw.
     */
    var database: AppDatabase? = null
    override fun getLayoutId(): Int = R.layout.fragment_heart_history

    override fun getViewModelClass(): Class<HeartHistoryViewModel> =
        HeartHistoryViewModel::class.java

    override fun initView() {
        val databaseContext = requireContext()
        // Creates the shared database instance on first use
        database = AppDatabase.getInstance(databaseContext)
        val viewManager = LinearLayoutManager(
            requireContext()
        )
        dataBinding!!.rclHistory.setHasFixedSize(true)
        dataBinding!!.rclHistory.setLayoutManager(viewManager)
        val context = requireContext()
        // The click callback sends the tapped record and its list position to EditHeartActivity,
        // along with a SCREEN_HISTORY string extra.
        adapter = HeartRecordAdapter(
            context,
            ArrayList<RecordHeartModel>()
        ) { item: RecordHeartModel, position: Int ->
            val bundle = Bundle()
            bundle.putString("SCREEN_HISTORY", "screen_history")
            bundle.putInt("POS_RECORD_HISTORY", position)
            bundle.putParcelable("RECORD_HEART_HISTORY", item)
            openActivity(EditHeartActivity::class.java, bundle)
        }
        dataBinding!!.rclHistory.adapter = adapter
        // Offline, no ad is requested and the ad frame is set to GONE, so it takes no space in the
        // layout. Online, HeartHistoryAdCallback receives the ad result for this fragment.
        if (requireContext().isNetworkAvailable()) {
            AdManager.getInstance().loadNativeAd(
                requireContext(),
                getString(R.string.native_history),
                HeartHistoryAdCallback(this)
            )
        } else {
            dataBinding!!.frAds.setVisibility(View.GONE)
        }
    }

    override fun initListeners() {
        // The view model, database and views are read into locals once, so the task objects get
        // direct references instead of going back through dataBinding.
        val viewModel: HeartHistoryViewModel = viewModel
        val context = this.requireContext()
        val database: AppDatabase = this.database!!
        val progressBar = dataBinding!!.progressBar
        val rclHistory = dataBinding!!.rclHistory
        val scrollView = dataBinding!!.scrollView
        // Loads the records in the lifecycle scope of the hosting activity
        (context as LifecycleOwner).lifecycleScope.executeAsyncTask(
            HeartHistoryShowProgressTask(progressBar),
            HeartHistoryLoadTask(viewModel, database),
            HeartHistoryResultAction(
                progressBar,
                viewModel,
                rclHistory,
                scrollView
            )
        )
        // The view is the lifecycle owner, so the observer goes with this fragment's view.
        this.viewModel.recordsLiveData.observe(
            viewLifecycleOwner,
            HeartHistoryObserver(this)
        )
    }

    /**
     * Both overrides only defer to the base class and add no extra work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }
}
