/*
 * Concrete binding for the SKU selection dialog. mapBindings walks the inflated tree into a
 * nine-slot array, and the private constructor reads fixed slots from it into the base fields, its
 * own root, its ScrollView and the included layout's binding. setVariable stores nothing, so the
 * only state is one dirty flag. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then on the included
 * IncludeGoodSkuSelectBinding.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import od.IdRes;
import app.res2.LayoutIds;

public class DialogGoodSkuSelectBindingImpl extends DialogGoodSkuSelectBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the ConstraintLayout root, 1 the ScrollView, 2 the included layout's
        // binding, and 3 to 8 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Registers one include under the view in slot 1. Its binding goes to slot 2 and is built
        // from the include_good_sku_select layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_good_sku_select"},
            new int[] {2},
            new int[] {LayoutIds.include_good_sku_select});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its array slot, for example tv_price to 5 and tv_price_rmb to 4. The
        // constructor below must read these same slots.
        sViewsWithIds.put(IdRes.iv_good_cover, 3);
        sViewsWithIds.put(IdRes.tv_price_rmb, 4);
        sViewsWithIds.put(IdRes.tv_price, 5);
        sViewsWithIds.put(IdRes.barrier, 6);
        sViewsWithIds.put(IdRes.btn_add_cart, 7);
        sViewsWithIds.put(IdRes.btn_buy, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @Nullable
    private final com.zenvetia.module.dailylogic.databinding.IncludeGoodSkuSelectBinding mboundView2;

    public DialogGoodSkuSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGoodSkuSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map, so priceText comes from slot 5 and priceRmbText from slot
        // 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zenvetia.module.dailylogic.databinding.IncludeGoodSkuSelectBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        // setRootTag stores this binding on the root view so it can be retrieved later from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set. This narrows it to 0x1L, the only bit this
                // binding uses, and hasPendingBindings treats any non-zero value as pending.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll uses. The only remaining work is running
            // the included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
