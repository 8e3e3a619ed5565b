/*
 * Binds the gesture password settings screen: a TitleBar, a FontTextView switch and two
 * IconTextRow entries. inflate creates the tree from R.layout.activity_gesture_password and hands
 * the root to bind. bind resolves the four IDs in a fixed order and returns an immutable holder
 * only when all are present. Any absent view ends in a NullPointerException that names it.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityGesturePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextRow forgetGesturePass;

  @NonNull
  public final FontTextView gesturePassSwitch;

  @NonNull
  public final IconTextRow modifyGesturePass;

  @NonNull
  public final TitleBar titleBar;

  private ActivityGesturePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextRow forgetGesturePass, @NonNull FontTextView gesturePassSwitch,
      @NonNull IconTextRow modifyGesturePass, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.forgetGesturePass = forgetGesturePass;
    this.gesturePassSwitch = gesturePassSwitch;
    this.modifyGesturePass = modifyGesturePass;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGesturePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGesturePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater use parent only for layout params. Attaching is done
    // by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gesture_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGesturePasswordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports exactly the view that was absent.
    missingId: {
      id = R.id.forgetGesturePass;
      // findChildViewById returns a generic result that is cast to IconTextRow on assignment. A
      // view with this ID but of another class throws ClassCastException instead of reaching the
      // null check.
      IconTextRow forgetGesturePass = ViewBindings.findChildViewById(rootView, id);
      if (forgetGesturePass == null) {
        break missingId;
      }

      id = R.id.gesturePassSwitch;
      // The switch is typed as FontTextView, so the layout must declare that class, or a subclass
      // of it, under this ID.
      FontTextView gesturePassSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gesturePassSwitch == null) {
        break missingId;
      }

      id = R.id.modifyGesturePass;
      IconTextRow modifyGesturePass = ViewBindings.findChildViewById(rootView, id);
      if (modifyGesturePass == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityGesturePasswordBinding((LinearLayout) rootView, forgetGesturePass,
          gesturePassSwitch, modifyGesturePass, titleBar);
    }
    // getResourceName turns the integer ID into its package:type/entry name. For example, if only
    // modifyGesturePass is absent, the message ends in id/modifyGesturePass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
