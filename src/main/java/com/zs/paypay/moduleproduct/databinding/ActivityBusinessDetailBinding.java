/*
 * Binds the activity_business_detail layout, whose root is a RelativeLayout, to an object exposing
 * 27 of its descendants as non-null final fields. These range from LinearLayout containers and
 * TextViews to a RecyclerView, a FlexboxLayout, a Banner and a plain View. Callers go through
 * either inflate overload, which inflates the layout detached, optionally adds it to a parent and
 * calls bind. bind looks the views up one by one in field order and returns a binding only when
 * all 27 are present. Otherwise it throws with the resource name of the first one it could not
 * find.
 */
package com.zs.paypay.moduleproduct.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;
import com.zs.paypay.moduleproduct.R;

public final class ActivityBusinessDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final LinearLayout callCar;

  @NonNull
  public final LinearLayout callPhone;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final LinearLayout couponListContainer;

  @NonNull
  public final Banner doorstepShopViewPager2;

  @NonNull
  public final RecyclerView groupBuyingRecyclerView;

  @NonNull
  public final TextView groupBuyingTitle;

  @NonNull
  public final ImageView ivAtm;
  @NonNull
  public final TextView lookAllCoupon;

  @NonNull
  public final TextView merchantAddressTitle;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final LinearLayout otherSpecialCouponLayout;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final View split;

  @NonNull
  public final FlexboxLayout systemCouponContainer;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAtmHint;

  @NonNull
  public final TextView tvAtmTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPropaganda;

  @NonNull
  public final TextView tvPropagandaTitle;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShopName;

  /**
   * Takes 27 views positionally after the root; many share a type, such as the LinearLayout and
   * TextView groups. Reordering parameters here without changing the matching call in bind would
   * still compile yet wire fields to the wrong views.
   */
  private ActivityBusinessDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull LinearLayout addressContainer,
      @NonNull LinearLayout callCar, @NonNull LinearLayout callPhone,
      @NonNull LinearLayout couponContainer, @NonNull LinearLayout couponListContainer,
      @NonNull Banner doorstepShopViewPager2, @NonNull RecyclerView groupBuyingRecyclerView,
      @NonNull TextView groupBuyingTitle, @NonNull ImageView ivAtm,
      @NonNull TextView lookAllCoupon, @NonNull TextView merchantAddressTitle,
      @NonNull LinearLayout navigation, @NonNull LinearLayout otherSpecialCouponLayout,
      @NonNull TextView pay, @NonNull ImageView shareImage, @NonNull View split,
      @NonNull FlexboxLayout systemCouponContainer, @NonNull TextView tvActivityTime,
      @NonNull TextView tvAddress, @NonNull TextView tvAtmHint, @NonNull TextView tvAtmTitle,
      @NonNull TextView tvBack, @NonNull TextView tvPropaganda, @NonNull TextView tvPropagandaTitle,
      @NonNull TextView tvSales, @NonNull TextView tvShopName) {
    // Each field is assigned once here and is final, so a binding keeps these exact view
    // references for its whole life.
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.addressContainer = addressContainer;
    this.callCar = callCar;
    this.callPhone = callPhone;
    this.couponContainer = couponContainer;
    this.couponListContainer = couponListContainer;
    this.doorstepShopViewPager2 = doorstepShopViewPager2;
    this.groupBuyingRecyclerView = groupBuyingRecyclerView;
    this.groupBuyingTitle = groupBuyingTitle;
    this.ivAtm = ivAtm;
    this.lookAllCoupon = lookAllCoupon;
    this.merchantAddressTitle = merchantAddressTitle;
    this.navigation = navigation;
    this.otherSpecialCouponLayout = otherSpecialCouponLayout;
    this.pay = pay;
    this.shareImage = shareImage;
    this.split = split;
    this.systemCouponContainer = systemCouponContainer;
    this.tvActivityTime = tvActivityTime;
    this.tvAddress = tvAddress;
    this.tvAtmHint = tvAtmHint;
    this.tvAtmTitle = tvAtmTitle;
    this.tvBack = tvBack;
    this.tvPropaganda = tvPropaganda;
    this.tvPropagandaTitle = tvPropagandaTitle;
    this.tvSales = tvSales;
    this.tvShopName = tvShopName;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree with
    // no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here; attaching is left to the step below,
    // so the view passed to bind is the layout's RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_business_detail, parent, false);
    // Needs a non-null parent, because with attachToParent true and no parent, addView is invoked
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by its resource name.
    int id;
    // Leaving this block by break skips the return and falls through to the resource-name lookup,
    // while completing every lookup returns from inside it.
    missingId: {
      id = R.id.actionContainer;
      // findChildViewById returns whatever type the variable asks for, so a view of a different
      // class under this id throws ClassCastException on assignment rather than breaking out.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.callCar;
      LinearLayout callCar = ViewBindings.findChildViewById(rootView, id);
      if (callCar == null) {
        break missingId;
      }

      id = R.id.callPhone;
      LinearLayout callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.couponContainer;
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.couponListContainer;
      LinearLayout couponListContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponListContainer == null) {
        break missingId;
      }

      id = R.id.doorstepShopViewPager2;
      Banner doorstepShopViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (doorstepShopViewPager2 == null) {
        break missingId;
      }

      id = R.id.groupBuyingRecyclerView;
      RecyclerView groupBuyingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupBuyingTitle;
      TextView groupBuyingTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyingTitle == null) {
        break missingId;
      }

      id = R.id.ivAtm;
      ImageView ivAtm = ViewBindings.findChildViewById(rootView, id);
      if (ivAtm == null) {
        break missingId;
      }

      // This is the only lookup whose id, look_all_coupon, differs from its field name,
      // lookAllCoupon; renaming the id in the layout means changing this reference too.
      id = R.id.look_all_coupon;
      TextView lookAllCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lookAllCoupon == null) {
        break missingId;
      }

      id = R.id.merchantAddressTitle;
      TextView merchantAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantAddressTitle == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.otherSpecialCouponLayout;
      LinearLayout otherSpecialCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherSpecialCouponLayout == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.shareImage;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.split;
      // Fetched as a plain View, so whatever view class carries R.id.split in the layout satisfies
      // this check.
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.systemCouponContainer;
      FlexboxLayout systemCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemCouponContainer == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAtmHint;
      TextView tvAtmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmHint == null) {
        break missingId;
      }

      id = R.id.tvAtmTitle;
      TextView tvAtmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtmTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPropaganda;
      TextView tvPropaganda = ViewBindings.findChildViewById(rootView, id);
      if (tvPropaganda == null) {
        break missingId;
      }

      id = R.id.tvPropagandaTitle;
      TextView tvPropagandaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPropagandaTitle == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      // The last lookup; passing it is the only route to the return below.
      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. For example, tvAtmHint comes
      // before tvAtmTitle in both, and both are TextViews, so their order here decides which field
      // gets which view.
      return new ActivityBusinessDetailBinding((RelativeLayout) rootView, actionContainer,
          addressContainer, callCar, callPhone, couponContainer, couponListContainer,
          doorstepShopViewPager2, groupBuyingRecyclerView, groupBuyingTitle, ivAtm, lookAllCoupon,
          merchantAddressTitle, navigation, otherSpecialCouponLayout, pay, shareImage, split,
          systemCouponContainer, tvActivityTime, tvAddress, tvAtmHint, tvAtmTitle, tvBack,
          tvPropaganda, tvPropagandaTitle, tvSales, tvShopName);
    }
    // If the first 26 views are found and tvShopName is missing, id is R.id.tvShopName and the
    // message ends with its package:id/tvShopName resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
