/*
 * Binds the home type page layout, a FrameLayout root holding a RecyclerView. Its inflate
 * overloads inflate R.layout.fragment_home_type_page and delegate to bind.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class FragmentHomeTypePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, the same object as rootView, not a child found by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView pageRecycleView;

  private FragmentHomeTypePageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView pageRecycleView) {
    this.rootView = rootView;
    this.container = container;
    this.pageRecycleView = pageRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTypePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTypePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; a true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_type_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTypePageBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when pageRecycleView exists.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // With a single required child no labeled block is needed; a missing pageRecycleView throws at
    // once, with its resource name in the message.
    id = R.id.pageRecycleView;
    RecyclerView pageRecycleView = ViewBindings.findChildViewById(rootView, id);
    if (pageRecycleView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentHomeTypePageBinding((FrameLayout) rootView, container, pageRecycleView);
  }
}
