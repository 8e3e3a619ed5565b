/*
 * Wraps the wait-for-settlement screen's inflated layout and exposes nine of its child views as
 * typed final fields. Callers either use an inflate overload, which inflates
 * R.layout.activity_wait_for_settlement and passes the result to bind, or call bind on a view tree
 * they already hold. bind looks up each required child in a fixed order, then either builds the
 * instance or throws naming the first id it could not find.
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

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulehome.R;

public final class ActivityWaitForSettlementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout by the cast in bind and returned unchanged by
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant found under the matching R.id in bind; none is null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final IconTextRow accountName;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView canUseBalance;

  @NonNull
  public final TextView canUseBalanceTitle;

  @NonNull
  public final TextView frozenBalance;

  @NonNull
  public final TextView frozenBalanceTitle;

  @NonNull
  public final IconTextRow openBank;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityWaitForSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextRow accountName, @NonNull TextView balance, @NonNull TextView balanceTitle,
      @NonNull TextView canUseBalance, @NonNull TextView canUseBalanceTitle,
      @NonNull TextView frozenBalance, @NonNull TextView frozenBalanceTitle,
      @NonNull IconTextRow openBank, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.canUseBalance = canUseBalance;
    this.canUseBalanceTitle = canUseBalanceTitle;
    this.frozenBalance = frozenBalance;
    this.frozenBalanceTitle = frozenBalanceTitle;
    this.openBank = openBank;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitForSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitForSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters only; the addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wait_for_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitForSettlementBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.accountName;
      IconTextRow accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.canUseBalance;
      TextView canUseBalance = ViewBindings.findChildViewById(rootView, id);
      if (canUseBalance == null) {
        break missingId;
      }

      id = R.id.canUseBalanceTitle;
      TextView canUseBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (canUseBalanceTitle == null) {
        break missingId;
      }

      id = R.id.frozenBalance;
      TextView frozenBalance = ViewBindings.findChildViewById(rootView, id);
      if (frozenBalance == null) {
        break missingId;
      }

      id = R.id.frozenBalanceTitle;
      TextView frozenBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (frozenBalanceTitle == null) {
        break missingId;
      }

      id = R.id.openBank;
      IconTextRow openBank = ViewBindings.findChildViewById(rootView, id);
      if (openBank == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all nine
      // children exist.
      return new ActivityWaitForSettlementBinding((LinearLayout) rootView, accountName, balance,
          balanceTitle, canUseBalance, canUseBalanceTitle, frozenBalance, frozenBalanceTitle,
          openBank, titleBar);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so a missing balance
    // view is reported as "Missing required view with ID: ...:id/balance"; only the first missing
    // view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
