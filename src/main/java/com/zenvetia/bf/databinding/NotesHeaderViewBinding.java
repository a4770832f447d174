/*
 * Gives typed access to the notes header layout, which has one text view under a LinearLayout
 * root. inflate builds the view and passes it to bind. bind looks up that single child and builds
 * the holder only if it is found; otherwise it throws and names the missing id.
 */
package com.zenvetia.bf.databinding;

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
 * View binding for notes_header_view: a LinearLayout root with noteCountText.
 */
public final class NotesHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteCountText;

  private NotesHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView noteCountText) {
    this.rootView = rootView;
    this.noteCountText = noteCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that a non-null parent still supplies layout params.
    // addView is then called on parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.notes_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesHeaderViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // With only one lookup, a break here always leaves id set to note_count_text.
    missingId: {
      id = R.id.note_count_text;
      TextView noteCountText = ViewBindings.findChildViewById(rootView, id);
      if (noteCountText == null) {
        break missingId;
      }

      // The child must be a TextView and the root a LinearLayout, or the casts throw
      // ClassCastException.
      return new NotesHeaderViewBinding((LinearLayout) rootView, noteCountText);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
