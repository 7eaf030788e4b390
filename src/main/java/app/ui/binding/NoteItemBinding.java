package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.health.model.TagModel;

/**
 * Base binding of a tag chip on the edit-notes screen (item_drag_chip): the tag name and its
 * delete button. ItemDragChipBinding is the concrete class.
 */
public abstract class NoteItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView acIvDelete;
    @NonNull
    public final TextView tvTagName;

    /**
     * The row's tag, set through setTagModel (variable id 1).
     */
    @Nullable
    protected TagModel mTagModel;

    public NoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView acIvDelete, TextView tvTagName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acIvDelete = acIvDelete;
        this.tvTagName = tvTagName;
    }

    public abstract void setTagModel(@Nullable TagModel tagModel);

    @Nullable
    public TagModel getTagModel() {
        return mTagModel;
    }
}
