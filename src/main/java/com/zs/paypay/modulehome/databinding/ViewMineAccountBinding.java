/*
 * Binds the view_mine_account layout, exposing its LinearLayout root and two text children,
 * secondAccountName and settlementMoney. inflate creates the tree without attaching it, optionally
 * adds it to a parent, and passes the root to bind. bind takes SettlementContainer from the root
 * instead of searching for it, then resolves the two text views and throws with the missing id's
 * resource name if either is absent.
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

public final class ViewMineAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind assigns both from rootView.
   */
  @NonNull
  public final LinearLayout SettlementContainer;

  @NonNull
  public final TextView secondAccountName;

  @NonNull
  public final TextView settlementMoney;

  private ViewMineAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SettlementContainer, @NonNull TextView secondAccountName,
      @NonNull TextView settlementMoney) {
    this.rootView = rootView;
    this.SettlementContainer = SettlementContainer;
    this.secondAccountName = secondAccountName;
    this.settlementMoney = settlementMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mine_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the settlement container.
      LinearLayout SettlementContainer = (LinearLayout) rootView;

      // Only the two text views can fail; the container needs no lookup, so id is first set here
      // and always holds a real id when a break runs.
      id = R.id.secondAccountName;
      TextView secondAccountName = ViewBindings.findChildViewById(rootView, id);
      if (secondAccountName == null) {
        break missingId;
      }

      id = R.id.settlementMoney;
      TextView settlementMoney = ViewBindings.findChildViewById(rootView, id);
      if (settlementMoney == null) {
        break missingId;
      }

      return new ViewMineAccountBinding((LinearLayout) rootView, SettlementContainer,
          secondAccountName, settlementMoney);
    }
    // For example, if settlementMoney is missing, id was last set to R.id.settlementMoney and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
