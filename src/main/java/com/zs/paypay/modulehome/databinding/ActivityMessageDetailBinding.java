/*
 * Wraps the message-detail layout: a LinearLayout root with three TextViews, an inner LinearLayout
 * container and a TitleBar. The inflate overloads build the tree from the layout resource and
 * delegate to bind. bind looks each child up by id in field order and throws on the first one it
 * cannot find. The root is stored twice, once privately for getRoot and once as the public
 * rootView field.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulehome.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; the trailing underscore keeps the two
   * field names distinct.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTime;

  /**
   * Set from the root passed to bind rather than from a child lookup, so it is the same view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout systemMessageContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView messageType, @NonNull TextView noticeContent, @NonNull TextView noticeTime,
      @NonNull LinearLayout rootView, @NonNull LinearLayout systemMessageContainer,
      @NonNull TitleBar titleBar) {
    this.rootView_ = rootView_;
    this.messageType = messageType;
    this.noticeContent = noticeContent;
    this.noticeTime = noticeTime;
    this.rootView = rootView;
    this.systemMessageContainer = systemMessageContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.messageType;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.noticeContent;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.noticeTime;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, because findChildViewById looks only below
      // the view it is given. This cast and the one at the return both need a LinearLayout root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.systemMessageContainer;
      LinearLayout systemMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The first argument and rootLayout are the same view, filling both rootView_ and rootView.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, messageType, noticeContent,
          noticeTime, rootLayout, systemMessageContainer, titleBar);
    }
    // id still holds whichever of the four searched ids came back null; the root itself is never
    // searched, so it never appears here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
