/*
 * Gives typed access to the evaluation_detail_tab layout, whose root is a RadioGroup holding two
 * RadioButtons. The inflate overloads inflate that layout and end in bind. Callers may also pass
 * an already inflated root straight to bind. bind resolves each button by id and builds the
 * instance through the private constructor, so every public field holds a non-null view once an
 * instance exists.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class EvaluationDetailTabBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Same object as rootView: bind reuses the cast root instead of looking up a child, so listeners
   * set here act on the root group.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RadioButton introduceButton;

  @NonNull
  public final RadioButton recommendButton;

  private EvaluationDetailTabBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup tabGroup,
      @NonNull RadioButton introduceButton, @NonNull RadioButton recommendButton) {
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.introduceButton = introduceButton;
    this.recommendButton = recommendButton;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluationDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent only supplies layout params, then adds the view
   * itself when attachToParent is true; the view is bound either way.
   */
  @NonNull
  public static EvaluationDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.evaluation_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the buttons in a fixed order, setting id before each lookup. The first null breaks
   * out of the labelled block with id still holding that button's id, and getResourceName turns it
   * into the message. For example, if rb_introduce is found but rb_recommend is not, the
   * NullPointerException names rb_recommend. A root that is not a RadioGroup fails the first cast
   * with ClassCastException.
   */
  @NonNull
  public static EvaluationDetailTabBinding bind(@NonNull View rootView) {
    RadioGroup tabGroup = (RadioGroup) rootView;

    // Tracks the id of the child currently looked up, for the error message.
    int id;
    missingId: {
      id = ViewIds.rb_introduce;
      RadioButton introduceButton = ViewBindings.findChildViewById(rootView, id);
      if (introduceButton == null) {
        break missingId;
      }

      id = ViewIds.rb_recommend;
      RadioButton recommendButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendButton == null) {
        break missingId;
      }

      return new EvaluationDetailTabBinding((RadioGroup) rootView, tabGroup, introduceButton,
          recommendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
