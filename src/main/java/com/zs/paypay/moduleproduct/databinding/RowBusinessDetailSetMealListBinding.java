/*
 * Inflates the row_business_detail_set_meal_list layout and binds its eight child views, one
 * ImageView and seven TextViews, beneath a ConstraintLayout root. The inflate overloads create the
 * view and pass it to bind, and bind can also be called on a row that is already inflated. Each
 * child is looked up by id in a fixed order, and the constructor runs only when all eight are
 * found, so each field of an instance is non-null. A missing child ends bind with an exception
 * naming its id.
 */
package com.zs.paypay.moduleproduct.databinding;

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

import com.zs.paypay.moduleproduct.R;

public final class RowBusinessDetailSetMealListBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a container or hand to a list adapter.
   */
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

  @NonNull
  public final TextView tvStock;

  private RowBusinessDetailSetMealListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bugGroupBuying, @NonNull ImageView image, @NonNull TextView originAmount,
      @NonNull TextView periodOfValidity, @NonNull TextView realAmount,
      @NonNull TextView saleCount, @NonNull TextView title, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.bugGroupBuying = bugGroupBuying;
    this.image = image;
    this.originAmount = originAmount;
    this.periodOfValidity = periodOfValidity;
    this.realAmount = realAmount;
    this.saleCount = saleCount;
    this.title = title;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBusinessDetailSetMealListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessDetailSetMealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind always receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_business_detail_set_meal_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessDetailSetMealListBinding bind(@NonNull View rootView) {
    int id;
    // All eight checks share one break target; id is set before each lookup so that the code after
    // the block can name the failing view.
    missingId: {
      id = R.id.bugGroupBuying;
      TextView bugGroupBuying = ViewBindings.findChildViewById(rootView, id);
      if (bugGroupBuying == null) {
        break missingId;
      }

      id = R.id.image;
      // The view found with this id must be an ImageView, or the cast in the assignment throws
      // ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.originAmount;
      TextView originAmount = ViewBindings.findChildViewById(rootView, id);
      if (originAmount == null) {
        break missingId;
      }

      // The layout id uses underscores, period_of_validity, while the field is periodOfValidity;
      // the two names are linked only by this lookup.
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

      // tvStock is checked last, so it is named in the message only when the seven earlier views
      // were all found.
      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws.
      return new RowBusinessDetailSetMealListBinding((ConstraintLayout) rootView, bugGroupBuying,
          image, originAmount, periodOfValidity, realAmount, saleCount, title, tvStock);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
