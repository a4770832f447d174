/*
 * Binds the close icon and two share buttons of the bf_dialog_learn_clock_in layout to typed
 * fields. inflate builds the tree from the layout and passes its root to bind. bind checks the
 * three children in declaration order and returns an immutable binding, or throws a
 * NullPointerException naming the first one missing.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for bf_dialog_learn_clock_in: a LinearLayout root with close, shareFriend,
 * shareFriendCircle.
 */
public final class BfDialogLearnClockInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView shareFriend;

  @NonNull
  public final TextView shareFriendCircle;

  private BfDialogLearnClockInBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView shareFriend, @NonNull TextView shareFriendCircle) {
    this.rootView = rootView;
    this.close = close;
    this.shareFriend = shareFriend;
    this.shareFriendCircle = shareFriendCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is left detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static BfDialogLearnClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfDialogLearnClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs. A
    // true attachToParent then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.bf_dialog_learn_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast when the binding is built, and it must hold
   * all three ids.
   */
  @NonNull
  public static BfDialogLearnClockInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // If close is present but share_friend is absent, the block breaks here with id set to
      // R.id.share_friend, and share_friend_circle is never checked.
      id = R.id.share_friend;
      TextView shareFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.share_friend_circle;
      TextView shareFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendCircle == null) {
        break missingId;
      }

      return new BfDialogLearnClockInBinding((LinearLayout) rootView, close, shareFriend,
          shareFriendCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
