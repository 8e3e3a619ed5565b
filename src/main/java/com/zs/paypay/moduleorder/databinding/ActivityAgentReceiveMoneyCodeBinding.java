/*
 * Binds the activity_agent_receive_money_code layout to eight typed child references plus its root
 * LinearLayout. A caller inflates through either inflate overload or passes an existing root to
 * bind. bind searches the tree under the root for each id in a fixed order and stops at the first
 * one not found, throwing with that id's name. A returned instance therefore always has all eight
 * fields set, and getRoot gives back the same root that bind was given.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;

public final class ActivityAgentReceiveMoneyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView orderNo;

  /**
   * A LinearLayout inside the root, separate from the root itself; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout saveContainer;

  @NonNull
  public final TextView saveImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAgentReceiveMoneyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView expirationDate, @NonNull ImageView ivQrCode,
      @NonNull TextView orderNo, @NonNull LinearLayout saveContainer, @NonNull TextView saveImage,
      @NonNull TextView title, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.amount = amount;
    this.expirationDate = expirationDate;
    this.ivQrCode = ivQrCode;
    this.orderNo = orderNo;
    this.saveContainer = saveContainer;
    this.saveImage = saveImage;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentReceiveMoneyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the later addView gives the same attachment
    // while still letting bind see the root first.
    View root = inflater.inflate(R.layout.activity_agent_receive_money_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentReceiveMoneyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With eight lookups, a missing saveImage, for example, leaves id as R.id.saveImage after
    // amount through saveContainer were found, and title and titleBar are never searched.
    // findChildViewById looks below rootView, so the root's own id cannot satisfy a lookup.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.orderNo;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.saveContainer;
      LinearLayout saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.saveImage;
      TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAgentReceiveMoneyCodeBinding((LinearLayout) rootView, amount,
          expirationDate, ivQrCode, orderNo, saveContainer, saveImage, title, titleBar);
    }
    // getResourceName converts the saved int id to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
