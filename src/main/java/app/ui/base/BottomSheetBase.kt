package app.ui.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is the data-bound layout getLayoutResId(). Once the view exists,
 * setupClickListeners() runs and then onContentReady(). The subclasses keep the activity they
 * are given for the dialogs and strings they open.
 */
abstract class BottomSheetBase<DB : ViewDataBinding>(
    activity: Activity,
    private val cancelableSheet: Boolean
) : BottomSheetDialogFragment() {

    lateinit var dataBinding: DB

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    abstract fun getLayoutResId(): Int

    abstract fun clearViewCache()

    abstract fun setupClickListeners()

    abstract fun onContentReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = cancelableSheet
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        onContentReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
