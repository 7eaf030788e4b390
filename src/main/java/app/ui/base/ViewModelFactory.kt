/*
 * Builds view models by class for ViewModelProvider, which BaseFragment calls from onAttach with
 * the injected factory. create tests the requested class against a fixed list of view model types
 * and constructs the first match with its no-argument constructor. If the result is a
 * BaseViewModel, it then fills in the data manager and scheduler passed to this factory's
 * constructor, plus a new page state observable. A class that matches no entry ends in an
 * exception, so each new screen's view model needs its own branch here.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.DataManager
import app.scheduler.SchedulerProvider
import app.ui.permission.PermissionViewModel
import app.ui.addmanually.AddManuallyViewModel
import app.edit.blood.EditBloodPressureViewModel
import app.edit.heart.picker.HeartEditViewModel
import app.ui.feedback.FeedbackViewModel
import app.ui.history.summary.HistorySummaryViewModel
import app.ui.history.blood.BloodHistoryViewModel
import app.ui.history.heart.HeartHistoryViewModel
import app.ui.main.MainViewModel
import app.ui.main.bmi.BmiViewModel
import app.bmi.calculator.BmiCalculatorViewModel
import app.bmi.result.BmiResultViewModel
import app.ui.main.tabs.info.BloodInfoViewModel
import app.info.blood.detail.InfoListViewModel
import app.ui.main.tabs.settings.SettingsViewModel
import app.ui.tracker.actions.TrackerViewModel
import app.ui.tracker.blood.BloodTrackerViewModel
import app.tracker.heart.TrackerHeartPressureViewModel
import app.heartrate.measure.HeartMeasureViewModel
import app.heartrate.measure.result.ResultMeasureViewModel
import app.heartrate.measure.start.StartMeasureViewModel
import app.editnotes.EditAddNotesBloodViewModel
import app.ui.splash.SplashViewModel
import app.ui.tutorial.TutorialViewModel
import app.ui.picker.YearListProvider
import app.utils.PageStateObservable
import javax.inject.Inject

/**
 *  Factory that instantiates the app's view models and hands each
 *  the data manager, the scheduler and a page state observable.
 */
class ViewModelFactory @Inject constructor(
    private val mDataManager: DataManager,
    private val mScheduler: SchedulerProvider
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom is true when the listed class equals the requested class or extends it,
        // so branch order matters when a supertype is requested. For example,
        // create(ViewModel::class.java) matches the first branch and returns a SplashViewModel. A
        // branch for a subclass must come before any branch whose class it extends, or the earlier
        // branch will catch it.
        val viewModel = when {
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                SplashViewModel()
            }
            modelClass.isAssignableFrom(TutorialViewModel::class.java) -> {
                TutorialViewModel()
            }
            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                MainViewModel()
            }
            modelClass.isAssignableFrom(BloodTrackerViewModel::class.java) -> {
                BloodTrackerViewModel()
            }
            modelClass.isAssignableFrom(InfoListViewModel::class.java) -> {
                InfoListViewModel()
            }
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
                SettingsViewModel()
            }
            modelClass.isAssignableFrom(FeedbackViewModel::class.java) -> {
                FeedbackViewModel()
            }
            modelClass.isAssignableFrom(EditAddNotesBloodViewModel::class.java) -> {
                EditAddNotesBloodViewModel()
            }
            modelClass.isAssignableFrom(HistorySummaryViewModel::class.java) -> {
                HistorySummaryViewModel()
            }
            // Matched the same way as the view models; it is injected below only if it extends
            // BaseViewModel.
            modelClass.isAssignableFrom(YearListProvider::class.java) -> {
                YearListProvider()
            }
            modelClass.isAssignableFrom(HeartMeasureViewModel::class.java) -> {
                HeartMeasureViewModel()
            }
            modelClass.isAssignableFrom(EditBloodPressureViewModel::class.java) -> {
                EditBloodPressureViewModel()
            }

            modelClass.isAssignableFrom(BloodInfoViewModel::class.java) -> {
                BloodInfoViewModel()
            }

            modelClass.isAssignableFrom(BmiViewModel::class.java) -> {
                BmiViewModel()
            }

            modelClass.isAssignableFrom(BmiCalculatorViewModel::class.java) -> {
                BmiCalculatorViewModel()
            }

            modelClass.isAssignableFrom(BmiResultViewModel::class.java) -> {
                BmiResultViewModel()
            }

            modelClass.isAssignableFrom(TrackerViewModel::class.java) -> {
                TrackerViewModel()
            }

            modelClass.isAssignableFrom(TrackerHeartPressureViewModel::class.java) -> {
                TrackerHeartPressureViewModel()
            }

            modelClass.isAssignableFrom(BloodHistoryViewModel::class.java) -> {
                BloodHistoryViewModel()
            }

            modelClass.isAssignableFrom(HeartHistoryViewModel::class.java) -> {
                HeartHistoryViewModel()
            }

            modelClass.isAssignableFrom(StartMeasureViewModel::class.java) -> {
                StartMeasureViewModel()
            }

            modelClass.isAssignableFrom(ResultMeasureViewModel::class.java) -> {
                ResultMeasureViewModel()
            }

            modelClass.isAssignableFrom(AddManuallyViewModel::class.java) -> {
                AddManuallyViewModel()
            }

            modelClass.isAssignableFrom(HeartEditViewModel::class.java) -> {
                HeartEditViewModel()
            }
            modelClass.isAssignableFrom(PermissionViewModel::class.java) -> {
                PermissionViewModel()
            }
            else -> {
                // Reached when no listed class can be assigned to the requested one, such as a
                // view model missing from this list; the exception escapes ViewModelProvider.get
                // and the fragment's onAttach.
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }

        // Without this step the lateinit fields stay unset, and the first read would throw
        // UninitializedPropertyAccessException. BaseFragment reads progressBar in onDestroyView.
        if (viewModel is BaseViewModel) {
            viewModel.dataManager = mDataManager
            viewModel.scheduler = mScheduler
            // Each view model gets its own observable built on the shared scheduler, so page state
            // is not shared between screens; BaseFragment resets it to its initial state when the
            // view is destroyed.
            viewModel.progressBar = PageStateObservable(mScheduler)
        }

        // This cast is unchecked, which is why the warning is suppressed on create. When the
        // requested class is exactly the matched class, the instance really is a T. With a
        // supertype request, the object is still a subtype of that class.
        return viewModel as T
    }
}
