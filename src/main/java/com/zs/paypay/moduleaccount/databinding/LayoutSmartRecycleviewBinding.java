/*
 * Binds the layout_smart_recycleview layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. The inflate overloads inflate the layout and pass the result to bind. bind finds
 * the RecyclerView by id and throws, naming that id, if it is absent.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.moduleaccount.R;

public final class LayoutSmartRecycleviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * This is the same object as the private root, not a separate lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private LayoutSmartRecycleviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens below when asked, and it then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_smart_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartRecycleviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Only the RecyclerView is looked up by id, so it is the only name the error below can report.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only below the
      // root. A root of another type throws ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutSmartRecycleviewBinding((SmartRefreshLayout) rootView, recycleView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
