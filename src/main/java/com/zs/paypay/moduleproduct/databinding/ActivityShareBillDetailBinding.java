/*
 * Holds typed references to the views of the activity_share_bill_detail layout, whose root is a
 * ScrollView. The inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up every required child by id in a fixed order and calls the private
 * constructor only once all of them are found, so callers can use the public final fields without
 * null checks. If any id is absent, no binding is built: bind throws a NullPointerException naming
 * the first id it could not find.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleproduct.R;

public final class ActivityShareBillDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind passes the same ScrollView instance for
   * this field and for the public rootView field.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final TextView applicationSlogan;

  @NonNull
  public final ImageView ivLauncher;

  @NonNull
  public final ImageView ivPayPay;

  /**
   * Same object as rootView_, because bind passes the cast root for both constructor arguments.
   * This gives callers a public handle on the root without calling getRoot().
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final View split;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvConnectUs;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvCurrentTimeTitle;

  /**
   * Unlike the other text fields, this one is typed as AppCompatTextView, so the view with id
   * tv_des must be that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeTitle;

  @NonNull
  public final TextView tvIban;

  @NonNull
  public final TextView tvOrderAccount;

  @NonNull
  public final TextView tvOrderAccountTitle;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOtherAccountTitle;

  @NonNull
  public final TextView tvOtherName;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null. Arguments follow the order of the field declarations.
   */
  private ActivityShareBillDetailBinding(@NonNull ScrollView rootView_,
      @NonNull TextView applicationSlogan, @NonNull ImageView ivLauncher,
      @NonNull ImageView ivPayPay, @NonNull ScrollView rootView, @NonNull View split,
      @NonNull TextView titleHint, @NonNull TextView tvAccount, @NonNull TextView tvAccountTitle,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvConnectUs,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvCurrentTimeTitle,
      @NonNull AppCompatTextView tvDes, @NonNull TextView tvDesTitle, @NonNull TextView tvFree,
      @NonNull TextView tvFreeTitle, @NonNull TextView tvIban, @NonNull TextView tvOrderAccount,
      @NonNull TextView tvOrderAccountTitle, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdTitle,
      @NonNull TextView tvOtherAccountTitle, @NonNull TextView tvOtherName) {
    this.rootView_ = rootView_;
    this.applicationSlogan = applicationSlogan;
    this.ivLauncher = ivLauncher;
    this.ivPayPay = ivPayPay;
    this.rootView = rootView;
    this.split = split;
    this.titleHint = titleHint;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAmountTitle = tvAmountTitle;
    this.tvConnectUs = tvConnectUs;
    this.tvCurrentTime = tvCurrentTime;
    this.tvCurrentTimeTitle = tvCurrentTimeTitle;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
    this.tvFree = tvFree;
    this.tvFreeTitle = tvFreeTitle;
    this.tvIban = tvIban;
    this.tvOrderAccount = tvOrderAccount;
    this.tvOrderAccountTitle = tvOrderAccountTitle;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOtherAccountTitle = tvOtherAccountTitle;
    this.tvOtherName = tvOtherName;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the view stays detached and the root's layout attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ActivityShareBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets LayoutInflater build LayoutParams
    // suited to that parent from the root's layout attributes, while the view itself stays
    // detached.
    View root = inflater.inflate(R.layout.activity_share_bill_detail, parent, false);
    // Attaching is done here instead of by the inflater. When attachToParent is true, parent must
    // be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBillDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block turns every failed lookup into one break to the throw below. Reaching the
    // return inside the block means that all ids resolved.
    missingId: {
      id = R.id.application_slogan;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches. That null is the only signal used to abort the binding.
      TextView applicationSlogan = ViewBindings.findChildViewById(rootView, id);
      if (applicationSlogan == null) {
        break missingId;
      }

      id = R.id.iv_launcher;
      ImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.ivPayPay;
      ImageView ivPayPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayPay == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ScrollView fails here with
      // ClassCastException, after application_slogan, iv_launcher and ivPayPay have been found and
      // before the remaining ids are checked.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_connect_us;
      TextView tvConnectUs = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectUs == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time_title;
      TextView tvCurrentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tvIban;
      TextView tvIban = ViewBindings.findChildViewById(rootView, id);
      if (tvIban == null) {
        break missingId;
      }

      id = R.id.tv_order_account;
      TextView tvOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccount == null) {
        break missingId;
      }

      id = R.id.tv_order_account_title;
      TextView tvOrderAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_account_title;
      TextView tvOtherAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_name;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      // rootView_ is passed twice: once for the private root and once for the public rootView
      // field.
      return new ActivityShareBillDetailBinding(rootView_, applicationSlogan,
          ivLauncher, ivPayPay, rootView_, split, titleHint, tvAccount, tvAccountTitle,
          tvAmountTitle, tvConnectUs, tvCurrentTime, tvCurrentTimeTitle, tvDes, tvDesTitle, tvFree,
          tvFreeTitle, tvIban, tvOrderAccount, tvOrderAccountTitle, tvOrderAmount, tvOrderId,
          tvOrderIdTitle, tvOtherAccountTitle, tvOtherName);
    }
    // This line is reached only through a break, and id still holds the id that failed.
    // getResourceName expands it to its full package:type/entry form, so a missing tv_free gives a
    // message ending in id/tv_free.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later ones are also absent, because the
    // lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
