/*
 * Binds the gesture-password setup layout, exposing a GestureUnLockSudoKuView, a NineGridView, a
 * status hint TextView and the title bar as typed fields. Both inflate overloads lead into bind,
 * which resolves the four children in a fixed order. It throws on the first one it cannot find, so
 * a holder exists only when all four are present.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.safe.GestureUnLockSudoKuView;
import com.zs.paypay.modulebase.view.safe.NineGridView;

public final class ActivitySetGesturePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GestureUnLockSudoKuView lockView;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final TextView passStatusHint;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySetGesturePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull GestureUnLockSudoKuView lockView, @NonNull NineGridView nineGridView,
      @NonNull TextView passStatusHint, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.lockView = lockView;
    this.nineGridView = nineGridView;
    this.passStatusHint = passStatusHint;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetGesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetGesturePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to that lookup's ID. For example, if lockView is found but nineGridView is not, id is
    // R.id.nineGridView and the later two checks never run.
    missingId: {
      id = R.id.lockView;
      GestureUnLockSudoKuView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.passStatusHint;
      TextView passStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (passStatusHint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires a LinearLayout.
      return new ActivitySetGesturePasswordBinding((LinearLayout) rootView, lockView, nineGridView,
          passStatusHint, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
