/*
 * Binds the activity_choice_home_member layout. Bind walks nine ids in alphabetical order and
 * wraps the five rows birthday, gender, height, sport and weight in IncludeHomeMemberInfoBinding.
 * It stores the confirm button, empty view, group and recycler view as plain views. Everything
 * goes to the private constructor, and inflate creates the tree before calling bind. The first
 * missing id ends binding with an exception naming it.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_choice_home_member.
 */
public final class ActivityChoiceHomeMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; comes from casting the view given to bind, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each included row is held as a binding built from the view found under its id.
   */
  @NonNull
  public final IncludeHomeMemberInfoBinding birthday;

  @NonNull
  public final TextView confirmButton;

  /**
   * Both this and recyclerView are always bound; this class does not decide which of them is
   * shown.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final IncludeHomeMemberInfoBinding gender;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final IncludeHomeMemberInfoBinding height;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeHomeMemberInfoBinding sport;

  @NonNull
  public final IncludeHomeMemberInfoBinding weight;

  private ActivityChoiceHomeMemberBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHomeMemberInfoBinding birthday, @NonNull TextView confirmButton,
      @NonNull TextView emptyView, @NonNull IncludeHomeMemberInfoBinding gender,
      @NonNull LinearLayout group, @NonNull IncludeHomeMemberInfoBinding height,
      @NonNull RecyclerView recyclerView, @NonNull IncludeHomeMemberInfoBinding sport,
      @NonNull IncludeHomeMemberInfoBinding weight) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.confirmButton = confirmButton;
    this.emptyView = emptyView;
    this.gender = gender;
    this.group = group;
    this.height = height;
    this.recyclerView = recyclerView;
    this.sport = sport;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; parent is used only for layout parameters.
    View root = inflater.inflate(LayoutIds.activity_choice_home_member, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceHomeMemberBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can name the view that was not found.
    int id;
    missingId: {
      id = R.id.birthday;
      View birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }
      // Each row is bound right after its null check; the same find, check and wrap steps repeat
      // for gender, height, sport and weight.
      IncludeHomeMemberInfoBinding binding_birthday = IncludeHomeMemberInfoBinding.bind(birthday);

      // This id comes from ViewIds and the others from R.id; both are plain int ids.
      id = ViewIds.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gender;
      View gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }
      IncludeHomeMemberInfoBinding binding_gender = IncludeHomeMemberInfoBinding.bind(gender);

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.height;
      View height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }
      IncludeHomeMemberInfoBinding binding_height = IncludeHomeMemberInfoBinding.bind(height);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sport;
      View sport = ViewBindings.findChildViewById(rootView, id);
      if (sport == null) {
        break missingId;
      }
      IncludeHomeMemberInfoBinding binding_sport = IncludeHomeMemberInfoBinding.bind(sport);

      id = R.id.weight;
      View weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }
      IncludeHomeMemberInfoBinding binding_weight = IncludeHomeMemberInfoBinding.bind(weight);

      // Reached only when all nine lookups succeed; the cast requires a LinearLayout root.
      return new ActivityChoiceHomeMemberBinding((LinearLayout) rootView, binding_birthday,
          confirmButton, emptyView, binding_gender, group, binding_height, recyclerView,
          binding_sport, binding_weight);
    }
    // Example: if birthday and confirm_button are found but empty_view is not, id holds empty_view
    // here, and gender and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception; a layout lacking any of these ids fails at bind time rather than when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
