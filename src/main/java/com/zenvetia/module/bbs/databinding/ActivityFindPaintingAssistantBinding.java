/*
 * Abstract data-binding type for activity_find_painting_assistant, exposing two category tabs,
 * name and author inputs with clear icons, a time text and a submit text. It also holds the
 * bindable vm. Static inflate and bind pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass fills the fields and implements setVm. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(); the component-taking ones are deprecated.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.painting.FindPaintingAssistantViewModel;

import app.res2.LayoutIds;

/**
 * Data binding base for activity_find_painting_assistant with the variables vm. The generated
 * Impl finds the views and holds the setters.
 */
public abstract class ActivityFindPaintingAssistantBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPainting;

  @NonNull
  public final TextView tvShufa;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final ImageView ivAuthorClear;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Set only through setVm in the subclass; getVm returns null until a model is assigned.
   */
  @Bindable
  protected FindPaintingAssistantViewModel vm;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves for this binding's
   * LiveData registrations.
   */
  protected ActivityFindPaintingAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPainting, TextView tvShufa, EditText etName,
      ImageView ivNameClear, EditText etAuthor, ImageView ivAuthorClear, TextView tvTime,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPainting = tvPainting;
    this.tvShufa = tvShufa;
    this.etName = etName;
    this.ivNameClear = ivNameClear;
    this.etAuthor = etAuthor;
    this.ivAuthorClear = ivAuthorClear;
    this.tvTime = tvTime;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setVm(@Nullable FindPaintingAssistantViewModel vm);

  @Nullable
  public FindPaintingAssistantViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityFindPaintingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPaintingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityFindPaintingAssistantBinding>inflateInternal(inflater, LayoutIds.activity_find_painting_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPaintingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPaintingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the root is null and the attach flag is false.
    return ViewDataBinding.<ActivityFindPaintingAssistantBinding>inflateInternal(inflater, LayoutIds.activity_find_painting_assistant, null, false, component);
  }

  public static ActivityFindPaintingAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPaintingAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (ActivityFindPaintingAssistantBinding) bind(component, view, LayoutIds.activity_find_painting_assistant);
  }
}
