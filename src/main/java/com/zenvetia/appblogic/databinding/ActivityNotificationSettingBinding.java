/*
 * Gives typed access to the notification settings layout, which pairs seven LinearLayout row
 * containers with seven SwitchButton toggles whose ids share suffixes such as comment, fans and
 * topic. Either inflate overload builds the tree from LayoutIds.activity_notification_setting and
 * passes it to bind. bind finds all fourteen children and hands them to the private constructor,
 * or it throws naming the first id it could not resolve. The binding only stores references; it
 * neither reads nor changes any switch state.
 */
package com.zenvetia.appblogic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.dailystudy.R;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Binding for activity_notification_setting.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven LinearLayout fields from here on are the row containers, and bind resolves all of
   * them before any switch.
   */
  @NonNull
  public final LinearLayout layoutClassRemind;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutSystemMessage;

  @NonNull
  public final LinearLayout layoutTaskNews;

  @NonNull
  public final LinearLayout layoutThumbsUp;

  @NonNull
  public final LinearLayout layoutTopic;

  /**
   * The seven SwitchButton fields from here on each share an id suffix with one row container
   * above, in the same order.
   */
  @NonNull
  public final SwitchButton switchClassRemind;

  @NonNull
  public final SwitchButton switchComment;

  @NonNull
  public final SwitchButton switchFans;

  @NonNull
  public final SwitchButton switchSystemMessage;

  @NonNull
  public final SwitchButton switchTaskNews;

  @NonNull
  public final SwitchButton switchThumbsUp;

  @NonNull
  public final SwitchButton switchTopic;

  /**
   * Private, so the only way to get an instance is bind, which has already located each of the
   * fourteen views.
   */
  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClassRemind, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutFans, @NonNull LinearLayout layoutSystemMessage,
      @NonNull LinearLayout layoutTaskNews, @NonNull LinearLayout layoutThumbsUp,
      @NonNull LinearLayout layoutTopic, @NonNull SwitchButton switchClassRemind,
      @NonNull SwitchButton switchComment, @NonNull SwitchButton switchFans,
      @NonNull SwitchButton switchSystemMessage, @NonNull SwitchButton switchTaskNews,
      @NonNull SwitchButton switchThumbsUp, @NonNull SwitchButton switchTopic) {
    this.rootView = rootView;
    this.layoutClassRemind = layoutClassRemind;
    this.layoutComment = layoutComment;
    this.layoutFans = layoutFans;
    this.layoutSystemMessage = layoutSystemMessage;
    this.layoutTaskNews = layoutTaskNews;
    this.layoutThumbsUp = layoutThumbsUp;
    this.layoutTopic = layoutTopic;
    this.switchClassRemind = switchClassRemind;
    this.switchComment = switchComment;
    this.switchFans = switchFans;
    this.switchSystemMessage = switchSystemMessage;
    this.switchTaskNews = switchTaskNews;
    this.switchThumbsUp = switchThumbsUp;
    this.switchTopic = switchTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching layout parameters.
   * Attaching happens separately through addView, which needs parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rows first and switches second. Because id is assigned before each lookup, a break
   * leaves it set to the first absent view: with both layout_fans and switch_fans missing, only
   * layout_fans is reported.
   */
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_class_remind;
      LinearLayout layoutClassRemind = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassRemind == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_system_message;
      LinearLayout layoutSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemMessage == null) {
        break missingId;
      }

      id = R.id.layout_task_news;
      LinearLayout layoutTaskNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskNews == null) {
        break missingId;
      }

      id = R.id.layout_thumbs_up;
      LinearLayout layoutThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbsUp == null) {
        break missingId;
      }

      // This id is read from ViewIds, unlike the R.id references around it; the lookup and null
      // check work the same way.
      id = ViewIds.layout_topic;
      LinearLayout layoutTopic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.switch_class_remind;
      SwitchButton switchClassRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchClassRemind == null) {
        break missingId;
      }

      id = R.id.switch_comment;
      SwitchButton switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.switch_fans;
      SwitchButton switchFans = ViewBindings.findChildViewById(rootView, id);
      if (switchFans == null) {
        break missingId;
      }

      id = R.id.switch_system_message;
      SwitchButton switchSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchSystemMessage == null) {
        break missingId;
      }

      id = R.id.switch_task_news;
      SwitchButton switchTaskNews = ViewBindings.findChildViewById(rootView, id);
      if (switchTaskNews == null) {
        break missingId;
      }

      id = R.id.switch_thumbs_up;
      SwitchButton switchThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (switchThumbsUp == null) {
        break missingId;
      }

      id = R.id.switch_topic;
      SwitchButton switchTopic = ViewBindings.findChildViewById(rootView, id);
      if (switchTopic == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root is another type fails here with
      // ClassCastException rather than at the lookups.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, layoutClassRemind,
          layoutComment, layoutFans, layoutSystemMessage, layoutTaskNews, layoutThumbsUp,
          layoutTopic, switchClassRemind, switchComment, switchFans, switchSystemMessage,
          switchTaskNews, switchThumbsUp, switchTopic);
    }
    // For a missing switch_topic, the message ends with that id's full resource name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
