package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.health.model.TagModel;

/**
 * layoutItem is the ConstraintLayout passed in. NoteBinding takes it from slot 0, which is the
 * root itself.
 */
public abstract class NoteBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView note;
    @NonNull
    public final ConstraintLayout layoutItem;
    public NoteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView acTvNote, ConstraintLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.note = acTvNote;
        this.layoutItem = linearLayout;
    }
    /**
     * The chip's tag, set through setNoteItem (variable id 1).
     */
    @Nullable
    protected TagModel mNoteItem;
    public abstract void setNoteItem(TagModel noteItem);
    @Nullable
    public TagModel getNoteItem() {
        return mNoteItem;
    }
}
