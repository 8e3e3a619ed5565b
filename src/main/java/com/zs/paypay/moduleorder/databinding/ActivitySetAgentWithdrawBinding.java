/*
 * Inflates the activity_set_agent_withdraw layout and holds its root LinearLayout together with 16
 * child views as non-null final fields. Control runs from either inflate overload into bind, which
 * looks up the 16 children by id in a fixed order and passes them to the private constructor in a
 * single call. Binding is all-or-nothing: the first missing child stops the lookups, and a
 * NullPointerException carrying its resource name is thrown. After construction, the object only
 * returns the views it was given.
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

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleorder.R;
import com.zs.paypay.moduleorder.view.MoneyInput;

/**
 * 提现
 */
public final class ActivitySetAgentWithdrawBinding implements ViewBinding {
  /**
   * Root the instance was bound from. It is typed as LinearLayout because bind casts the incoming
   * view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and filled once by the constructor. None can be null, because bind refuses to
   * construct after any failed lookup.
   */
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

  @NonNull
  public final LinearLayout beneficiaryContainer;

  @NonNull
  public final IconTextRow beneficiaryPaysHandlingFees;

  @NonNull
  public final TextView canUserMoney;

  @NonNull
  public final MoneyInput moneyInput;

  @NonNull
  public final IconTextRow otherAccount;

  @NonNull
  public final IconTextRow otherName;

  @NonNull
  public final TextView singleCanWithdrawMoneyMax;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final IconTextRow totalAmount;

  @NonNull
  public final TextView withdraw;

  /**
   * Private and reached only from bind. The 17 parameters, root first, follow the field order, and
   * several share a type (TextView, IconTextRow), so a swap would compile yet bind fields to the
   * wrong views.
   */
  private ActivitySetAgentWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allWithdraw, @NonNull TextView bankCardType,
      @NonNull RelativeLayout bankContainer, @NonNull ImageView bankIcon,
      @NonNull TextView bankNameAndCard, @NonNull LinearLayout beneficiaryContainer,
      @NonNull IconTextRow beneficiaryPaysHandlingFees, @NonNull TextView canUserMoney,
      @NonNull MoneyInput moneyInput, @NonNull IconTextRow otherAccount,
      @NonNull IconTextRow otherName, @NonNull TextView singleCanWithdrawMoneyMax,
      @NonNull TextView title, @NonNull TitleBar titleBar, @NonNull IconTextRow totalAmount,
      @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.allWithdraw = allWithdraw;
    this.bankCardType = bankCardType;
    this.bankContainer = bankContainer;
    this.bankIcon = bankIcon;
    this.bankNameAndCard = bankNameAndCard;
    this.beneficiaryContainer = beneficiaryContainer;
    this.beneficiaryPaysHandlingFees = beneficiaryPaysHandlingFees;
    this.canUserMoney = canUserMoney;
    this.moneyInput = moneyInput;
    this.otherAccount = otherAccount;
    this.otherName = otherName;
    this.singleCanWithdrawMoneyMax = singleCanWithdrawMoneyMax;
    this.title = title;
    this.titleBar = titleBar;
    this.totalAmount = totalAmount;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAgentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAgentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag. The parent, if given, only shapes the
    // root's layout params before the optional attach below.
    View root = inflater.inflate(R.layout.activity_set_agent_withdraw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAgentWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup writes its id first, so a break leaves id pointing at the view that failed. No
    // path leaves the block except the return or a break.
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
      // The assignment casts the lookup's generic result to RelativeLayout, so a view found with
      // this id but of another class throws ClassCastException instead of reaching the
      // missing-view error.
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

      id = R.id.beneficiaryContainer;
      LinearLayout beneficiaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryContainer == null) {
        break missingId;
      }

      id = R.id.beneficiaryPaysHandlingFees;
      IconTextRow beneficiaryPaysHandlingFees = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryPaysHandlingFees == null) {
        break missingId;
      }

      id = R.id.canUserMoney;
      TextView canUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (canUserMoney == null) {
        break missingId;
      }

      id = R.id.moneyInput;
      MoneyInput moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      id = R.id.otherAccount;
      IconTextRow otherAccount = ViewBindings.findChildViewById(rootView, id);
      if (otherAccount == null) {
        break missingId;
      }

      id = R.id.otherName;
      IconTextRow otherName = ViewBindings.findChildViewById(rootView, id);
      if (otherName == null) {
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

      id = R.id.totalAmount;
      IconTextRow totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed. The root cast is checked last, so a missing
      // child is reported before a wrong root type.
      return new ActivitySetAgentWithdrawBinding((LinearLayout) rootView, allWithdraw, bankCardType,
          bankContainer, bankIcon, bankNameAndCard, beneficiaryContainer, beneficiaryPaysHandlingFees,
          canUserMoney, moneyInput, otherAccount, otherName, singleCanWithdrawMoneyMax, title,
          titleBar, totalAmount, withdraw);
    }
    // For example, with both bankIcon and withdraw missing, the block breaks at bankIcon, the
    // earlier of the two, and getResourceName expands it to package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
