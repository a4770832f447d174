/*
 * Binds the post detail body by looking each view up by id and passing the views to the base
 * class. It declares no variables and observes nothing, so its single dirty bit only records that
 * a pass is pending. invalidateAll sets that bit, and executeBindings clears it without touching
 * any view.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.dailystudy.R;
import res.BR;

/**
 * Finds the views by id (an include by its id, bound to its own binding); the layout binds no
 * expressions, so executeBindings only clears the dirty flags.
 */
public class IncludeHeaderPostDetailContentBindingImpl extends IncludeHeaderPostDetailContentBinding {

    public IncludeHeaderPostDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero slots are passed because nothing in this layout is observed. A view missing from
        // the layout is stored as null.
        super(bindingComponent, root, 0,
            (android.view.View) root.findViewById(R.id.flag_view),
            (com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailImageLayout) root.findViewById(R.id.image_layout),
            (com.zenvetia.calligraphy.ui.bbs.postadapter.PostLabelLayout) root.findViewById(R.id.label_layout),
            (android.widget.TextView) root.findViewById(R.id.tv_browse_count),
            (android.widget.TextView) root.findViewById(R.id.tv_content),
            (android.widget.TextView) root.findViewById(R.id.tv_time),
            (android.widget.TextView) root.findViewById(R.id.tv_topic),
            (android.widget.FrameLayout) root.findViewById(R.id.video_layout),
            (com.zenvetia.calligraphy.ui.bbs.postadapter.MuteJzvd) root.findViewById(R.id.video_player),
            (android.webkit.WebView) root.findViewById(R.id.web_content));
        setRootTag(root);
        // Runs after the views are stored, so the rebind it requests sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no slots registered, every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // From here on, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
