/*
 * Inflates or wraps the activity_set_pwd layout and exposes its LinearLayout root plus eleven
 * child views as public final fields: three ImageViews, four TextViews, two EditTexts and two
 * plain Views. Each inflate overload hands its root to bind, which looks the children up in a
 * fixed order and builds the binding through the private constructor only once all eleven are
 * found. Nothing here reads or changes view content.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * View binding for activity_set_pwd: a LinearLayout root with e, j, d, g, i, c, f, h, k, l, b.
 */
public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView e;

  @NonNull
  public final TextView j;

  @NonNull
  public final EditText d;

  @NonNull
  public final ImageView g;

  /**
   * Held only as View, so any widget class under R.id.i binds, and callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View i;

  @NonNull
  public final EditText c;

  @NonNull
  public final ImageView f;

  /**
   * Also a bare View, so the type check that guards the other fields does not apply here.
   */
  @NonNull
  public final View h;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView b;

  /**
   * Several parameters share a type, four TextViews and three ImageViews, so swapping two
   * arguments at the call in bind would still compile and silently bind the wrong views.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView e,
      @NonNull TextView j, @NonNull EditText d, @NonNull ImageView g, @NonNull View i,
      @NonNull EditText c, @NonNull ImageView f, @NonNull View h, @NonNull TextView k,
      @NonNull TextView l, @NonNull TextView b) {
    this.rootView = rootView;
    this.e = e;
    this.j = j;
    this.d = d;
    this.g = g;
    this.i = i;
    this.c = c;
    this.f = f;
    this.h = h;
    this.k = k;
    this.l = l;
    this.b = b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build the root's layout params
    // from it; the root is then added by hand, which throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(LayoutIds.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each lookup searches below rootView through its children, so an id set on the root itself
      // is never matched.
      id = R.id.e;
      ImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.d;
      EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.c;
      EditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.f;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // Arguments follow the declaration order e, j, d, g, i, c, f, h, k, l, b, the same order the
      // lookups ran in.
      return new ActivitySetPwdBinding((LinearLayout) rootView, e, j, d, g, i, c, f, h, k, l, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
