/*
 * Binds the account info screen's layout, rooted in a ScrollView, to typed fields for its account,
 * realNameCheck, talk and exit views and its personal and company containers. inflate builds the
 * layout and hands it to bind. bind resolves all seven required children by ID in a fixed order
 * and only then calls the private constructor. A missing view ends the sequence with an exception
 * rather than a partly built binding.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IconTextRow account;

  @NonNull
  public final LinearLayout companyContainer;

  @NonNull
  public final TextView exit;

  @NonNull
  public final FrameLayout personalContainer;

  @NonNull
  public final IconTextRow realNameCheck;

  @NonNull
  public final IconTextRow talk;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances only come from bind, after every view is known to exist.
   */
  private ActivityAccountInfoBinding(@NonNull ScrollView rootView, @NonNull IconTextRow account,
      @NonNull LinearLayout companyContainer, @NonNull TextView exit,
      @NonNull FrameLayout personalContainer, @NonNull IconTextRow realNameCheck,
      @NonNull IconTextRow talk, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.account = account;
    this.companyContainer = companyContainer;
    this.exit = exit;
    this.personalContainer = personalContainer;
    this.realNameCheck = realNameCheck;
    this.talk = talk;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because the root is added to it after
   * inflation. Inflation itself never attaches, so the binding is built the same way in both
   * cases.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the activity_account_info root, because it is cast to ScrollView after the
   * lookups.
   */
  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.account;
      // Each lookup searches the descendants of rootView. id is set first so that the error path
      // can name whichever view came back null.
      IconTextRow account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.companyContainer;
      LinearLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.personalContainer;
      FrameLayout personalContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalContainer == null) {
        break missingId;
      }

      id = R.id.realNameCheck;
      IconTextRow realNameCheck = ViewBindings.findChildViewById(rootView, id);
      if (realNameCheck == null) {
        break missingId;
      }

      id = R.id.talk;
      IconTextRow talk = ViewBindings.findChildViewById(rootView, id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded.
      return new ActivityAccountInfoBinding((ScrollView) rootView, account, companyContainer, exit,
          personalContainer, realNameCheck, talk, titleBar);
    }
    // The resource name makes the NullPointerException message readable instead of showing the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
