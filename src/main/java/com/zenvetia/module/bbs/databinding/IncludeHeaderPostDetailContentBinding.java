/*
 * Stores the views of the post detail body layout and supplies the factories that create its
 * binding. The static inflate and bind methods call the data binding library with the default
 * component. The library picks the generated subclass for this layout id and returns it typed as
 * this base. The constructor only keeps the views that the subclass has already looked up.
 */
package com.zenvetia.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res2.LayoutIds;

/**
 * Data binding base for include_header_post_detail_content: the body of a post detail (text, web content, labels, topic, video, pictures).
 */
public abstract class IncludeHeaderPostDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View flagView;

  @NonNull
  public final com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailImageLayout imageLayout;

  @NonNull
  public final com.zenvetia.calligraphy.ui.bbs.postadapter.PostLabelLayout labelLayout;

  @NonNull
  public final android.widget.TextView tvBrowseCount;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTopic;

  @NonNull
  public final android.widget.FrameLayout videoLayout;

  @NonNull
  public final com.zenvetia.calligraphy.ui.bbs.postadapter.MuteJzvd videoPlayer;

  @NonNull
  public final android.webkit.WebView webContent;

  /**
   * The views arrive already found by the subclass. The local field count tells the base class how
   * many observable slots to keep.
   */
  protected IncludeHeaderPostDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View flagView, com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailImageLayout imageLayout, com.zenvetia.calligraphy.ui.bbs.postadapter.PostLabelLayout labelLayout, android.widget.TextView tvBrowseCount, android.widget.TextView tvContent, android.widget.TextView tvTime, android.widget.TextView tvTopic, android.widget.FrameLayout videoLayout, com.zenvetia.calligraphy.ui.bbs.postadapter.MuteJzvd videoPlayer, android.webkit.WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagView = flagView;
    this.imageLayout = imageLayout;
    this.labelLayout = labelLayout;
    this.tvBrowseCount = tvBrowseCount;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
    this.webContent = webContent;
  }

  @NonNull
  public static IncludeHeaderPostDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<IncludeHeaderPostDetailContentBinding>inflateInternal(inflater, LayoutIds.include_header_post_detail_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeHeaderPostDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<IncludeHeaderPostDetailContentBinding>inflateInternal(inflater, LayoutIds.include_header_post_detail_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeHeaderPostDetailContentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout. The layout id lets the library
    // choose the matching binding class.
    return (IncludeHeaderPostDetailContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.include_header_post_detail_content);
  }
}
