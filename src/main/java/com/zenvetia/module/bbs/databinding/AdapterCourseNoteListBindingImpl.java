/*
 * Concrete course-note binding. It maps the layout's id-tagged views into a six-slot array, passes
 * slots 1 to 5 to the base constructor, and tracks pending work as bits in mDirtyFlags. setNote
 * and invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under
 * the same lock, and hasPendingBindings reports whether any bit is still set.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.dailystudy.R;

import app.res2.ViewIds;
import res.BR;

/**
 * Views with ids are found through sViewsWithIds; the setters keep the variables and mark them
 * dirty for the next pass.
 */
public class AdapterCourseNoteListBindingImpl extends AdapterCourseNoteListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values 1 to 5 are slots in the array that mapBindings fills. They must match the
        // casts of bindings[1] to bindings[5] in the private constructor.
        sViewsWithIds.put(ViewIds.tv_content, 1);
        sViewsWithIds.put(R.id.iv_note_image, 2);
        sViewsWithIds.put(R.id.cl_course, 3);
        sViewsWithIds.put(R.id.tv_course, 4);
        sViewsWithIds.put(ViewIds.tv_edit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCourseNoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: slot 0 holds the root LinearLayout and slots 1 to 5 hold the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterCourseNoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root. The cast throws ClassCastException if the layout's root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag the layout set on the root, before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags goes from all bits set to 0x2, and
        // the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces earlier bits, so a pending 0x1 from setNote
                // is dropped and only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.note returns false, so callers can tell the variable does not
        // belong to this layout. A value that is not a PostListViewObject makes the cast throw
        // ClassCastException.
        if (BR.note == variableId) {
            setNote((com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject Note) {
        this.note = Note;
        synchronized(this) {
            // OR keeps the earlier bits. After construction the flags are 0x2, and a setNote call
            // makes them 0x3 until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and a field change never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A setter that runs during the pass
            // therefore sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expressions: the code sets every view itself.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): null
    flag mapping end*/
}
