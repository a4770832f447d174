/*
 * Binds a user's profile header (name, following, fan and praise counts, and a follow button) from
 * a UserPageProfileViewObject. Three things raise a dirty bit and ask for a rebind: setting the
 * variable, calling invalidateAll, or a change in the observed userRelation LiveData.
 * executeBindings then clears every bit and rewrites all the views from the current object,
 * whichever bit was set. It registers the userRelation LiveData in slot 0 again on each pass, so
 * swapping the view object moves the observation to the new object's LiveData.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.dailystudy.R;
import res.BR;

/**
 * Finds the views by id (an include by its id, bound to its own binding); the layout binds no
 * expressions, so executeBindings only applies the variables.
 */
public class HeaderUserPageBindingImpl extends HeaderUserPageBinding {

    /**
     * The one local field slot passed here is the slot executeBindings uses for userRelation. If
     * an id is absent from the layout, findViewById gives null and that field is stored as null.
     */
    public HeaderUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1,
            (android.widget.TextView) root.findViewById(R.id.btn_follow),
            (android.widget.ImageView) root.findViewById(R.id.iv_avatar),
            (com.zenvetia.calligraphy.ui.bbs.postadapter.UserVipView) root.findViewById(R.id.vip_layout),
            (android.widget.TextView) root.findViewById(R.id.tv_name),
            (android.widget.TextView) root.findViewById(R.id.tv_following_num),
            (android.widget.TextView) root.findViewById(R.id.tv_fans_num),
            (android.widget.TextView) root.findViewById(R.id.tv_praise_num));
        setRootTag(root);
        // Marks the binding dirty at construction, so the first pass runs once the binding is
        // executed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh. executeBindings never checks which bits are set, so
            // any nonzero value has the same effect.
            mDirtyFlags = 0x2L;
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
        // Only viewObject is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewObject == variableId) {
            setViewObject((com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileViewObject) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewObject(@Nullable com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileViewObject viewObject) {
        this.mViewObject = viewObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners to this binding hear of the new value first, and requestRebind then schedules
        // the views to be rebound rather than binding them at once.
        notifyPropertyChanged(BR.viewObject);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewObject.userRelation: a new value rebinds the follow button.
        if (localFieldId == 0 && fieldId == BR._all) {
            // Bit 0x4 records the relation change. Returning true tells the base class that a
            // rebind is needed.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileViewObject viewObject = mViewObject;
        // Registration comes before the null check, so a null view object also drops the
        // observation of any earlier userRelation.
        updateLiveDataRegistration(0, viewObject != null ? viewObject.getUserRelation() : null);
        if (viewObject == null) {
            // With no view object, every view keeps whatever it last showed.
            return;
        }
        tvName.setText(viewObject.getUserName());
        // Counts go through String.valueOf with no grouping or formatting, so 1200 is shown as
        // 1200.
        tvFollowingNum.setText(String.valueOf(viewObject.getFollowingNum()));
        tvFansNum.setText(String.valueOf(viewObject.getFansNum()));
        tvPraiseNum.setText(String.valueOf(viewObject.getPraiseNum()));
        // A relation value of exactly 1 selects the 已关注 label, and any other value, or no value
        // yet, selects 关注. For example, 1 gives 已关注, while 0 or null gives 关注.
        Integer relation = viewObject.getUserRelation().getValue();
        btnFollow.setVisibility(viewObject.getShowRelation() ? View.VISIBLE : View.GONE);
        // A GONE button takes no space in the layout.
        btnFollow.setText(relation != null && relation == 1 ? "已关注" : "关注");
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
