/*
 * Binds the dialog_home_free_course_guide1 layout, a LinearLayout root with two required
 * TextViews, btn_go and btn_know. inflate creates the tree without attaching it and delegates to
 * bind. bind resolves both views and throws with the missing id's resource name if either lookup
 * fails. It uses the same id set as the guide2 binding below but inflates a different layout.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for dialog_home_free_course_guide1.
 */
public final class DialogHomeFreeCourseGuide1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final TextView btnKnow;

  private DialogHomeFreeCourseGuide1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnGo,
      @NonNull TextView btnKnow) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnKnow = btnKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeFreeCourseGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFreeCourseGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.dialog_home_free_course_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFreeCourseGuide1Binding bind(@NonNull View rootView) {
    int id;
    // btn_go is checked before btn_know, so if both are absent the exception names btn_go.
    missingId: {
      id = R.id.btn_go;
      TextView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogHomeFreeCourseGuide1Binding((LinearLayout) rootView, btnGo, btnKnow);
    }
    // Converts the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
