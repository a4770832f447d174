/*
 * Holds an inflated learn_public_class_fragment_new layout: a LinearLayout root with an included
 * section wrapped in an IncludePublicClassEmptyBinding, a MagicIndicator and a ViewPager. bind
 * finds the included view and binds it at once, then finds the other two. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.calligraphy.customtab.MagicIndicator;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for learn_public_class_fragment_new.
 */
public final class LearnPublicClassFragmentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludePublicClassEmptyBinding emptyLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private LearnPublicClassFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePublicClassEmptyBinding emptyLayout, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnPublicClassFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnPublicClassFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.learn_public_class_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnPublicClassFragmentNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_layout comes from ViewIds while the other two ids come from R.id; both are looked up
      // and named in the error the same way.
      id = ViewIds.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before tab_layout and view_pager are checked, so any exception it
      // throws surfaces first and bypasses the missingId label below.
      IncludePublicClassEmptyBinding binding_emptyLayout =
          IncludePublicClassEmptyBinding.bind(emptyLayout);

      id = R.id.tab_layout;
      // A view with id tab_layout that is not a MagicIndicator fails here with ClassCastException
      // instead of producing the missing-view message.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LearnPublicClassFragmentNewBinding((LinearLayout) rootView, binding_emptyLayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
