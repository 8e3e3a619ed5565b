/*
 * Binds the view_home_page layout into final public fields: a ConstraintLayout root with two image
 * views, a title text view, a second text view and a LinearLayout. Both inflate overloads create
 * the view tree and hand its root to bind. bind resolves the five children by id in declaration
 * order and builds the binding only when every one is found; otherwise it throws with the resource
 * name of the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class ViewHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final TextView point;

  @NonNull
  public final LinearLayout tlevaContainer;

  private ViewHomePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hot,
      @NonNull ImageView icon, @NonNull AppCompatTextView pageTitle, @NonNull TextView point,
      @NonNull LinearLayout tlevaContainer) {
    this.rootView = rootView;
    this.hot = hot;
    this.icon = icon;
    this.pageTitle = pageTitle;
    this.point = point;
    this.tlevaContainer = tlevaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; when attachToParent is true, the
    // parent receives it via addView instead.
    View root = inflater.inflate(R.layout.view_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the missing child, and later
    // children are not searched once one fails.
    missingId: {
      id = R.id.hot;
      ImageView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      // The lookup is typed as AppCompatTextView, so the layout's pageTitle must be that class or
      // a subclass for this assignment to succeed.
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.tlevaContainer;
      LinearLayout tlevaContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlevaContainer == null) {
        break missingId;
      }

      // Casting the root requires the layout root to be a ConstraintLayout.
      return new ViewHomePageBinding((ConstraintLayout) rootView, hot, icon, pageTitle, point,
          tlevaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
