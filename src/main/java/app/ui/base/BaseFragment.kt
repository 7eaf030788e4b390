package app.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.data.DataManager
import app.scheduler.SchedulerProvider
import com.solvatra.healthrate.bptracker.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * purpose of this class is to inject common view model class powers to fragment class.
 * 1. Activity
 * 2. Navigator
 * */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), BaseView {
    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var factory: ViewModelFactory

    lateinit var viewModel: VM

    lateinit var navigators: Navigator

    lateinit var dataBinding: DB

    private val viewCache = mutableMapOf<Int, View?>()

    @Inject
    lateinit var scheduler: SchedulerProvider

    var fragmentName = "BaseFragment"

    /**
     * Returns the activity set in onAttach, so calling this before onAttach throws
     * UninitializedPropertyAccessException.
     */
    override fun getContext(): Context = activity

    lateinit var activity: Activity // set in onAttach
    private val disposables = CompositeDisposable()

    companion object {
        private const val INITIAL_STATE = 0
    }

    open fun openActivity(act: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(activity, act)
        intent.putExtras(bundle ?: Bundle())
        startActivity(intent)
    }

    //tracker and navigate fragment
    override fun onAttach(context: Context) {
        super.onAttach(context)

        fragmentName = javaClass.simpleName

        Log.d("Fragment", javaClass.simpleName)

        // Only a host that implements Navigator sets activity, navigators and viewModel; under any
        // other host the later lifecycle methods throw on these lateinit fields.
        if (context is Navigator) {
            context.registerFragment(this)
            activity = context as Activity
            navigators = context
            // Scoped to this fragment, so the view model outlives view recreation; factory must
            // already be injected when onAttach runs.
            viewModel = ViewModelProvider(this, factory).get(getViewModelClass())
            // Reassigned on every attach so a surviving view model points at the current host.
            viewModel.navigator = navigators
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View? = null
        // A layout id of zero or less returns a null view, so onViewCreated never runs and
        // dataBinding stays unset.
        if (getLayoutId() > 0) {
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // 2 is the binding variable id of the layouts' view model
            dataBinding.setVariable(2, viewModel)
            view = dataBinding.root
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before initView, so views that initView adds to the hierarchy do not
        // get it.
        setupHideKeyboard(view) // attach event hide keyboard by touch to single screen
        navigators.attachFragment(this) // custom navigator attach fragment stack
        initView()
        initListeners()
    }

    abstract fun getViewModelClass(): Class<VM>

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListeners()

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the page state to INITIAL_STATE and ends view model subscriptions with the view,
        // while the view model itself lives on.
        viewModel.progressBar.pageSubject.onNext(INITIAL_STATE)
        viewModel.disposables.clear()
        disposables.clear()
        clearViewCache()
    }

    override fun onDetach() {
        super.onDetach()
    }

    // hide keyboard when user click somewhere in this and children views (not EditText)
    protected fun setupHideKeyboard(view: View) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (view !is EditText) {
            // Every non-EditText view holds a listener that references this fragment.
            view.setOnTouchListener(HideKeyboardListener(this))
        }

        //If a layout container, iterate over children and seed recursion.
        if (view is ViewGroup) {
            // Recursion depth equals the depth of the view tree.
            for (i in 0 until view.childCount) {

                val innerView: View = view.getChildAt(i)

                setupHideKeyboard(innerView)
            }
        }
    }

    /**
     * custom Dialog that only displays progress
     */
    class ProgressDialog(context: Context) : Dialog(context) {
        init {
            setCancelable(false) // prevent back button from dismissing the dialog
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_circle)

            window?.setBackgroundDrawableResource(android.R.color.transparent) // transparent background
        }
    }

    /**
     * Created on first use; needs activity, so it can only be used after onAttach.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(activity as Context)
    }
}
