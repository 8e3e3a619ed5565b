/*
 * Binds the row_business_category layout, a LinearLayout root with an ImageView exposed as icon
 * and a TextView exposed as name. inflate builds the views and forwards them to bind. bind looks
 * up icon first and name second and throws, naming the first of the two that is missing. Only when
 * both exist does it cast the root and construct the binding.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class RowBusinessCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private RowBusinessCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params; the caller
    // adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBusinessCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.row_business_category, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBusinessCategoryBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing view's ID is reported.
    int id;
    // id records the lookup in progress, so a break leaves it at the ID reported below.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has a different type.
      return new RowBusinessCategoryBinding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
