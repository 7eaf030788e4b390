/*
 * Lets the user pick tags for a blood pressure record from every tag stored in the Room database,
 * shown as centered flexbox chips near the bottom of the screen. Tags load in a background task,
 * and those whose names appear in the record's tagNote are marked selected. The results are then
 * appended to listTagNote, which the adapter already wraps, and the adapter is notified. Save
 * passes back only the selected tags, while edit/add passes the whole shown list.
 */
package app.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import app.health.model.RecordBloodModel
import app.health.model.TagModel
import app.ui.adapter.NoteAdapter
import app.ui.base.BaseDialog
import app.ui.binding.DialogBpNotesBinding
import app.util.WindowUtils
import app.util.hideKeyboard
import app.util.onClick
import app.utils.widget.executeAsyncTask
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class DialogBPNotes(
    private val activity: Activity,
    cancelable: Boolean,
    private val record: RecordBloodModel?,
    private val onClickSave: (ArrayList<TagModel>) -> Unit,
    private val onClickEditAdd: (listTag: List<TagModel>) -> Unit
) : BaseDialog<DialogBpNotesBinding>(activity, cancelable) {

    private var database: AppDatabase? = null
    private var adapter: NoteAdapter? = null

    override fun getLayoutId(): Int = R.layout.dialog_bp_notes

    override fun prepareDialog() {
        hideKeyboard(activity)
    }

    override fun initViews() {
        window?.setGravity(Gravity.BOTTOM)
        // Bottom-aligned at 92% of the screen width, so a 1080 px screen gives 993 px.
        window?.attributes?.width = (WindowUtils.screenWidth(activity)  * 0.92).toInt()

        val linearLayoutManager: FlexboxLayoutManager
        binding.listView.setHasFixedSize(true)
        linearLayoutManager = FlexboxLayoutManager(binding.listView.context)
        linearLayoutManager.flexDirection = FlexDirection.ROW
        linearLayoutManager.justifyContent = JustifyContent.CENTER

        var appData = listOf<TagModel>()
        var note = listOf<TagModel>()
        // The adapter's backing list is filled only in postTask, so it stays empty while the
        // loading bar is visible.
        val listTagNote = ArrayList<TagModel>()

        (activity as LifecycleOwner).lifecycleScope.executeAsyncTask(
            backgroundTask = {
                if (AppDatabase.instance == null) {
                    // Builds the shared database instance when none exists yet, under a lock on
                    // the database class; later dialogs reuse it.
                    synchronized(AppDatabase::class) {
                        AppDatabase.instance =
                            Room.databaseBuilder(
                                activity.applicationContext,
                                AppDatabase::class.java,
                                "AppDatabase"
                            )
                                .allowMainThreadQueries()
                                .build()
                    }
                }
                database = AppDatabase.instance
                appData = database?.getTagDao()?.getTags()!!
                if (record != null) {
                    // A non-null record is expected to carry a non-null tagNote list here.
                    note = record.tagNote!!
                    if (note.size > 0) {
                        for (note1 in note) {
                            for (data in appData) {
                                // Selection is matched by tagName only. If the record holds "Rest"
                                // and the table holds "Rest" and "Walk", only "Rest" is flagged.
                                // The flag is set on the loaded tag objects themselves.
                                if (note1.tagName == data.tagName) {
                                    data.selected = true
                                }
                            }
                        }
                    }
                }
            },
            preTask = {
                binding.loadingBar.visibility = View.VISIBLE
            },
            postTask = {
                binding.loadingBar.visibility = View.GONE
                listTagNote.addAll(appData)
                adapter?.notifyDataSetChanged()
            })

        // The adapter is created over the still-empty listTagNote. postTask adds the loaded tags
        // to that same list and then calls notifyDataSetChanged.
        adapter = NoteAdapter(activity, listTagNote)
        binding.listView.layoutManager = linearLayoutManager
        binding.listView.adapter = adapter
    }

    override fun bindListeners() {
        with(binding) {
            ivClose.onClick {
                dismiss()
            }

            tvSave.onClick {
                // Collects tags whose selected flag is exactly true, so null counts as unselected.
                // With no adapter the callback receives an empty list.
                val tmpList = arrayListOf<TagModel>()
                if (adapter != null) {
                    adapter?.notes?.forEach {
                        if (it.selected == true) {
                            tmpList.add(it)
                        }
                    }
                    onClickSave.invoke(tmpList)
                } else {
                    onClickSave.invoke(tmpList)
                }

            }

            tvEditAdd.onClick {
                // Passes every shown tag, selected or not, or an empty list when there is no
                // adapter list.
                val notes = adapter?.notes
                if (notes != null) {
                    onClickEditAdd.invoke(notes)
                } else {
                    onClickEditAdd.invoke(arrayListOf())
                }
            }
        }
    }
}
