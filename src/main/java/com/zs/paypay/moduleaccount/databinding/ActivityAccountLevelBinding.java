/*
 * Binds the account level screen's layout, rooted in a ScrollView, to typed fields for its level
 * texts, improve-level prompts, failure reason views and title bar. inflate creates the view tree
 * and hands it to bind. bind resolves all thirteen required children by ID, stops at the first one
 * not found, and only then constructs the binding. A caller therefore gets either every field
 * non-null or an exception. getRoot supplies the ScrollView for use as the content view.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityAccountLevelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView accountLevel;

  @NonNull
  public final ImageView accountLevelIntroduce;

  @NonNull
  public final TextView currentAccountLevel;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final LinearLayout fileReasonContainer;

  @NonNull
  public final TextView giveUpThisImprove;

  @NonNull
  public final TextView improveLevel;

  /**
   * The field name is the camel-case form of the layout ID improve_level_fail; the ID keeps its
   * underscores, so the lookup in bind uses R.id.improve_level_fail.
   */
  @NonNull
  public final TextView improveLevelFail;

  @NonNull
  public final TextView improveLevelHint;

  @NonNull
  public final ImageView ivAccountPermission;

  @NonNull
  public final TextView restartConfirm;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances only come from bind. The arguments follow the same alphabetical
   * order as the fields.
   */
  private ActivityAccountLevelBinding(@NonNull ScrollView rootView, @NonNull TextView accountInfo,
      @NonNull TextView accountLevel, @NonNull ImageView accountLevelIntroduce,
      @NonNull TextView currentAccountLevel, @NonNull TextView failReason,
      @NonNull LinearLayout fileReasonContainer, @NonNull TextView giveUpThisImprove,
      @NonNull TextView improveLevel, @NonNull TextView improveLevelFail,
      @NonNull TextView improveLevelHint, @NonNull ImageView ivAccountPermission,
      @NonNull TextView restartConfirm, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.accountLevel = accountLevel;
    this.accountLevelIntroduce = accountLevelIntroduce;
    this.currentAccountLevel = currentAccountLevel;
    this.failReason = failReason;
    this.fileReasonContainer = fileReasonContainer;
    this.giveUpThisImprove = giveUpThisImprove;
    this.improveLevel = improveLevel;
    this.improveLevelFail = improveLevelFail;
    this.improveLevelHint = improveLevelHint;
    this.ivAccountPermission = ivAccountPermission;
    this.restartConfirm = restartConfirm;
    this.titleBar = titleBar;
  }

  /**
   * Returns the same ScrollView object that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no parent-based layout params and nothing
   * is attached.
   */
  @NonNull
  public static ActivityAccountLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The addView call below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the activity_account_level root, because the result casts it to ScrollView.
   */
  @NonNull
  public static ActivityAccountLevelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is set before each search so the error path reports the ID that failed. Searches cover
      // only the descendants of rootView.
      id = R.id.accountInfo;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.accountLevel;
      TextView accountLevel = ViewBindings.findChildViewById(rootView, id);
      if (accountLevel == null) {
        break missingId;
      }

      id = R.id.accountLevelIntroduce;
      ImageView accountLevelIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (accountLevelIntroduce == null) {
        break missingId;
      }

      id = R.id.currentAccountLevel;
      TextView currentAccountLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentAccountLevel == null) {
        break missingId;
      }

      id = R.id.failReason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.fileReasonContainer;
      LinearLayout fileReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileReasonContainer == null) {
        break missingId;
      }

      id = R.id.giveUpThisImprove;
      TextView giveUpThisImprove = ViewBindings.findChildViewById(rootView, id);
      if (giveUpThisImprove == null) {
        break missingId;
      }

      id = R.id.improveLevel;
      TextView improveLevel = ViewBindings.findChildViewById(rootView, id);
      if (improveLevel == null) {
        break missingId;
      }

      // This ID and iv_account_permission keep underscores in the layout, while the fields they
      // fill use camel case (improveLevelFail, ivAccountPermission). Renaming one side means
      // updating the reference on the other.
      id = R.id.improve_level_fail;
      TextView improveLevelFail = ViewBindings.findChildViewById(rootView, id);
      if (improveLevelFail == null) {
        break missingId;
      }

      id = R.id.improveLevelHint;
      TextView improveLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (improveLevelHint == null) {
        break missingId;
      }

      id = R.id.iv_account_permission;
      ImageView ivAccountPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountPermission == null) {
        break missingId;
      }

      id = R.id.restartConfirm;
      TextView restartConfirm = ViewBindings.findChildViewById(rootView, id);
      if (restartConfirm == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityAccountLevelBinding((ScrollView) rootView, accountInfo, accountLevel,
          accountLevelIntroduce, currentAccountLevel, failReason, fileReasonContainer,
          giveUpThisImprove, improveLevel, improveLevelFail, improveLevelHint, ivAccountPermission,
          restartConfirm, titleBar);
    }
    // getResourceName maps the integer ID to its package:type/name form, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
