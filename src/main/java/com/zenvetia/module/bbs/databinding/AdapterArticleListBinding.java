/*
 * Base binding for one article list row: it keeps final references to the avatar, the text views,
 * the cover and tag images and the custom image layout, plus one bindable viewObject. The subclass
 * supplies the views and implements setViewObject, and getViewObject returns the stored field. The
 * static factories inflate or bind the adapter_article_list layout through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.calligraphy.ui.bbs.postadapter.ArticleListImageLayout;
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject;

import app.res2.LayoutIds;

/**
 * Data binding base for adapter_article_list with the variables viewObject. The generated Impl
 * finds the views and holds the setters.
 */
public abstract class AdapterArticleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ArticleListImageLayout imageLayout;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView statsText;

  /**
   * Null until a view object is set; getViewObject returns it directly.
   */
  @Bindable
  protected PostListViewObject viewObject;

  /**
   * Views are stored one-to-one into the fields in this order. There are three ImageViews and four
   * TextViews, so a swap within one type would compile but would bind the wrong view.
   */
  protected AdapterArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView nameText, TextView titleText, ImageView ivCover,
      ImageView imageTag, ArticleListImageLayout imageLayout, TextView authorText,
      TextView statsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.nameText = nameText;
    this.titleText = titleText;
    this.ivCover = ivCover;
    this.imageTag = imageTag;
    this.imageLayout = imageLayout;
    this.authorText = authorText;
    this.statsText = statsText;
  }

  public abstract void setViewObject(@Nullable PostListViewObject viewObject);

  @Nullable
  public PostListViewObject getViewObject() {
    return viewObject;
  }

  @NonNull
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through; with a parent and false, the row takes the parent's
    // layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterArticleListBinding>inflateInternal(inflater, LayoutIds.adapter_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the row root is returned unattached.
    return ViewDataBinding.<AdapterArticleListBinding>inflateInternal(inflater, LayoutIds.adapter_article_list, null, false, component);
  }

  public static AdapterArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding for a view already holding this layout; the cast narrows
    // the result to this type.
    return (AdapterArticleListBinding) bind(component, view, LayoutIds.adapter_article_list);
  }
}
