/*
 * Binds the activity_for_test layout: a LinearLayout root holding a LinearLayout container, the
 * app's ADView, three TextViews and a FamousArtistsView. inflate creates the root and passes it to
 * bind, which checks each child in turn. bind builds the binding only when all six are present,
 * and otherwise throws with the first id it could not find.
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

import com.zenvetia.calligraphy.base.view.FamousArtistsView;
import com.zenvetia.calligraphy.ui.bbs.advertise.ADView;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_for_test.
 */
public final class ActivityForTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * advertiseContainer and advertiseView are found independently under the root, so bind does not
   * check that the ad view sits inside the container.
   */
  @NonNull
  public final LinearLayout advertiseContainer;

  @NonNull
  public final ADView advertiseView;

  /**
   * The three TextViews are declared, passed and looked up in the order one, three, two; the
   * constructor's positional arguments follow that same order.
   */
  @NonNull
  public final TextView btnTestOne;

  @NonNull
  public final TextView btnTestThree;

  @NonNull
  public final TextView btnTestTwo;

  /**
   * A custom app view; its element in the layout must be a FamousArtistsView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final FamousArtistsView famousView;

  private ActivityForTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advertiseContainer, @NonNull ADView advertiseView,
      @NonNull TextView btnTestOne, @NonNull TextView btnTestThree, @NonNull TextView btnTestTwo,
      @NonNull FamousArtistsView famousView) {
    this.rootView = rootView;
    this.advertiseContainer = advertiseContainer;
    this.advertiseView = advertiseView;
    this.btnTestOne = btnTestOne;
    this.btnTestThree = btnTestThree;
    this.btnTestTwo = btnTestTwo;
    this.famousView = famousView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_for_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advertise_container;
      LinearLayout advertiseContainer = ViewBindings.findChildViewById(rootView, id);
      if (advertiseContainer == null) {
        break missingId;
      }

      id = R.id.advertise_view;
      ADView advertiseView = ViewBindings.findChildViewById(rootView, id);
      if (advertiseView == null) {
        break missingId;
      }

      id = R.id.btn_test_one;
      TextView btnTestOne = ViewBindings.findChildViewById(rootView, id);
      if (btnTestOne == null) {
        break missingId;
      }

      id = R.id.btn_test_three;
      TextView btnTestThree = ViewBindings.findChildViewById(rootView, id);
      if (btnTestThree == null) {
        break missingId;
      }

      id = R.id.btn_test_two;
      TextView btnTestTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTestTwo == null) {
        break missingId;
      }

      // The only id here taken from ViewIds instead of R.id. It is looked up last, so it is
      // checked only when the other five were found.
      id = ViewIds.famous_view;
      FamousArtistsView famousView = ViewBindings.findChildViewById(rootView, id);
      if (famousView == null) {
        break missingId;
      }

      return new ActivityForTestBinding((LinearLayout) rootView, advertiseContainer, advertiseView,
          btnTestOne, btnTestThree, btnTestTwo, famousView);
    }
    // id holds whichever lookup returned null; its resource name, in package:id/entry form, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
