/*
 * Generic dialog base that inflates a data-binding layout as its content and applies the
 * cancelable flag given at construction. onCreate runs prepareDialog before super.onCreate, then
 * inflation, then initViews and bindListeners, so those last two can rely on mDataBinding.
 */
package app.ui.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solvatra.healthrate.bptracker.R

abstract class BaseDialog<DB : ViewDataBinding>(activity: Activity, protected val cancelable: Boolean) : Dialog(activity, R.style.BaseDialog) {
    lateinit var mDataBinding: DB
    val binding: DB get() = mDataBinding

    abstract fun prepareDialog()
    abstract fun getLayoutId(): Int
    abstract fun initViews()
    abstract fun bindListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        prepareDialog()
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(mDataBinding.root)
        setCancelable(cancelable)
        initViews()
        bindListeners()
    }
}
