/*
 * Holds typed references to a radio group and two radio buttons inside an inflated
 * include_evaluation_tab layout. inflate creates the tree without attaching it, attaches it itself
 * when asked, then defers to bind. bind resolves each id in order and either returns a fully
 * populated binding or throws.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for include_evaluation_tab.
 */
public final class IncludeEvaluationTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbIntroduce;

  @NonNull
  public final RadioButton rbRecommend;

  private IncludeEvaluationTabBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbIntroduce,
      @NonNull RadioButton rbRecommend) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbIntroduce = rbIntroduce;
    this.rbRecommend = rbRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEvaluationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEvaluationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.include_evaluation_tab, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps the returned root
    // the inflated LinearLayout itself; inflate with attachToRoot true would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEvaluationTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The two button ids come from ViewIds while the group id comes from R.id; the label-break
      // pattern treats both alike, keeping in id whichever was tried last.
      id = ViewIds.rb_introduce;
      RadioButton rbIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rbIntroduce == null) {
        break missingId;
      }

      id = ViewIds.rb_recommend;
      RadioButton rbRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new IncludeEvaluationTabBinding((LinearLayout) rootView, radioGroup, rbIntroduce,
          rbRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
