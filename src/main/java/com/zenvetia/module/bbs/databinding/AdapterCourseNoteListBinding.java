/*
 * Holds the five child views of the course-note list item and one PostListViewObject variable,
 * note. Its static inflate and bind overloads all lead to ViewDataBinding with
 * LayoutIds.adapter_course_note_list, and use the default binding component when the caller gives
 * none. The subclass that comes back fills the view fields and implements setNote.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_course_note_list with the variables note. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class AdapterCourseNoteListBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor. The subclass passes them in the
   * order tvContent, ivNoteImage, clCourse, tvCourse, tvEdit, so the parameter order here must
   * match that order.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivNoteImage;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected PostListViewObject note;

  protected AdapterCourseNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, ImageView ivNoteImage, ConstraintLayout clCourse, TextView tvCourse,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.ivNoteImage = ivNoteImage;
    this.clCourse = clCourse;
    this.tvCourse = tvCourse;
    this.tvEdit = tvEdit;
  }

  /**
   * setNote is abstract so the subclass can mark note dirty and request a rebind. getNote only
   * returns the last stored value, which is null until a note is set.
   */
  public abstract void setNote(@Nullable PostListViewObject note);

  @Nullable
  public PostListViewObject getNote() {
    return note;
  }

  @NonNull
  public static AdapterCourseNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pick one. The root parameter and the
    // attachToRoot flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCourseNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCourseNoteListBinding>inflateInternal(inflater, LayoutIds.adapter_course_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCourseNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCourseNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view tree itself.
    return ViewDataBinding.<AdapterCourseNoteListBinding>inflateInternal(inflater, LayoutIds.adapter_course_note_list, null, false, component);
  }

  public static AdapterCourseNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCourseNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from adapter_course_note_list, then narrows the
    // general ViewDataBinding result to this type.
    return (AdapterCourseNoteListBinding) bind(component, view, LayoutIds.adapter_course_note_list);
  }
}
