/*
 * Generic base activity that takes its dependencies from the App object, inflates a data-binding
 * layout, builds its view model through the factory, and passes the same dependencies on to
 * fragments. Subclasses supply the layout id, the view model class and the hooks. onCreate calls
 * prepare before super.onCreate, and calls setupViews and observeData only after the binding and
 * the view model both exist.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.data.DataManager
import app.scheduler.SchedulerProvider
import app.util.applyLanguage
import com.solvatra.healthrate.bptracker.App
import com.solvatra.healthrate.bptracker.R
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), Navigator {
    val TAG = "BaseActivity"
    private val disposables by lazy { CompositeDisposable() }
    lateinit var factory: ViewModelFactory
    lateinit var schedulerProvider: SchedulerProvider
    lateinit var dataManager: DataManager
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB
    val binding: DB get() = mDataBinding
    abstract fun observeData()
    abstract fun getViewModelClass(): Class<VM>
    abstract fun getLayoutId(): Int
    abstract fun setupViews()
    abstract fun prepare()
    
    private val progressDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Init
        (application as? App)?.run {
            this@BaseActivity.factory = factory
            this@BaseActivity.dataManager = dataManager
            schedulerProvider = scheduler
        }

        //Prepare
        applyLanguage(this)
        Log.d("Screen", javaClass.simpleName)
        // prepare runs before the binding and the view model are assigned, so a subclass must not
        // touch mDataBinding or mViewModel there.
        prepare()

        //Internal logic
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Because the view model is obtained from this activity's viewModelStore, the same
        // instance is returned across configuration changes.
        mViewModel = ViewModelProvider(viewModelStore, factory).get(getViewModelClass())
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        // bind the view model to the layout variable with id 2
        mDataBinding.setVariable(2, mViewModel)
        // setupViews and then observeData run only here, after both lateinit UI fields have been
        // set.
        setupViews()
        observeData()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides navigation again each time the window regains focus, keeping the light status bar.
        if (hasFocus) {
            window?.decorView?.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    /**
     * Copies this activity's three dependencies into a fragment. It must be called after onCreate,
     * because those lateinit fields are assigned there.
     */
    override fun registerFragment(fragment: BaseFragment<*, *>) {
        fragment.factory = factory
        fragment.scheduler = schedulerProvider
        fragment.dataManager = dataManager
    }

    fun getViewModel(): VM = mViewModel

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun handleFragmentBack(): Boolean = false

    open fun navigateTo(activity: Class<*>, data: Bundle?) {
        val intent = Intent(this, activity)
        // A null bundle is replaced with an empty one, so putExtras always receives a Bundle.
        intent.putExtras(data ?: Bundle())
        startActivity(intent)
    }

    /**
     * A non-cancelable dialog with no title that shows progress_circle over a transparent window
     * background.
     */
    class LoadingDialog(context: Context) : Dialog(context) {
        init {
            this.setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_circle)
            this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

    }
}
