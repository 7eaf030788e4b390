/*
 * Collects a short free-text note in a dialog and hands the trimmed text to the onClickSave
 * callback. A text watcher warns when the trimmed input reaches 20 characters, and the save button
 * checks the text again before calling back. Cancel only dismisses.
 */
package app.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import app.ui.base.BaseDialog
import app.ui.binding.DialogAddNoteBinding
import app.util.hideKeyboard
import app.util.onClick
import com.solvatra.healthrate.bptracker.R

class DialogAddNote(
    private val activity: Activity,
    cancelable: Boolean,
    private val onClickSave: (String) -> Unit
) : BaseDialog<DialogAddNoteBinding>(activity, cancelable) {

    /**
     * Set by the text watcher the first time the trimmed note reaches 20 characters. While it is
     * true the watcher returns early, so that warning toast appears only once per dialog instance.
     */
    private var maxLengthReached = false

    override fun getLayoutId(): Int = R.layout.dialog_add_note

    override fun prepareDialog() {
        hideKeyboard(activity)
    }

    override fun initViews() {

    }

    override fun bindListeners() {
        with(binding) {
            etNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {
                    val note = etNote.text?.trim().toString()
                    if (maxLengthReached) {
                        return
                    }
                    // The watcher warns at 20 or more characters, but save rejects only above 20.
                    // A note of exactly 20 characters shows this toast yet still saves.
                    maxLengthReached = if (note.length >= 20) {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.input_content_cannot_exceed_20_characters),
                            Toast.LENGTH_SHORT
                        ).show()
                        true
                    } else false
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            tvSave.onClick {
                val note = etNote.text?.trim().toString()
                // The text is trimmed first, so input made only of spaces counts as empty, and
                // this branch shows the tag-name prompt.
                when {
                    note == "" -> {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.please_enter_a_name_for_the_new_tag),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    note.length > 20 -> {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.input_content_cannot_exceed_20_characters),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        // Saving does not dismiss the dialog here; closing is left to the callback
                        // or the cancel button.
                        onClickSave.invoke(note)
                    }
                }
            }
            tvCancel.onClick {
                dismiss()
            }
        }
    }
}
