/*
 * Binds the layout_badge_view layout, a LinearLayout root holding one TextView with ID tv_badge,
 * which is exposed as tvBadge. inflate creates the view tree and passes it to bind. bind looks up
 * that child, throws with its resource name if it is absent, and otherwise casts the root to
 * LinearLayout.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.modulehome.R;

public final class LayoutBadgeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBadge;

  private LayoutBadgeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row root, not the parent, is returned; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeViewBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing view's ID is reported.
    int id;
    missingId: {
      // The ID is tv_badge with an underscore, while the field is tvBadge.
      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutBadgeViewBinding((LinearLayout) rootView, tvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
