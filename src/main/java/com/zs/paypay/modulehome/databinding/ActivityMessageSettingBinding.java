/*
 * Wraps the message-setting layout, a LinearLayout root holding a TextView and a TitleBar. inflate
 * builds the tree and passes it to bind. bind finds both children by id and throws, naming the
 * missing id, if either is absent, so a returned binding has both fields set.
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

import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulehome.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clear = clear;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. The parent
    // still supplies layout parameters, and addView attaches the root only when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The TextView is searched first, so if both views are missing the exception names
      // R.id.clear.
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, clear, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
