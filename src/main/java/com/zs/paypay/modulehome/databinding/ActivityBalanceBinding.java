/*
 * Holds typed references to the activity_balance layout's views: back, title and right texts with
 * a title layout, total, usable and frozen balance values with their titles, and recharge and
 * withdraw rows. inflate inflates the layout and passes its root to bind. bind looks up all twelve
 * ids and either builds the binding or throws naming the first absent one, so every field of a
 * returned instance is set.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulehome.R;

public final class ActivityBalanceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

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

  /**
   * recharge and withdraw are IconTextRow views from the base module. Each declared type must
   * match the layout's class, because the generic lookup result is cast on assignment and a
   * mismatch throws ClassCastException.
   */
  @NonNull
  public final IconTextRow recharge;

  @NonNull
  public final AppCompatTextView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final IconTextRow withdraw;

  /**
   * Private, so the only instances are those bind builds after every lookup has succeeded.
   */
  private ActivityBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView balance, @NonNull TextView balanceTitle, @NonNull TextView canUseBalance,
      @NonNull TextView canUseBalanceTitle, @NonNull TextView frozenBalance,
      @NonNull TextView frozenBalanceTitle, @NonNull IconTextRow recharge,
      @NonNull AppCompatTextView right, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull IconTextRow withdraw) {
    this.rootView = rootView;
    this.back = back;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.canUseBalance = canUseBalance;
    this.canUseBalanceTitle = canUseBalanceTitle;
    this.frozenBalance = frozenBalance;
    this.frozenBalanceTitle = frozenBalanceTitle;
    this.recharge = recharge;
    this.right = right;
    this.title = title;
    this.titleLayout = titleLayout;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps root as the layout's own root instead of the
    // parent, which is what bind must receive; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it naming the view that
      // failed; lookup order decides which id is reported when several are absent.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.recharge;
      IconTextRow recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatTextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.withdraw;
      IconTextRow withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityBalanceBinding((LinearLayout) rootView, back, balance, balanceTitle,
          canUseBalance, canUseBalanceTitle, frozenBalance, frozenBalanceTitle, recharge, right,
          title, titleLayout, withdraw);
    }
    // Example: if frozenBalance is absent, the six lookups before it succeed and the block breaks
    // with id equal to R.id.frozenBalance. getResourceName then gives its package:id/frozenBalance
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
