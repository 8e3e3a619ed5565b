/*
 * Holds direct references to the views of the recharge center layout so callers can reach them
 * without repeated lookups. Instances come only from bind, and both inflate overloads end in it.
 * Inflation yields the root view, bind finds each required child under it by ID, and the private
 * constructor stores the results in final fields. A missing child stops construction with a
 * NullPointerException naming that ID, so a returned object always has all thirteen child
 * references set, plus the root.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;

public final class ActivityRechargeCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final View empty;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final EditText receiveCodePhoneInput;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final IconTextRow rechargeSelect;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only way to get an instance is bind, which passes only references it has
   * already checked for null.
   */
  private ActivityRechargeCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull LinearLayout contentContainer, @NonNull TextView discountedPrice, @NonNull View empty,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView payMoney,
      @NonNull EditText phoneInput, @NonNull TextView phoneTitle,
      @NonNull EditText receiveCodePhoneInput, @NonNull TextView rechargeMoney,
      @NonNull IconTextRow rechargeSelect, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentContainer = contentContainer;
    this.discountedPrice = discountedPrice;
    this.empty = empty;
    this.icon = icon;
    this.name = name;
    this.payMoney = payMoney;
    this.phoneInput = phoneInput;
    this.phoneTitle = phoneTitle;
    this.receiveCodePhoneInput = receiveCodePhoneInput;
    this.rechargeMoney = rechargeMoney;
    this.rechargeSelect = rechargeSelect;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same root view that was given to bind, ready to be placed in a window or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns this layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_recharge_center, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a child is missing bind still throws even
    // though the root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block id still holds the
      // lookup that failed; e.g. if btnSubmit is found but contentContainer is not, id is
      // R.id.contentContainer when control reaches the throw and no later views are searched.
      id = R.id.btnSubmit;
      // findChildViewById searches the views under rootView and returns null if none has this ID;
      // the result type comes from the variable, so a view with this ID but another class fails
      // with ClassCastException instead of taking the missing-view path.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payMoney;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.receiveCodePhoneInput;
      EditText receiveCodePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodePhoneInput == null) {
        break missingId;
      }

      id = R.id.rechargeMoney;
      TextView rechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoney == null) {
        break missingId;
      }

      id = R.id.rechargeSelect;
      IconTextRow rechargeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityRechargeCenterBinding((LinearLayout) rootView, btnSubmit, contentContainer,
          discountedPrice, empty, icon, name, payMoney, phoneInput, phoneTitle,
          receiveCodePhoneInput, rechargeMoney, rechargeSelect, titleBar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
