/*
 * Gives typed access to the class-room notes page: a refresh layout, a list, an empty-state view
 * and two text buttons under a FrameLayout root. inflate creates the root and passes it to bind.
 * bind looks up the five children in a fixed order and builds the holder only when every one is
 * found; otherwise it throws and names the first missing id. Callers then reach the children
 * through the public final fields for as long as the binding lives.
 */
package com.zenvetia.bf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * View binding for fragment_class_room_notes: a FrameLayout root with refreshLayout,
 * recyclerView, emptyView, firstNoteButton, secondNoteButton.
 */
public final class FragmentClassRoomNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView firstNoteButton;

  @NonNull
  public final TextView secondNoteButton;

  private FragmentClassRoomNotesBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout emptyView, @NonNull TextView firstNoteButton,
      @NonNull TextView secondNoteButton) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.firstNoteButton = firstNoteButton;
    this.secondNoteButton = secondNoteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassRoomNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassRoomNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent still supplies the root's layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.fragment_class_room_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassRoomNotesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Leaving the block by break keeps id set to the failed lookup, so the error path after the
    // block knows which child to report.
    missingId: {
      id = R.id.refresh_layout;
      // The found view is cast to SmartRefreshLayout; a view with this id but of another class
      // throws ClassCastException instead of taking the missing-view path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The empty-state view must be a LinearLayout, and the two buttons that follow must be
      // TextViews; the same id under another type fails with a cast error.
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.first_note_button;
      TextView firstNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (firstNoteButton == null) {
        break missingId;
      }

      id = R.id.second_note_button;
      TextView secondNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (secondNoteButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentClassRoomNotesBinding((FrameLayout) rootView, refreshLayout, recyclerView,
          emptyView, firstNoteButton, secondNoteButton);
    }
    // getResourceName converts the failed numeric id into its resource name for the message, and
    // it throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
