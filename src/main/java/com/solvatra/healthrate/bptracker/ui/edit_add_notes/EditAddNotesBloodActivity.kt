/*
 * Hosts a screen for editing a list of tags: a load chain is started with the launching intent,
 * the tags show as centered, wrapping rows that can be reordered by dragging, and dialogs handle
 * adding and deleting. Pending edits live in newTags, deletedTags, orderChanged and
 * hasUnsavedChanges. The save button and the back press read these fields to pick at most one
 * three-step chain, which is passed to executeAsyncTask on lifecycleScope. The drag callback
 * changes the list through the adapter built in setupViews.
 */
package com.solvatra.healthrate.bptracker.ui.edit_add_notes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.display.AdManager
import app.health.model.TagModel
import app.ui.binding.ActivityEditAddNotesBinding
import app.dialog.DeleteTagDialog
import app.dialog.DialogAddNote
import app.dialog.SaveChangesDialog
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.editnotes.CloseActivityAction
import app.editnotes.CloseActivityOnBackAction
import app.editnotes.CloseActivityOnDeleteAction
import app.editnotes.CloseActivityOnSaveAction
import app.editnotes.DeleteRemovedTagsOnBackTask
import app.editnotes.DeleteRemovedTagsTask
import app.editnotes.EditAddNotesBloodViewModel
import app.editnotes.FinishAfterDeleteAction
import app.editnotes.HideProgressAction
import app.editnotes.InsertNewTagsTask
import app.editnotes.InsertNewTagsOnBackTask
import app.editnotes.LoadNotesFromIntentTask
import app.editnotes.ReplaceTagsTask
import app.editnotes.ShowProgressOnReorderTask
import app.editnotes.ShowProgressOnDeleteTask
import app.editnotes.ShowProgressOnLoadTask
import app.editnotes.ShowProgressOnBackInsertTask
import app.editnotes.ShowProgressOnBackDeleteTask
import app.editnotes.ShowProgressOnInsertTask
import app.editnotes.TagDeleteAction
import app.editnotes.TagInputHandler
import app.editnotes.TagListObserver
import app.editnotes.adapter.NotesAdapter
import app.util.isNetworkAvailable
import app.util.onClick
import app.utils.widget.executeAsyncTask
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import androidx.room.Room
import java.util.Collections
import kotlin.reflect.KClass

class EditAddNotesBloodActivity : BaseActivity<EditAddNotesBloodViewModel, ActivityEditAddNotesBinding>() {
    var database: AppDatabase? = null
    var adapter: NotesAdapter? = null
    var touchHelper: ItemTouchHelper? = null
    var newTags: MutableList<TagModel> = ArrayList()
    var deletedTags: MutableList<TagModel> = ArrayList()
    var hasUnsavedChanges = false
    /**
     * Set to true by the drag callback below. Save checks it before newTags and deletedTags, so a
     * reorder takes precedence over the other edits.
     */
    var orderChanged = false
    val itemMoveCallback = ItemMoveCallback()
    companion object {
        const val NO_ACTION = 0
    }
    override fun attachFragment(fragment: BaseFragment<*, *>) {}

    override fun navigateTo(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {}

    override fun getViewModelClass(): Class<EditAddNotesBloodViewModel> {
        return EditAddNotesBloodViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_add_notes
    }

    override fun prepare() {}

    override fun observeData() {
        val activity = this@EditAddNotesBloodActivity
        val viewModel = getViewModel()
        // Starts the load chain with the progress bar, the view model and the launching intent.
        // List updates reach the screen through the TagListObserver registered next.
        lifecycleScope.executeAsyncTask(
            ShowProgressOnLoadTask(mDataBinding.progressBar),
            LoadNotesFromIntentTask(viewModel, intent),
            HideProgressAction(mDataBinding.progressBar, viewModel)
        )

        viewModel.notesLiveData.observe(activity, TagListObserver(activity))

        // Closing with this button finishes without setting a result and without the
        // unsaved-changes prompt that back uses.
        mDataBinding.ivClose.onClick { finish() }

        mDataBinding.llAddNew.onClick {
            // A new dialog is created on each tap and stored in addNoteDialog, replacing any
            // earlier reference.
            addNoteDialog = DialogAddNote(activity, true, TagInputHandler(activity))
            addNoteDialog?.show()
        }

        mDataBinding.tvSave.onClick {
            // Branches are checked in order, so only one chain runs. For example, orderChanged
            // true with two entries in newTags still goes only to ReplaceTagsTask, and the new
            // tags get no separate insert chain here.
            when {
                orderChanged -> {
                    lifecycleScope.executeAsyncTask(
                        ShowProgressOnReorderTask(activity),
                        ReplaceTagsTask(activity),
                        CloseActivityAction(activity)
                    )
                }
                newTags.size > 0 -> {
                    lifecycleScope.executeAsyncTask(
                        ShowProgressOnInsertTask(activity),
                        InsertNewTagsTask(activity),
                        CloseActivityOnSaveAction(activity)
                    )
                }
                else -> {
                    // Reached only when there is no reorder and no new tag. A delete chain is
                    // launched when deletedTags has entries, and in every case the code then sets
                    // result 1002 and finishes straight away.
                    if (deletedTags.size > 0) {
                        lifecycleScope.executeAsyncTask(
                            ShowProgressOnDeleteTask(activity),
                            DeleteRemovedTagsTask(activity),
                            CloseActivityOnDeleteAction(activity)
                        )
                    }
                    setResult(1002)
                    finish()
                }
            }
        }

    }
    var addNoteDialog: DialogAddNote? = null

    var deleteTagDialog: DeleteTagDialog? = null

    override fun setupViews() {
        // Create the shared database instance on first use
        if (AppDatabase.instance == null) {
            // Builds the instance named AppDatabase while holding the class lock.
            // allowMainThreadQueries lets callers query it on the UI thread.
            synchronized(AppDatabase::class) {
                AppDatabase.instance = Room.databaseBuilder(
                    applicationContext,
                    AppDatabase::class.java,
                    "AppDatabase"
                )
                    .allowMainThreadQueries()
                    .build()
            }
        }
        database = AppDatabase.instance

        val activity = this@EditAddNotesBloodActivity
        val isOnline = activity.isNetworkAvailable()
        val adUnitId = getString(R.string.banner_all)

        // The banner is requested only when a network is available. Offline, the container is set
        // to GONE so it takes no space in the layout.
        if (isOnline) {
            mDataBinding.adContainer.visibility = View.VISIBLE
            AdManager.getInstance().showBanner(activity, adUnitId)
        } else {
            mDataBinding.adContainer.visibility = View.GONE
        }
        mDataBinding.rvNotes.setHasFixedSize(true)
        // The adapter starts with an empty list. Each delete tap opens a new DeleteTagDialog bound
        // to the tapped item, and the callback's second argument is ignored.
        adapter = NotesAdapter(
            activity,
            onClickDeleteNote = { data, _ ->
                deleteTagDialog = DeleteTagDialog(activity, true, TagDeleteAction(activity, data))
                deleteTagDialog?.show() },
            listNotes = ArrayList()
        )

        // Row direction with centered justification lays tags out left to right, wrapping onto
        // centered lines, since FlexboxLayoutManager wraps by default.
        val layoutManager = FlexboxLayoutManager(mDataBinding.rvNotes.context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        mDataBinding.rvNotes.layoutManager = layoutManager
        mDataBinding.rvNotes.adapter = adapter
        touchHelper = ItemTouchHelper(itemMoveCallback)
        touchHelper?.attachToRecyclerView(mDataBinding.rvNotes)
    }

    override fun onBackPressed() {
        // With unsaved changes, back does not finish directly and instead waits on the dialog's
        // callback.
        if (hasUnsavedChanges) {
            saveChangesDialog = SaveChangesDialog(this, true) {
                saveChangesDialog?.dismiss()
                // Insert wins when newTags has entries, and delete is used only otherwise.
                // orderChanged is not checked here, so with both lists empty the dialog just
                // closes and the screen stays open.
                when {
                    newTags.size > 0 -> {
                        lifecycleScope.executeAsyncTask(
                            ShowProgressOnBackInsertTask(this),
                            InsertNewTagsOnBackTask(this),
                            CloseActivityOnBackAction(this)
                        )
                    }
                    deletedTags.size > 0 -> {
                        lifecycleScope.executeAsyncTask(
                            ShowProgressOnBackDeleteTask(this),
                            DeleteRemovedTagsOnBackTask(this),
                            FinishAfterDeleteAction(this)
                        )
                    }
                }
            }
            saveChangesDialog?.show()
        } else {
            // Nothing is pending, so the activity returns the same result code, 1002, as the plain
            // save path.
            setResult(1002)
            finish()
        }
    }

    var saveChangesDialog: SaveChangesDialog? = null
    /**
     * Drag is allowed in all four directions. The swipe flags are 0, so ItemTouchHelper never
     * starts a swipe and onSwiped stays empty.
     */
    inner class ItemMoveCallback : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
        0
    ) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Swaps the dragged entry and the target entry in the adapter's own list. For example,
            // dragging position 1 onto 2 turns [a, b, c] into [a, c, b]. It then reports the move
            // and requests rebinding from each of the two positions, with a count equal to the
            // list size.
            var intValue = viewHolder.adapterPosition
            var intValue1 = target.adapterPosition
            orderChanged = true
            Collections.swap(adapter?.notes, intValue, intValue1)
            adapter?.notifyItemMoved(intValue, intValue1)
            adapter?.notes?.size?.let {
                adapter?.notifyItemRangeChanged(intValue, it)
            }
            adapter?.notes?.size?.let {
                adapter?.notifyItemRangeChanged(intValue1, it)
            }
            // Returning false means ItemTouchHelper does not call onMoved. The list and the
            // adapter notifications have already been handled above.
            return false
        }
    }
}
