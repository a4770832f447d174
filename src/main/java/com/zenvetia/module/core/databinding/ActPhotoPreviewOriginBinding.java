/*
 * Gives typed access to a ConstraintLayout-rooted screen holding two ImageViews, two TextViews, a
 * Toolbar and a HackyProblematicViewPager. The inflate overloads create the view tree and pass it
 * to bind. bind resolves the six children in a fixed order and throws naming the first absent id.
 * A successful result therefore carries six non-null views that stay tied to the root from
 * getRoot.
 */
package com.zenvetia.module.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.calligraphy.base.view.HackyProblematicViewPager;

import coreres.CoreIds;
import coreres.CoreLayouts;

public final class ActPhotoPreviewOriginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewTitleBack;

  @NonNull
  public final ImageView previewTitleDel;

  @NonNull
  public final TextView previewTitleSave;

  @NonNull
  public final TextView previewTitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HackyProblematicViewPager viewPager;

  /**
   * Private: only bind constructs this, after every lookup has succeeded.
   */
  private ActPhotoPreviewOriginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewTitleBack, @NonNull ImageView previewTitleDel,
      @NonNull TextView previewTitleSave, @NonNull TextView previewTitleText,
      @NonNull Toolbar toolbar, @NonNull HackyProblematicViewPager viewPager) {
    this.rootView = rootView;
    this.previewTitleBack = previewTitleBack;
    this.previewTitleDel = previewTitleDel;
    this.previewTitleSave = previewTitleSave;
    this.previewTitleText = previewTitleText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotoPreviewOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens separately so the
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(CoreLayouts.act_photo_preview_origin, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotoPreviewOriginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks here with id left on the missing view. Example: if view_pager is
    // absent, the first five lookups succeed, id is view_pager, and the exception names it.
    missingId: {
      id = CoreIds.preview_title_back;
      ImageView previewTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleBack == null) {
        break missingId;
      }

      id = CoreIds.preview_title_del;
      ImageView previewTitleDel = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleDel == null) {
        break missingId;
      }

      id = CoreIds.preview_title_save;
      TextView previewTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleSave == null) {
        break missingId;
      }

      id = CoreIds.preview_title_text;
      TextView previewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleText == null) {
        break missingId;
      }

      // findChildViewById searches the root's children and their descendants but not the root
      // itself, so a view nested under another child is still found.
      id = CoreIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = CoreIds.view_pager;
      HackyProblematicViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all six lookups have passed.
      return new ActPhotoPreviewOriginBinding((ConstraintLayout) rootView, previewTitleBack,
          previewTitleDel, previewTitleSave, previewTitleText, toolbar, viewPager);
    }
    // The numeric id is converted to its resource name so the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActPhotoPreviewOriginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

}
