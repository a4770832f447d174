/*
 * Binds the activity_lisence layout, which has one required child, a SimpleDraweeView under a
 * LinearLayout root. inflate creates the tree and bind looks up that single child. Construction
 * happens only when the child is present.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;

/**
 * Binding for activity_lisence.
 */
public final class ActivityLisenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView licenseImage;

  private ActivityLisenceBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView licenseImage) {
    this.rootView = rootView;
    this.licenseImage = licenseImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLisenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLisenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView when asked. A null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(LayoutIds.activity_lisence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLisenceBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break here means license_image was absent, and the message below always
    // names that id.
    missingId: {
      id = R.id.license_image;
      SimpleDraweeView licenseImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ActivityLisenceBinding((LinearLayout) rootView, licenseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
