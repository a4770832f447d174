/*
 * Binds the views of the pay success layout to typed fields through the same inflate, attach and
 * bind sequence: inflate and inflateAttached both end in bind, which finds eleven required
 * children in a fixed order and only then builds the instance. The first missing id stops binding
 * with a NullPointerException naming that id, and the layout root must be a LinearLayout.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Every public field is final and non-null once bind returns.
 */
public final class ActivityPaySuccessBinding implements ViewBinding {

    /**
     * Private; reached only from bind after all eleven lookups succeed.
     */
    private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
            @NonNull Button confirm, @NonNull ZenvetiaNoNetworkLayout errorView,
            @NonNull TextView explain, @NonNull TextView money, @NonNull TextView name,
            @NonNull TextView orderNumber, @NonNull TextView realMoney, @NonNull TextView realName,
            @NonNull TextView realNumber, @NonNull NestedScrollView scrollView,
            @NonNull TextView tips) {
        this.root = rootView;
        // confirm is stored as confirmButton; every other field keeps its parameter name.
        this.confirmButton = confirm;
        this.errorView = errorView;
        this.explain = explain;
        this.money = money;
        this.name = name;
        this.orderNumber = orderNumber;
        this.realMoney = realMoney;
        this.realName = realName;
        this.realNumber = realNumber;
        this.scrollView = scrollView;
        this.tips = tips;
    }

    /**
     * Returns the LinearLayout root that bind cast from its argument.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button confirmButton;

    /**
     * Bound from the errorView id; this class neither shows nor hides it.
     */
    @NonNull
    public final ZenvetiaNoNetworkLayout errorView;

    @NonNull
    public final TextView explain;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView realMoney;

    @NonNull
    public final TextView realName;

    @NonNull
    public final TextView realNumber;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tips;

    /**
     * Inflates with no parent, so layout attributes that depend on a container are not applied.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout itself is returned for bind, while
        // parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.activity_pay_success, parent, false);
        // parent must be non-null whenever attachToParent is true, and the view is attached before
        // bind can fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = ViewIds.confirm;
            // Lookup order decides which id is reported: with both money and tips absent, the
            // error names money.
            Button confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = ViewIds.errorView;
            ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = ViewIds.explain;
            TextView explain = ViewBindings.findChildViewById(rootView, id);
            if (explain == null) {
                break missingId;
            }

            id = ViewIds.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = ViewIds.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = ViewIds.realMoney;
            TextView realMoney = ViewBindings.findChildViewById(rootView, id);
            if (realMoney == null) {
                break missingId;
            }

            id = ViewIds.realName;
            TextView realName = ViewBindings.findChildViewById(rootView, id);
            if (realName == null) {
                break missingId;
            }

            id = ViewIds.realNumber;
            TextView realNumber = ViewBindings.findChildViewById(rootView, id);
            if (realNumber == null) {
                break missingId;
            }

            id = ViewIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityPaySuccessBinding((LinearLayout) rootView, confirm, errorView,
                    explain, money, name, orderNumber, realMoney, realName, realNumber, scrollView,
                    tips);
        }
        // Converts the last searched id into its resource name for the message; an id unknown to
        // the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
