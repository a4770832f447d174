/*
 * Connects the painting-search form to FindPaintingAssistantViewModel. The name and author inputs
 * are two-way bound to vm's title and painter LiveData, tvTime shows the selected dynasty's name,
 * and the two tabs are selected according to vm's painting type. A setVm call or a LiveData change
 * sets dirty bits and requests a rebind. executeBindings then re-registers the four LiveData
 * observers and refreshes only the views whose bits are set. Text the user types flows back
 * through the inverse listeners into vm's LiveData.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zenvetia.calligraphy.ui.bbs.painting.DynastyDataObject;
import com.zenvetia.calligraphy.ui.bbs.painting.FindPaintingAssistantActivity;
import com.zenvetia.calligraphy.ui.bbs.painting.FindPaintingAssistantViewModel;

import com.zenvetia.dailystudy.R;

import app.res2.ViewIds;
import res.BR;

/**
 * Views with ids are found through sViewsWithIds; the setters keep the variables and mark them
 * dirty for the next pass. Two-way: etName = vm.paintingTitle, etAuthor = vm.painterName; one-way:
 * tvTime shows vm.selectedDynasty's name, tvPainting/tvShufa are selected by vm.paintingType.
 * Dirty bits: 0x1 paintingTitle, 0x2 painterName, 0x4 selectedDynasty, 0x8 paintingType, 0x10 vm,
 * 0x20 full rebind.
 */
public class ActivityFindPaintingAssistantBindingImpl extends ActivityFindPaintingAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 match the casts passed to the constructor; slot 0 is the root, which is why
        // mapBindings gets an array size of 9.
        sViewsWithIds.put(R.id.tv_painting, 1);
        sViewsWithIds.put(R.id.tv_shufa, 2);
        sViewsWithIds.put(ViewIds.et_name, 3);
        sViewsWithIds.put(ViewIds.iv_name_clear, 4);
        sViewsWithIds.put(ViewIds.et_author, 5);
        sViewsWithIds.put(ViewIds.iv_author_clear, 6);
        sViewsWithIds.put(ViewIds.tv_time, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Inverse Binding Event Handlers
    private final InverseBindingListener etNameandroidTextAttrChanged = () -> {
        // vm is read when the edit happens, so the listener follows whatever model is current;
        // with no model, the typed text is not stored anywhere.
        FindPaintingAssistantViewModel vm = this.vm;
        // Writing the LiveData sets dirty bit 0x1 through onFieldChange once the LiveData is
        // registered. The next pass calls TextViewBindingAdapter.setText, which leaves the field
        // unchanged when the text already matches.
        if (vm != null) vm.getPaintingTitle().setValue(TextViewBindingAdapter.getTextString(etName));
    };
    private final InverseBindingListener etAuthorandroidTextAttrChanged = () -> {
        FindPaintingAssistantViewModel vm = this.vm;
        if (vm != null) vm.getPainterName().setValue(TextViewBindingAdapter.getTextString(etAuthor));
    };

    public ActivityFindPaintingAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFindPaintingAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves local field slots 0 to 3, used for the title, painter, dynasty and type
        // LiveData by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidate refreshes
                // all four groups and attaches the text watchers.
                mDirtyFlags = 0x20L;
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
        if (BR.vm == variableId) {
            setVm((FindPaintingAssistantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FindPaintingAssistantViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x10 appears in all four LiveData masks, so replacing the model re-registers every
            // observer on the new model's LiveData and refreshes the views.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding's vm property that it changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 3 with BR._all are accepted. The bit is 1 << localFieldId, so a dynasty
        // change (slot 2) sets 0x4.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once per pass. When it is null, all four LiveData are null, the texts are
        // cleared, both tabs are deselected, and the registrations are dropped.
        FindPaintingAssistantViewModel vm = this.vm;
        MutableLiveData<String> title = vm != null ? vm.getPaintingTitle() : null;
        MutableLiveData<String> painter = vm != null ? vm.getPainterName() : null;
        MutableLiveData<DynastyDataObject> dynasty = vm != null ? vm.getSelectedDynasty() : null;
        MutableLiveData<FindPaintingAssistantActivity.FindPaintingCategory> type = vm != null ? vm.getPaintingType() : null;
        // 0x31 is full rebind, new vm, or title change. For example, a title update alone sets 0x1
        // and runs only this block.
        if ((dirtyFlags & 0x31L) != 0) {
            // Moves slot 0's observer to the current title LiveData, or drops it when null, so
            // later title changes set bit 0x1.
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.etName, title != null ? title.getValue() : null);
        }
        // 0x32 is full rebind, new vm, or painter change.
        if ((dirtyFlags & 0x32L) != 0) {
            updateLiveDataRegistration(1, painter);
            TextViewBindingAdapter.setText(this.etAuthor, painter != null ? painter.getValue() : null);
        }
        // 0x34 is full rebind, new vm, or dynasty change; a null LiveData or value shows null
        // text.
        if ((dirtyFlags & 0x34L) != 0) {
            updateLiveDataRegistration(2, dynasty);
            DynastyDataObject d = dynasty != null ? dynasty.getValue() : null;
            TextViewBindingAdapter.setText(this.tvTime, d != null ? d.getDynastyName() : null);
        }
        // 0x38 is full rebind, new vm, or type change. Each tab is selected only when the category
        // equals its constant, so a null type selects neither.
        if ((dirtyFlags & 0x38L) != 0) {
            updateLiveDataRegistration(3, type);
            FindPaintingAssistantActivity.FindPaintingCategory t = type != null ? type.getValue() : null;
            this.tvPainting.setSelected(t == FindPaintingAssistantActivity.FindPaintingCategory.Painting);
            this.tvShufa.setSelected(t == FindPaintingAssistantActivity.FindPaintingCategory.Shufa);
        }
        // The watchers are attached only on a full rebind. Because the listeners read this.vm at
        // edit time, a later setVm does not need to attach them again.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAuthor, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAuthorandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
