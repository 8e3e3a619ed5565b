/*
 * Binds the activity_order_main layout, whose root is a ConstraintLayout, to a single child text
 * view test2. inflate creates the tree and calls bind, which either finds test2 or throws.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleorder.R;

public final class ActivityOrderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView test2;

  private ActivityOrderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView test2) {
    this.rootView = rootView;
    this.test2 = test2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ConstraintLayout root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup, so on failure id can only be R.id.test2.
    missingId: {
      id = R.id.test2;
      TextView test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast to ConstraintLayout; a layout with another
      // root type throws here.
      return new ActivityOrderMainBinding((ConstraintLayout) rootView, test2);
    }
    // The resource name of test2 goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
