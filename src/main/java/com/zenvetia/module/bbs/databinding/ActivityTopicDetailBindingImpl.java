/*
 * Pushes a topic detail data object and a view model into the views of a topic page. Setters and
 * LiveData change callbacks only record bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings later takes and clears those bits, reads the topic fields and the
 * subscribed state, and writes only the views whose inputs changed. The data object drives the
 * topic title, description and visit line, and the view model's subscribed LiveData drives the two
 * subscribe buttons' text, background and text color. The constructor calls invalidateAll so the
 * first pass fills every view.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.ViewBindingAdapters;
import app.res2.BindingId;
import app.res2.ColorId;
import app.res2.DrawableRes;
import app.res2.StringId;
import app.res2.ViewIds;

public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding {

    /**
     * No included layouts are mapped for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view reached only by id to its slot in the bindings array handed to the
     * constructor. Slots 0 to 6 are not listed; they are the views the bindings write to, which
     * are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_bcg, 7);
        sViewsWithIds.put(ViewIds.layout_toolbar, 8);
        sViewsWithIds.put(ViewIds.iv_back, 9);
        sViewsWithIds.put(ViewIds.btn_share, 10);
        sViewsWithIds.put(ViewIds.layout_coordinator, 11);
        sViewsWithIds.put(ViewIds.layout_appbar, 12);
        sViewsWithIds.put(ViewIds.layout_header, 13);
        sViewsWithIds.put(ViewIds.iv_cover, 14);
        sViewsWithIds.put(ViewIds.barrier, 15);
        sViewsWithIds.put(ViewIds.iv_arrow, 16);
        sViewsWithIds.put(ViewIds.layout_tab, 17);
        sViewsWithIds.put(ViewIds.tv_tab_hot, 18);
        sViewsWithIds.put(ViewIds.tv_tab_new, 19);
        sViewsWithIds.put(ViewIds.tv_tab_rule, 20);
        sViewsWithIds.put(ViewIds.iv_topic_end, 21);
        sViewsWithIds.put(ViewIds.divider_below_tab, 22);
        sViewsWithIds.put(ViewIds.viewpager, 23);
        sViewsWithIds.put(ViewIds.btn_send, 24);
        sViewsWithIds.put(ViewIds.layout_topic_die, 25);
        sViewsWithIds.put(ViewIds.layout_toolbar_die, 26);
        sViewsWithIds.put(ViewIds.actionbarButtonBack, 27);
        sViewsWithIds.put(ViewIds.iv_topic_die, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 29 slots, 0 to 28, which is the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots, matching the LiveData registrations with
        // ids 0 and 1 used in executeBindings. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // The tags that located the bound views are reset to null once those views have been
        // mapped.
        this.btnSubscribe.setTag(null);
        this.btnSubscribeAlt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVisit.setTag(null);
        this.tvcontent.setTag(null);
        this.tvTopic.setTag(null);
        this.tvTopicAlt.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces all other bits, including the all-ones
                // starting value, with 0x10. Every mask in executeBindings (0x14, 0x19 and 0x1a)
                // includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller can see the variable does not
        // belong to this layout. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BindingId.dataObject == variableId) {
            setDataObject((com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailDataObject) variable);
        }
        else if (BindingId.viewModel == variableId) {
            setViewModel((com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataObject(@Nullable com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailDataObject DataObject) {
        this.mDataObject = DataObject;
        synchronized(this) {
            // 0x4 falls only in mask 0x14, so the next pass recomputes the topic texts and the
            // visit line but leaves the buttons untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.dataObject);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both 0x19 and 0x1a, so a new view model refreshes both buttons' colors,
            // texts and backgrounds and redoes both LiveData registrations, while the topic texts
            // stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingId.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 for the slot
        // that feeds the text colors, 1 for the slot that feeds the texts and backgrounds.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscribed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubscribed1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscribed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubscribed, int fieldId) {
        // Only a change to all fields sets the bit. Returning true asks the base class to schedule
        // a rebind; returning false lets the change pass without one.
        if (fieldId == BindingId._all) {
            synchronized(this) {
                // 0x1 is only in mask 0x19, so a change seen through registration 0 updates just
                // the two text colors.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribed1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubscribed1, int fieldId) {
        if (fieldId == BindingId._all) {
            synchronized(this) {
                // 0x2 is only in mask 0x1a, so a change seen through registration 1 updates just
                // the button texts and backgrounds.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so bits set by callbacks during this
            // pass survive and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataObjectVisitNum = null;
        java.lang.Integer dataObjectParticipateNum = null;
        java.lang.String dataObjectTopicName = null;
        java.lang.String dataObjectTopicDetail = null;
        boolean dataObjectVisitNumNotNull = false;
        boolean dataObjectTopicDetailNotNull = false;
        boolean dataObjectTopicNameNotNull = false;
        java.lang.String tvVisitText = null;
        java.lang.String dataObjectTopicNameAddDataObjectTopicName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscribed1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubscribed = null;
        boolean viewModelSubscribedGetValue1 = false;
        boolean viewModelSubscribedGetValue = false;
        int btnSubscribeTextColor = 0;
        int btnSubscribeAltTextColor = 0;
        android.graphics.drawable.Drawable btnSubscribeBackground = null;
        android.graphics.drawable.Drawable btnSubscribeAltBackground = null;
        java.lang.String btnSubscribeText = null;
        java.lang.String btnSubscribeAltText = null;
        // Reading both fields once gives the whole pass one consistent data object and view model,
        // even if a setter runs meanwhile.
        com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailDataObject dataObject = mDataObject;
        com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailViewModel viewModel = mViewModel;

        // 0x14 means a new data object or a full invalidation. A null dataObject leaves every
        // topic value null.
        if ((dirtyFlags & 0x14L) != 0) {
            // read dataObject.visitNum
            dataObjectVisitNum = (dataObject != null) ? dataObject.getVisitNum() : null;
            // read dataObject.participateNum
            dataObjectParticipateNum = (dataObject != null) ? dataObject.getParticipateNum() : null;
            // read dataObject.topicDetail
            dataObjectTopicDetail = (dataObject != null) ? dataObject.getTopicDetail() : null;
            // read dataObject.topicName
            dataObjectTopicName = (dataObject != null) ? dataObject.getTopicName() : null;


            // The counts go to getString as its format arguments in the order visitNum,
            // participateNum; for example 120 visits and 8 participants fill the resource's
            // placeholders with 120 and then 8.
            dataObjectVisitNumNotNull = dataObjectVisitNum != null;
            // read @string/activity_topic_detail_see_and_comment with dataObject.visitNum and dataObject.participateNum
            tvVisitText = tvVisit.getResources().getString(StringId.activity_topic_detail_see_and_comment, dataObjectVisitNum, dataObjectParticipateNum);
            dataObjectTopicDetailNotNull = dataObjectTopicDetail != null;
            // read "#" + dataObject.topicName
            dataObjectTopicNameAddDataObjectTopicName = "#" + dataObjectTopicName;
            // For topicName "Ink" the shared text for both title views becomes "#Ink".
            dataObjectTopicNameNotNull = dataObjectTopicName != null;
            // Records which visibility branch applies to the visit line: 0x40000 when visitNum is
            // present, 0x20000 when it is absent. The visibility itself is worked out after this
            // block from these bits.
            if((dirtyFlags & 0x14L) != 0) {
                if(dataObjectVisitNumNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // 0x1b is the union of the two button masks 0x19 and 0x1a, so this block is skipped when
        // only the data object changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscribed
                        viewModelSubscribed1 = viewModel.getSubscribed();
                    }
                    // Registering under id 0 replaces whatever slot 0 observed before. With a null
                    // view model, slot 0 ends up observing nothing.
                    updateLiveDataRegistration(0, viewModelSubscribed1);


                    // read safeUnbox(viewModel.subscribed.getValue())
                    viewModelSubscribedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribed1 != null ? viewModelSubscribed1.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model or unset state shows the unsubscribed look. The bits set next only record
                // which branch was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSubscribedGetValue1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read safeUnbox(viewModel.subscribed.getValue()) ? @color/_AEAEAE : @color/white
                    btnSubscribeTextColor = getColorFromResource(btnSubscribe, viewModelSubscribedGetValue1 ? ColorId._AEAEAE : ColorId.white);
                    // read safeUnbox(viewModel.subscribed.getValue()) ? @color/_AEAEAE : @color/white
                    btnSubscribeAltTextColor = getColorFromResource(btnSubscribeAlt, viewModelSubscribedGetValue1 ? ColorId._AEAEAE : ColorId.white);
            }
            // 0x1a means a registration 1 change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscribed
                        viewModelSubscribed = viewModel.getSubscribed();
                    }
                    // Slot 1 reads the same getSubscribed getter as slot 0, so both slots observe
                    // whatever LiveData the view model returns.
                    updateLiveDataRegistration(1, viewModelSubscribed);


                    // read safeUnbox(viewModel.subscribed.getValue())
                    viewModelSubscribedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribed != null ? viewModelSubscribed.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    // When subscribed is true, the buttons get the has_subscribe string and the
                    // registered background. When it is false or null, they get the subscribe
                    // string and the not_register background.
                    if(viewModelSubscribedGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }



                // read safeUnbox(viewModel.subscribed.getValue()) ? @drawable/activity_topic_detail_bcg_registered : @drawable/activity_topic_detail_bcg_not_register
                btnSubscribeBackground = viewModelSubscribedGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubscribe.getContext(), DrawableRes.activity_topic_detail_bcg_registered) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubscribe.getContext(), DrawableRes.activity_topic_detail_bcg_not_register);
                // read safeUnbox(viewModel.subscribed.getValue()) ? @string/has_subscribe : @string/subscribe
                btnSubscribeAltText = viewModelSubscribedGetValue ? btnSubscribeAlt.getResources().getString(StringId.has_subscribe) : btnSubscribeAlt.getResources().getString(StringId.subscribe);
                // read safeUnbox(viewModel.subscribed.getValue()) ? @string/has_subscribe : @string/subscribe
                btnSubscribeText = btnSubscribe.getResources().getString(viewModelSubscribedGetValue ? StringId.has_subscribe : StringId.subscribe);
                // read safeUnbox(viewModel.subscribed.getValue()) ? @drawable/activity_topic_detail_bcg_registered : @drawable/activity_topic_detail_bcg_not_register
                btnSubscribeAltBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSubscribeAlt.getContext(), viewModelSubscribedGetValue ? DrawableRes.activity_topic_detail_bcg_registered : DrawableRes.activity_topic_detail_bcg_not_register);
            }
        }
        // the visit line shows when visitNum is set, otherwise when participateNum is set
        boolean tvVisitVisible = (dirtyFlags & 0x20000L) != 0 && dataObjectParticipateNum != null;
        // With visitNum null and participateNum 8, bit 0x20000 was set above, so the line is
        // shown; with both null it is hidden. A non-null visitNum makes it shown here regardless
        // of participateNum.
        if ((dirtyFlags & 0x14L) != 0) {
            if (dataObjectVisitNumNotNull) {
                tvVisitVisible = true;
            }
        }
        else {
            // This false applies only when the data object bits are clean, and in that case the
            // visibility below is not written at all.
            tvVisitVisible = false;
        }
        // Each view is written only under the mask that produced its value, so a color-only change
        // (0x1) leaves the texts and backgrounds as they were.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubscribe, btnSubscribeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubscribe, btnSubscribeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubscribeAlt, btnSubscribeAltBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubscribeAlt, btnSubscribeAltText);
        }
        // Both colors come from one subscribed value: _AEAEAE when it is true, white when it is
        // false or null.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnSubscribe.setTextColor(btnSubscribeTextColor);
            this.btnSubscribeAlt.setTextColor(btnSubscribeAltTextColor);
        }
        // tvTopicAlt receives the same "#" text as tvTopic, but its visibility is not set here.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVisit, tvVisitText);
            ViewBindingAdapters.setVisible(this.tvVisit, tvVisitVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvcontent, dataObjectTopicDetail);
            ViewBindingAdapters.setVisible(this.tvcontent, dataObjectTopicDetailNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, dataObjectTopicNameAddDataObjectTopicName);
            ViewBindingAdapters.setVisible(this.tvTopic, dataObjectTopicNameNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicAlt, dataObjectTopicNameAddDataObjectTopicName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subscribed (registration 0)
        flag 1 (0x2L): viewModel.subscribed (registration 1)
        flag 2 (0x4L): dataObject
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flags 0x20L to 0x40000L: branch results inside executeBindings
    flag mapping end*/
}
