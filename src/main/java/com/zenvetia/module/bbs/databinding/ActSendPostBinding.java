/*
 * Gives typed access to the act_send_post layout: the back icon, submit text, included course
 * warning, course details, post input, word count, image list and album checkbox. A caller either
 * inflates the layout through one of the inflate overloads or passes an already inflated view to
 * bind. bind looks up each child under the root in a fixed order and wraps the included warning
 * layout in its own binding. It builds the object only when every child is present; otherwise it
 * throws with the resource name of the first id it could not find.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
 * View binding for act_send_post: a LinearLayout root with ivBack, tvSubmit,
 * sendCourseImgsWarn, tvCourseName, tvTeacherName, tvCourseTime, sendPostInput, tvWordCount,
 * sendPostImgs, openMyAlbum.
 */
public final class ActSendPostBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LayoutSendCourseWarnBinding sendCourseImgsWarn;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final EditText sendPostInput;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final RecyclerView sendPostImgs;

  @NonNull
  public final CheckBox openMyAlbum;

  private ActSendPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvSubmit, @NonNull LayoutSendCourseWarnBinding sendCourseImgsWarn,
      @NonNull TextView tvCourseName, @NonNull TextView tvTeacherName,
      @NonNull TextView tvCourseTime, @NonNull EditText sendPostInput,
      @NonNull TextView tvWordCount, @NonNull RecyclerView sendPostImgs,
      @NonNull CheckBox openMyAlbum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
    this.sendCourseImgsWarn = sendCourseImgsWarn;
    this.tvCourseName = tvCourseName;
    this.tvTeacherName = tvTeacherName;
    this.tvCourseTime = tvCourseTime;
    this.sendPostInput = sendPostInput;
    this.tvWordCount = tvWordCount;
    this.sendPostImgs = sendPostImgs;
    this.openMyAlbum = openMyAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSendPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached root, so this overload never adds the view
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, even when a parent is given; the parent then only
    // supplies layout params. Attaching, if asked for, happens in the next step, so bind always
    // receives the new layout root itself.
    View root = inflater.inflate(LayoutIds.act_send_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where children are resolved, whether the view came from inflate or
    // from the caller.
    return bind(root);
  }

  @NonNull
  public static ActSendPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // holding the id that failed. For example, if iv_back is found but tv_submit is not, id stays
    // R.id.tv_submit and the message names that resource.
    missingId: {
      // Ids come from both ViewIds and R.id; each must equal the id used in the layout, or the
      // lookup returns null and binding fails.
      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ViewIds.send_course_imgs_warn;
      View sendCourseImgsWarn = ViewBindings.findChildViewById(rootView, id);
      if (sendCourseImgsWarn == null) {
        break missingId;
      }
      // The include's root View is passed to LayoutSendCourseWarnBinding.bind, so the field
      // exposes that layout's typed children rather than a plain View.
      LayoutSendCourseWarnBinding binding_sendCourseImgsWarn =
          LayoutSendCourseWarnBinding.bind(sendCourseImgsWarn);

      id = ViewIds.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = ViewIds.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = ViewIds.send_post_input;
      EditText sendPostInput = ViewBindings.findChildViewById(rootView, id);
      if (sendPostInput == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = ViewIds.send_post_imgs;
      RecyclerView sendPostImgs = ViewBindings.findChildViewById(rootView, id);
      if (sendPostImgs == null) {
        break missingId;
      }

      id = R.id.open_my_album;
      CheckBox openMyAlbum = ViewBindings.findChildViewById(rootView, id);
      if (openMyAlbum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type passed to
      // bind fails here with ClassCastException.
      return new ActSendPostBinding((LinearLayout) rootView, ivBack, tvSubmit,
          binding_sendCourseImgsWarn, tvCourseName, tvTeacherName, tvCourseTime, sendPostInput,
          tvWordCount, sendPostImgs, openMyAlbum);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
