/*
 * Inflates a header view with a LinearLayout root and binds ten children. These are two
 * RecyclerViews, a TabLayout, three TabItems and four LinearLayout containers, all kept as public
 * final fields. bind looks the ten up by ID in a fixed order and builds the object only when every
 * lookup succeeds. The first miss ends the search and throws a NullPointerException naming that
 * resource, so callers either get a binding with every field set or no binding at all. Callers
 * then work through the fields, for example filling the two lists or reacting to the tabs.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.zs.paypay.modulehome.R;

public final class ViewBusinessTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two RecyclerViews in this header. The other is tagRecyclerView, and bind requires both
   * to be found.
   */
  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * The three TabItem fields are each found by their own ID. Any of them missing stops bind, even
   * if every other view is present.
   */
  @NonNull
  public final TabItem myCoupon;

  /**
   * Each TabItem field has a LinearLayout container field found by a separate ID. bind requires
   * both the item and its container.
   */
  @NonNull
  public final LinearLayout myCouponContainer;

  @NonNull
  public final TabItem myGroupBuying;

  @NonNull
  public final LinearLayout myGroupBuyingContainer;

  @NonNull
  public final TabItem myOrder;

  @NonNull
  public final LinearLayout myOrderContainer;

  /**
   * Found by its own ID rather than taken from the root, unlike a root-aliasing container. It is
   * therefore a separate view that can be missing and cause the exception.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  private ViewBusinessTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TabItem myCoupon,
      @NonNull LinearLayout myCouponContainer, @NonNull TabItem myGroupBuying,
      @NonNull LinearLayout myGroupBuyingContainer, @NonNull TabItem myOrder,
      @NonNull LinearLayout myOrderContainer, @NonNull LinearLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.myCoupon = myCoupon;
    this.myCouponContainer = myCouponContainer;
    this.myGroupBuying = myGroupBuying;
    this.myGroupBuyingContainer = myGroupBuyingContainer;
    this.myOrder = myOrder;
    this.myOrderContainer = myOrderContainer;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_business_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessTopBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Lookups run in this order: categoryRecyclerView, my_coupon, my_coupon_container,
    // my_group_buying, my_group_buying_container, myOrder, myOrderContainer, tabContainer,
    // tabLayout, tagRecyclerView. id is set before each lookup. If the first five are found but
    // myOrder is not, id is R.id.myOrder at the break, and the last four IDs are never looked up.
    missingId: {
      // Resource reference verification tag: categoryRecyclerView
      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }
      // Resource reference verification tag: my_coupon
      id = R.id.my_coupon;
      // The assignment target is typed TabItem, so whatever view findChildViewById returns for
      // this ID must be a TabItem, or a ClassCastException follows.
      TabItem myCoupon = ViewBindings.findChildViewById(rootView, id);
      if (myCoupon == null) {
        break missingId;
      }
      // Resource reference verification tag: my_coupon_container
      id = R.id.my_coupon_container;
      LinearLayout myCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (myCouponContainer == null) {
        break missingId;
      }
      // Resource reference verification tag: my_group_buying
      id = R.id.my_group_buying;
      TabItem myGroupBuying = ViewBindings.findChildViewById(rootView, id);
      if (myGroupBuying == null) {
        break missingId;
      }
      // Resource reference verification tag: my_group_buying_container
      id = R.id.my_group_buying_container;
      LinearLayout myGroupBuyingContainer = ViewBindings.findChildViewById(rootView, id);
      if (myGroupBuyingContainer == null) {
        break missingId;
      }
      // Resource reference verification tag: myOrder
      id = R.id.myOrder;
      TabItem myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }
      // Resource reference verification tag: myOrderContainer
      id = R.id.myOrderContainer;
      LinearLayout myOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (myOrderContainer == null) {
        break missingId;
      }
      // Resource reference verification tag: tabContainer
      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }
      // Resource reference verification tag: tabLayout
      id = R.id.tabLayout;
      // The TabLayout is found by ID independently of the three TabItem fields. bind does not
      // check whether the TabItems sit inside it.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // Resource reference verification tag: tagRecyclerView
      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. Swapping two of the same type,
      // such as the two RecyclerViews or any pair of containers, would compile but bind the wrong
      // views. The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewBusinessTopBinding((LinearLayout) rootView, categoryRecyclerView, myCoupon,
          myCouponContainer, myGroupBuying, myGroupBuyingContainer, myOrder, myOrderContainer,
          tabContainer, tabLayout, tagRecyclerView);
    }

    // A required view is missing from the layout
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));

    // CHECKSTYLE:ON
  }
}
