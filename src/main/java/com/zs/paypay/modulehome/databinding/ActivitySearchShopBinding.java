/*
 * Wraps the search-shop layout, whose ConstraintLayout root holds ten views: an ImageView, an
 * EditText, three TextViews, two RecyclerViews, two LinearLayouts and a SmartRefreshLayout. Either
 * inflate overload builds the tree and delegates to bind. bind resolves all ten by id in field
 * order before constructing the binding. If any lookup returns null, bind stops there and throws
 * with that id's resource name, so it never hands back a partly filled binding.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.modulehome.R;

public final class ActivitySearchShopBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast to reach
   * ConstraintLayout methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteHistory;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RecyclerView container;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView tagContainer;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Private, so an instance can only come from bind, after all ten views have been found.
   */
  private ActivitySearchShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeleteHistory, @NonNull TextView btnSearch,
      @NonNull RecyclerView container, @NonNull EditText etSearch,
      @NonNull LinearLayout searchLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView tagContainer, @NonNull LinearLayout topContainer,
      @NonNull TextView tvAddress, @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.btnDeleteHistory = btnDeleteHistory;
    this.btnSearch = btnSearch;
    this.container = container;
    this.etSearch = etSearch;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagContainer = tagContainer;
    this.topContainer = topContainer;
    this.tvAddress = tvAddress;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters, since attachToRoot is false;
   * the result is therefore the ConstraintLayout root itself. When attachToParent is true, addView
   * attaches it, which throws if parent is null.
   */
  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if the first six views are found but tagContainer is not, id holds
    // R.id.tagContainer when the block exits, so the message names it and the last three lookups
    // are skipped.
    missingId: {
      id = R.id.btnDeleteHistory;
      ImageView btnDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteHistory == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.container;
      RecyclerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The lookup is generic, so its type comes from the assignment target; a view with this id
      // of a class other than EditText fails here with a ClassCastException.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      RecyclerView tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvSearchHistory;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // All ten children were found; the root must be a ConstraintLayout for this cast, matching
      // the field and getRoot type.
      return new ActivitySearchShopBinding((ConstraintLayout) rootView, btnDeleteHistory, btnSearch,
          container, etSearch, searchLayout, smartRefreshLayout, tagContainer, topContainer,
          tvAddress, tvSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
