/*
 * Binds the activity_runtime__url_switch layout to five typed child views under a LinearLayout
 * root: three TextViews, a Spinner and a TitleBar. inflate builds the tree and hands it to bind.
 * bind looks up each ID in order and only constructs the binding when all five are found. The
 * first missing ID is reported by resource name in a NullPointerException, so no partially filled
 * binding ever exists.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityRuntimeUrlSwitchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  /**
   * The layout must declare a Spinner, or a subclass of it, under this ID, or the typed assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private ActivityRuntimeUrlSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull TextView name,
      @NonNull Spinner spinner, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.name = name;
    this.spinner = spinner;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuntimeUrlSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuntimeUrlSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is referenced by its exact name, including the double underscore.
    // attachToRoot false makes inflate return the layout root for bind.
    View root = inflater.inflate(R.layout.activity_runtime__url_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuntimeUrlSwitchBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookup order is confirm, content, name, spinner, titleBar; the first ID that is not
    // found is the one left in id at the throw.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All five children were found; the last remaining failure point is the cast of rootView.
      return new ActivityRuntimeUrlSwitchBinding((LinearLayout) rootView, confirm, content, name,
          spinner, titleBar);
    }
    // The numeric ID in id is turned into its package:id/name string, for example
    // "<package>:id/spinner" when the Spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
