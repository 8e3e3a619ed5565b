/*
 * Inflates a notice row with a LinearLayout root and three TextViews, and keeps them as public
 * fields. It also exposes the root a second time as systemMessageContainer. bind finds the three
 * TextViews by ID in order and throws on the first that is missing. It takes the container from
 * rootView without a lookup, so only the TextViews can cause the missing-view exception.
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

import com.zs.paypay.modulehome.R;

public final class RowMessageCenterPublicNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTime;

  /**
   * This field points to the same LinearLayout object that getRoot returns. Changes made through
   * either reference, such as visibility or padding, affect the one view.
   */
  @NonNull
  public final LinearLayout systemMessageContainer;

  private RowMessageCenterPublicNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageType, @NonNull TextView noticeContent, @NonNull TextView noticeTime,
      @NonNull LinearLayout systemMessageContainer) {
    this.rootView = rootView;
    this.messageType = messageType;
    this.noticeContent = noticeContent;
    this.noticeTime = noticeTime;
    this.systemMessageContainer = systemMessageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageCenterPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageCenterPublicNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the parent only shapes the layout params. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_message_center_public_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessageCenterPublicNoticeBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Each assignment to id comes before its lookup. If noticeContent is missing, the exception
    // reports R.id.noticeContent and noticeTime is not searched.
    missingId: {
      // Resource reference verification tag: messageType
      id = R.id.messageType;
      TextView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }
      // Resource reference verification tag: noticeContent
      id = R.id.noticeContent;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }
      // Resource reference verification tag: noticeTime
      id = R.id.noticeTime;
      TextView noticeTime = ViewBindings.findChildViewById(rootView, id);
      if (noticeTime == null) {
        break missingId;
      }

      // The container is the root view itself
      LinearLayout systemMessageContainer = (LinearLayout) rootView;

      // rootView is cast twice, once for the root field and once for the container, and both casts
      // yield the same object. Either cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new RowMessageCenterPublicNoticeBinding((LinearLayout) rootView, messageType,
          noticeContent, noticeTime, systemMessageContainer);
    }

    // A required view is missing from the layout
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));

    // CHECKSTYLE:ON
  }
}
