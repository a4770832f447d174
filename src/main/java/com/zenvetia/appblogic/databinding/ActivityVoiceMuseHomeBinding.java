/*
 * Binds activity_voice_muse_home, a LinearLayout root holding a back button, an included floating
 * layout, a MagicIndicator and a ViewPager. inflate builds the tree and calls bind. bind looks up
 * each child in a fixed order, wraps the included layout in IncludeVoiceMuseFloatingBinding, and
 * throws naming the first missing id. Wiring the indicator to the pager is left to callers; this
 * class only stores the references.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.calligraphy.customtab.MagicIndicator;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_voice_muse_home.
 */
public final class ActivityVoiceMuseHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Stores the included layout's own binding rather than its root view, so the floating layout's
   * children are reached through it.
   */
  @NonNull
  public final IncludeVoiceMuseFloatingBinding floatingWindow;

  @NonNull
  public final MagicIndicator tableLayout;

  @NonNull
  public final ViewPager vpContainer;

  private ActivityVoiceMuseHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull IncludeVoiceMuseFloatingBinding floatingWindow, @NonNull MagicIndicator tableLayout,
      @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.floatingWindow = floatingWindow;
    this.tableLayout = tableLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceMuseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout parameters during inflation; the separate addView
   * when attachToParent is true needs a non-null parent.
   */
  @NonNull
  public static ActivityVoiceMuseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_voice_muse_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the labeled break leaves it naming the first view that was
   * absent, in the order back_btn, floating_window, table_layout, vp_container.
   */
  @NonNull
  public static ActivityVoiceMuseHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.floating_window;
      // The include is looked up as a plain View because its root type is not needed here; the
      // included binding's bind is what wraps it.
      View floatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (floatingWindow == null) {
        break missingId;
      }
      IncludeVoiceMuseFloatingBinding binding_floatingWindow =
          IncludeVoiceMuseFloatingBinding.bind(floatingWindow);

      // Reached only once the floating layout has been bound, so a fault there is raised before
      // table_layout is checked.
      id = R.id.table_layout;
      MagicIndicator tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new ActivityVoiceMuseHomeBinding((LinearLayout) rootView, backBtn,
          binding_floatingWindow, tableLayout, vpContainer);
    }
    // Converts the leftover id into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
