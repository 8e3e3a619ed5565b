/*
 * Holds the RelativeLayout root of a row layout and its three text views: accountIdName,
 * accountName and actionFriend. Both inflate methods end in bind, which looks up the three views
 * by id in that order. It throws on the first one missing, naming it, so a holder is only returned
 * with every view present.
 */
package com.zs.paypay.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleorder.R;

public final class RowAllTransferFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountIdName;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView actionFriend;

  private RowAllTransferFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountIdName, @NonNull TextView accountName,
      @NonNull TextView actionFriend) {
    this.rootView = rootView;
    this.accountIdName = accountIdName;
    this.accountName = accountName;
    this.actionFriend = actionFriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllTransferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllTransferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the row take the parent's layout params without
    // being added to it, which is what list adapters need. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.row_all_transfer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllTransferFriendBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break exits the block with id set to the view just looked up. For example, if
    // accountName is absent, accountIdName passes and the error names accountName.
    missingId: {
      id = R.id.accountIdName;
      TextView accountIdName = ViewBindings.findChildViewById(rootView, id);
      if (accountIdName == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.actionFriend;
      TextView actionFriend = ViewBindings.findChildViewById(rootView, id);
      if (actionFriend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RowAllTransferFriendBinding((RelativeLayout) rootView, accountIdName, accountName,
          actionFriend);
    }
    // Converts the missing id into its full resource name so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
