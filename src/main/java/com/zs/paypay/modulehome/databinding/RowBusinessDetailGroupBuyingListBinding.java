/*
 * Binds the row_business_detail_group_buying_list layout, whose ConstraintLayout root holds one
 * ImageView and six TextViews. Both inflate overloads end in bind. bind resolves the seven
 * children one after another and keeps the current ID in a local, so the error message can name
 * the first one that is missing. The private constructor only stores the resolved views, so each
 * public field is non-null once an instance exists.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class RowBusinessDetailGroupBuyingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bugGroupBuying;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView originAmount;

  @NonNull
  public final TextView periodOfValidity;

  @NonNull
  public final TextView realAmount;

  @NonNull
  public final TextView saleCount;

  @NonNull
  public final TextView title;

  /**
   * The argument order in bind must match this parameter list; six parameters share the TextView
   * type, so swapping two of them still compiles but binds the wrong view to a field.
   */
  private RowBusinessDetailGroupBuyingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bugGroupBuying, @NonNull ImageView image, @NonNull TextView originAmount,
      @NonNull TextView periodOfValidity, @NonNull TextView realAmount, @NonNull TextView saleCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bugGroupBuying = bugGroupBuying;
    this.image = image;
    this.originAmount = originAmount;
    this.periodOfValidity = periodOfValidity;
    this.realAmount = realAmount;
    this.saleCount = saleCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBusinessDetailGroupBuyingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessDetailGroupBuyingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row root; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.row_business_detail_group_buying_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessDetailGroupBuyingListBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing view's ID is reported.
    int id;
    // id tracks the lookup in progress; a break out of missingId leaves it at the failed ID for
    // the message below.
    missingId: {
      id = R.id.bugGroupBuying;
      TextView bugGroupBuying = ViewBindings.findChildViewById(rootView, id);
      if (bugGroupBuying == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.originAmount;
      TextView originAmount = ViewBindings.findChildViewById(rootView, id);
      if (originAmount == null) {
        break missingId;
      }

      // The ID is period_of_validity with underscores, while the field is periodOfValidity.
      id = R.id.period_of_validity;
      TextView periodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (periodOfValidity == null) {
        break missingId;
      }

      id = R.id.realAmount;
      TextView realAmount = ViewBindings.findChildViewById(rootView, id);
      if (realAmount == null) {
        break missingId;
      }

      id = R.id.saleCount;
      TextView saleCount = ViewBindings.findChildViewById(rootView, id);
      if (saleCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is another type.
      return new RowBusinessDetailGroupBuyingListBinding((ConstraintLayout) rootView, bugGroupBuying,
          image, originAmount, periodOfValidity, realAmount, saleCount, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
