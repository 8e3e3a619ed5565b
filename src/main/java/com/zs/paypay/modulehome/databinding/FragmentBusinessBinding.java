/*
 * Holds typed references into the business fragment layout: a refresh layout, a recycler view, a
 * search row, and an address text with its container, all under a LinearLayout root. Both inflate
 * overloads end in bind. bind checks each required id in turn and builds the instance only when
 * all five are found; otherwise it throws with the missing view's resource name.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.modulehome.R;

public final class FragmentBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final LinearLayout tvAddressContainer;

  private FragmentBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull LinearLayout searchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAddress,
      @NonNull LinearLayout tvAddressContainer) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvAddressContainer = tvAddressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent only as a source of layout parameters; a
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; the first one that returns null breaks out with id set to that
    // view, so later views are never searched.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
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

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressContainer;
      LinearLayout tvAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all five children were found.
      return new FragmentBusinessBinding((LinearLayout) rootView, recycleView, searchLayout,
          smartRefreshLayout, tvAddress, tvAddressContainer);
    }
    // A missing tvAddress, for example, produces "Missing required view with ID: " followed by its
    // "package:id/tvAddress" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
