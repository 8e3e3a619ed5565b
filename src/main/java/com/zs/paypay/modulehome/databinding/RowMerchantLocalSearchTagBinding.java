/*
 * Inflates a row rooted in a ConstraintLayout with one TextView, and keeps both for callers. bind
 * finds the TextView by ID and constructs the object only when the TextView is present. Otherwise
 * it throws and names the missing resource, so a layout that lacks the view fails when the row is
 * bound rather than when the field is used later.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class RowMerchantLocalSearchTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  private RowMerchantLocalSearchTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMerchantLocalSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so any layout params are left for whatever container
    // later receives getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMerchantLocalSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // during inflation, but it keeps bind working on the row root rather than the parent. A null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.row_merchant_local_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMerchantLocalSearchTagBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // The only lookup is R.id.content. When the lookup fails, the block is exited and id already
    // names R.id.content for the exception text.
    missingId: {
      // Resource reference verification tag: content
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new RowMerchantLocalSearchTagBinding((ConstraintLayout) rootView, content);
    }

    // A required view is missing from the layout
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));

    // CHECKSTYLE:ON
  }
}
