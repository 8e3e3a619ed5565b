/*
 * Gives typed access to the two child views of the activity_choose_account_level layout, a
 * RecyclerView and a TitleBar, plus the LinearLayout root. Both inflate overloads end in bind,
 * which needs both ids to resolve before it builds an instance. A missing id produces a
 * NullPointerException naming it.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityChooseAccountLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView looked up by id recycleView. The spelling of the field and the id match
   * exactly.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityChooseAccountLevelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAccountLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAccountLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_choose_account_level, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAccountLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks recycleView first, so if both views are absent only recycleView is named.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails this cast with ClassCastException.
      return new ActivityChooseAccountLevelBinding((LinearLayout) rootView, recycleView, titleBar);
    }
    // id holds whichever of the two lookups failed, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
