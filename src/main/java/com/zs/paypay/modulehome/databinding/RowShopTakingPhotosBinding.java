/*
 * Inflates a row with a RelativeLayout root and one ImageView, and keeps the ImageView as a public
 * field. The inflate overloads lead to bind, which finds the ImageView by ID. bind returns a new
 * instance when the view is present and throws a NullPointerException naming the resource when it
 * is not.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class RowShopTakingPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference kept; it is set once in the constructor and cannot be null after bind
   * returns.
   */
  @NonNull
  public final ImageView ivContent;

  private RowShopTakingPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopTakingPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopTakingPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is a separate addView. A null
    // parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.row_shop_taking_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopTakingPhotosBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // If the ImageView lookup fails, control leaves the block with id set to R.id.ivContent, and
    // the throw below turns that ID into its resource name.
    missingId: {
      // Resource reference verification tag: ivContent
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      return new RowShopTakingPhotosBinding((RelativeLayout) rootView, ivContent);
    }

    // A required view is missing from the layout
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));

    // CHECKSTYLE:ON
  }
}
