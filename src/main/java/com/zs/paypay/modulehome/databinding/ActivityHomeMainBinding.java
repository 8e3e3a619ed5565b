/*
 * Wraps the home-main layout: a LinearLayout root holding a BottomNavigationView and a ViewPager2.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up both
 * children by id and either returns a binding with both set or throws, naming the first id it
 * could not find.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zs.paypay.modulehome.R;

public final class ActivityHomeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ViewPager2 homeMainViewPager;

  private ActivityHomeMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ViewPager2 homeMainViewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.homeMainViewPager = homeMainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the inflater return the layout's own root, not the
   * parent; the parent only shapes its layout parameters. addView then attaches it when asked,
   * which fails if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when both views are absent the exception names the bottom
    // navigation id.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.homeMainViewPager;
      ViewPager2 homeMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeMainViewPager == null) {
        break missingId;
      }

      // Both children were found, so the binding is built; the root must be a LinearLayout for
      // this cast.
      return new ActivityHomeMainBinding((LinearLayout) rootView, bottomNavigationView,
          homeMainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
