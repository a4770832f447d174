/*
 * Binds activity_free_login, a ConstraintLayout root, to fourteen required child views held in
 * single-letter fields. bind fills each field from the lookup of the id assigned just before it,
 * in declaration order. It throws, naming the first id it cannot find, before the constructor
 * runs. inflate always goes through bind, so every field of a returned binding is non-null.
 */
package com.zenvetia.module.dailylogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for activity_free_login: a ConstraintLayout root with b, c, d, e, f, h, j, k, l,
 * m, n, o, p, q.
 */
public final class ActivityFreeLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast in bind, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final CheckBox c;

  @NonNull
  public final EditText d;

  @NonNull
  public final ImageButton e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final TextView j;

  /**
   * Typed as plain View, so a view of any class under its id satisfies the lookup.
   */
  @NonNull
  public final View k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  /**
   * Also plain View; only its absence, not its class, can fail the lookup.
   */
  @NonNull
  public final View q;

  /**
   * Reached only from bind, after all fourteen lookups succeeded; references are stored as given.
   */
  private ActivityFreeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView b,
      @NonNull CheckBox c, @NonNull EditText d, @NonNull ImageButton e, @NonNull ImageView f,
      @NonNull LinearLayout h, @NonNull TextView j, @NonNull View k, @NonNull TextView l,
      @NonNull TextView m, @NonNull TextView n, @NonNull TextView o, @NonNull TextView p,
      @NonNull View q) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself. A non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(LayoutIds.activity_free_login, parent, false);
    // A true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Field names do not match the ids they are read from: each field takes the view found under
      // the id set just before it, for example b from ViewIds.btn_sms_code.
      id = ViewIds.btn_sms_code;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = ViewIds.check_switch_abroad;
      CheckBox c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = ViewIds.ib_clear;
      ImageButton e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.h;
      LinearLayout h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      // With View as the target type, any class is accepted, so this step fails only when the id
      // is absent.
      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = ViewIds.tv_country_short;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = ViewIds.tv_password_login;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = ViewIds.tv_wx_login;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = ViewIds.tv_tourist;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Six of them are TextView, so
      // swapping two would compile but bind the wrong views.
      return new ActivityFreeLoginBinding((ConstraintLayout) rootView, b, c, d, e, f, h, j, k, l, m,
          n, o, p, q);
    }
    // Example: if the view under R.id.h is absent, the lookups for b through f succeed and the
    // break leaves id equal to R.id.h. That id's resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
