/*
 * Binds the activity_withdraw layout to twelve typed child fields and a private LinearLayout root.
 * The inflate overloads build the view tree and pass its root to bind, which resolves each child
 * ID in a fixed sequence and creates the instance only when all are present. A missing child ends
 * binding with a NullPointerException naming its resource, and a child of a different class than
 * its field fails the lookup's cast.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.view.MoneyInput;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allWithdraw;

  @NonNull
  public final TextView bankCardType;

  @NonNull
  public final RelativeLayout bankContainer;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankNameAndCard;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup, unlike the typed
   * fields around it.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final TextView canUserMoney;

  /**
   * The view under this ID must be the module's MoneyInput class, since the lookup's result is
   * cast to it.
   */
  @NonNull
  public final MoneyInput moneyInput;

  @NonNull
  public final TextView singleCanWithdrawMoneyMax;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView withdraw;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView allWithdraw,
      @NonNull TextView bankCardType, @NonNull RelativeLayout bankContainer,
      @NonNull ImageView bankIcon, @NonNull TextView bankNameAndCard, @NonNull View bottomContainer,
      @NonNull TextView canUserMoney, @NonNull MoneyInput moneyInput,
      @NonNull TextView singleCanWithdrawMoneyMax, @NonNull TextView title,
      @NonNull TitleBar titleBar, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.allWithdraw = allWithdraw;
    this.bankCardType = bankCardType;
    this.bankContainer = bankContainer;
    this.bankIcon = bankIcon;
    this.bankNameAndCard = bankNameAndCard;
    this.bottomContainer = bottomContainer;
    this.canUserMoney = canUserMoney;
    this.moneyInput = moneyInput;
    this.singleCanWithdrawMoneyMax = singleCanWithdrawMoneyMax;
    this.title = title;
    this.titleBar = titleBar;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout params come from a container and the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the inflated layout. The manual addView
    // below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing view's ID.
    int id;
    // Children are resolved from allWithdraw to withdraw in declaration order, and id tracks the
    // current one. Example: if the first seven are found but moneyInput is not, the block exits
    // with id equal to R.id.moneyInput, and that name appears in the exception.
    missingId: {
      id = R.id.allWithdraw;
      TextView allWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (allWithdraw == null) {
        break missingId;
      }

      id = R.id.bankCardType;
      TextView bankCardType = ViewBindings.findChildViewById(rootView, id);
      if (bankCardType == null) {
        break missingId;
      }

      id = R.id.bankContainer;
      RelativeLayout bankContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankContainer == null) {
        break missingId;
      }

      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankNameAndCard;
      TextView bankNameAndCard = ViewBindings.findChildViewById(rootView, id);
      if (bankNameAndCard == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.canUserMoney;
      TextView canUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (canUserMoney == null) {
        break missingId;
      }

      id = R.id.moneyInput;
      // A view with this ID but a different class throws a ClassCastException here instead of
      // reaching the missing-ID branch.
      MoneyInput moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.singleCanWithdrawMoneyMax;
      TextView singleCanWithdrawMoneyMax = ViewBindings.findChildViewById(rootView, id);
      if (singleCanWithdrawMoneyMax == null) {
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

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned views. A root that is not a
      // LinearLayout fails at this cast.
      return new ActivityWithdrawBinding((LinearLayout) rootView, allWithdraw, bankCardType,
          bankContainer, bankIcon, bankNameAndCard, bottomContainer, canUserMoney, moneyInput,
          singleCanWithdrawMoneyMax, title, titleBar, withdraw);
    }
    // Converts the last tried ID into its resource name for the message, since a bare integer ID
    // would not show which element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
