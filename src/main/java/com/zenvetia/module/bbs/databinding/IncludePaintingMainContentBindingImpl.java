/*
 * Implements the painting main content binding by copying fields from the detail data object and
 * four LiveData values of the view model into the TextViews, and by swapping the praise icon.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and refreshes just the views whose inputs changed.
 * LiveData sources are registered under local field IDs 0 to 3, and onFieldChange maps each ID
 * back to its dirty bit, so the slot numbers in updateLiveDataRegistration and in the switch must
 * stay in step.
 */
package com.zenvetia.module.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import res.BR;
import app.res2.DrawableRes;
import app.res2.ViewIds;

public class IncludePaintingMainContentBindingImpl extends IncludePaintingMainContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are collected by ID into the given bindings slot instead of by binding
     * tag, and slot 8 becomes the tvSubtitle field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // views that are found by id rather than by binding tag
        sViewsWithIds.put(ViewIds.tv_painting_learn, 8);
    }
    /**
     * The layout root, held so its binding tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludePaintingMainContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 9-slot array: slot 0 is the root, slots 1 to 7
        // are tagged TextViews and slot 8 is the view found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludePaintingMainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observed fields, one per LiveData slot used in executeBindings.
        // The array slots are passed in the parent's parameter order, so each field gets the view
        // mapBindings put at that index.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags were only needed by mapBindings, so they are cleared here. tvSubtitle is
        // skipped because it was found by ID and never carried one.
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvExtraE.setTag(null);
        this.tvName.setTag(null);
        this.tvPraiseCount.setTag(null);
        this.tvSynopsis.setTag(null);
        this.tvTime.setTag(null);
        this.tvValueZero.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so this alone forces
                // every view to refresh on the next pass. It also replaces any bits already set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by invalidateAll, means executeBindings has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR ID. An unknown ID leaves everything untouched and returns
        // false, and a value of the wrong type fails with ClassCastException.
        if (BR.detailData == variableId) {
            setDetailData((com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(@Nullable com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject DetailData) {
        this.detailData = DetailData;
        synchronized(this) {
            // Bit 0x10 affects only the 0x50 mask, so a new detail object refreshes the four
            // detail-derived texts without re-reading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detailData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every view-model mask, so a new view model re-reads and
            // re-registers all four LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 info text, 1 extra
        // text, 2 praise count, 3 praised. Returning true tells the base class a rebind is needed,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelTextAChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelTextBChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelTextCChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelPraiseChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTextAChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextA, int fieldId) {
        // Only whole-value notifications (BR._all) mark the bit. Any other field ID is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTextBChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelTextCChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelPraiseChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPraise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null. When detailData or viewModel is null the reads are skipped,
        // and the matching TextViews are set to null text.
        java.lang.String detailDataOpusSynopsis = null;
        java.lang.String detailDataOpusTime = null;
        java.lang.String detailDataOpusName = null;
        java.lang.String detailDataOpusAuthor = null;
        com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject detailData = this.detailData;
        java.lang.String valueZeroTextA = null;
        com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainViewModel viewModel = this.viewModel;
        java.lang.String valueZeroTextB = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextC = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextB = null;
        java.lang.String valueZero = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextA = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPraise = null;
        android.graphics.drawable.Drawable tvPraiseCountAndroidDrawableDjpraisedRTvPraiseCountAndroidDrawableDjnopraisedR = null;
        java.lang.Boolean viewModelPraiseGetValue = null;
        boolean praiseBoolean = false;

        if ((dirtyFlags & 0x50L) != 0) {



                if (detailData != null) {
                    // read detailData.opusSynopsis
                    detailDataOpusSynopsis = detailData.getOpusSynopsis();
                    // read detailData.opusTime
                    detailDataOpusTime = detailData.getOpusTime();
                    // read detailData.opusName
                    detailDataOpusName = detailData.getOpusName();
                    // read detailData.opusAuthor
                    detailDataOpusAuthor = detailData.getOpusAuthor();
                }
        }
        // 0x6f is the union of the four view-model masks, so this outer check skips all LiveData
        // work when only detailData changed (0x10 & 0x6f is 0).
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.infoText
                            viewModelTextA = viewModel.getInfoText();
                        }
                    // Registration runs even when the LiveData is null, so the old source is
                    // dropped when the view model is replaced or cleared. With a new non-null
                    // source, the binding observes that source instead.
                    updateLiveDataRegistration(0, viewModelTextA);


                    if (viewModelTextA != null) {
                        // read viewModel.infoText.getValue()
                        valueZeroTextA = viewModelTextA.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.extraText
                            viewModelTextC = viewModel.getExtraText();
                        }
                    updateLiveDataRegistration(1, viewModelTextC);


                    if (viewModelTextC != null) {
                        // read viewModel.extraText.getValue()
                        valueZero = viewModelTextC.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.praiseCount
                            viewModelTextB = viewModel.getPraiseCount();
                        }
                    updateLiveDataRegistration(2, viewModelTextB);


                    if (viewModelTextB != null) {
                        // read viewModel.praiseCount.getValue()
                        valueZeroTextB = viewModelTextB.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.praised
                            viewModelPraise = viewModel.getPraised();
                        }
                    updateLiveDataRegistration(3, viewModelPraise);


                    if (viewModelPraise != null) {
                        // read viewModel.praised.getValue()
                        viewModelPraiseGetValue = viewModelPraise.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset praised value selects
                    // the not-praised icon. The drawable is then loaded with tvSynopsis's context.
                    praiseBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPraiseGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(praiseBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read praised ? activity_painting_main_icon_praise : activity_painting_main_icon_nopraise
                    tvPraiseCountAndroidDrawableDjpraisedRTvPraiseCountAndroidDrawableDjnopraisedR = praiseBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSynopsis.getContext(), DrawableRes.activity_painting_main_icon_praise) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSynopsis.getContext(), DrawableRes.activity_painting_main_icon_nopraise);
                }
        }
        // Each write below runs only when its mask overlaps the snapshot. The masks mirror the
        // read blocks above, so a view is only written with a value read in this same pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, valueZero);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraE, detailDataOpusAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPraiseCount, detailDataOpusSynopsis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detailDataOpusTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueZero, detailDataOpusName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, valueZeroTextA);
        }
        // The drawable and text of tvSynopsis are written under separate masks. A change to
        // praised (0x8, via slot 3) passes 0x68 but not 0x64, so it swaps only the icon and leaves
        // the praise-count text as it was.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSynopsis, tvPraiseCountAndroidDrawableDjpraisedRTvPraiseCountAndroidDrawableDjnopraisedR);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSynopsis, valueZeroTextB);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoText
        flag 1 (0x2L): viewModel.extraText
        flag 2 (0x4L): viewModel.praiseCount
        flag 3 (0x8L): viewModel.praised
        flag 4 (0x10L): detailData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.praised is false
        flag 8 (0x100L): viewModel.praised is true
    flag mapping end*/
}
