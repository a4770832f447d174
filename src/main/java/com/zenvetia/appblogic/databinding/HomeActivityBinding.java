/*
 * Binds home_activity, a LinearLayout holding an included livestream_warn layout, a TabLayout and
 * a ViewPager. bind finds the include's root as a plain View and passes it to
 * IncludeLivestreamWarnBinding.bind, then checks the tab layout and pager. The first id it cannot
 * find ends the labelled block and is named in the thrown NullPointerException.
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

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for home_activity.
 */
public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeLivestreamWarnBinding livestreamWarn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private HomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLivestreamWarnBinding livestreamWarn, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.livestreamWarn = livestreamWarn;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching, if asked, happens on the next lines so the
    // returned View stays the activity layout's root.
    View root = inflater.inflate(LayoutIds.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.livestream_warn;
      View livestreamWarn = ViewBindings.findChildViewById(rootView, id);
      if (livestreamWarn == null) {
        break missingId;
      }
      // The nested binding handles the included layout's own children; whatever it throws passes
      // out of this method as is, since only null lookups here lead to the break.
      IncludeLivestreamWarnBinding binding_livestreamWarn =
          IncludeLivestreamWarnBinding.bind(livestreamWarn);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; the nested binding is stored in place of the raw
      // include view.
      return new HomeActivityBinding((LinearLayout) rootView, binding_livestreamWarn, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
