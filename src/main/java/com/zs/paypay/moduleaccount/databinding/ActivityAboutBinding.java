/*
 * Binds the about screen's layout to typed fields so callers reach each view without casts or
 * lookups. inflate creates the view tree and hands it to bind, which finds every required child by
 * ID and passes them to the private constructor. Callers then use getRoot as the content view and
 * the public fields to set text and listeners. The bound views are fixed at construction, and the
 * class holds no other state.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

/**
 * Each public field refers to a view inside rootView that bind found, so all of them are non-null
 * once a binding exists.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLauncher;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView checkUpdateResult;

  @NonNull
  public final LinearLayout checkVersionContainer;

  @NonNull
  public final TextView connectService;

  @NonNull
  public final TextView emil;

  @NonNull
  public final LinearLayout linkUs;

  @NonNull
  public final LinearLayout linkUsByEmil;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView test;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView version;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLauncher,
      @NonNull LinearLayout bottomContainer, @NonNull TextView checkUpdateResult,
      @NonNull LinearLayout checkVersionContainer, @NonNull TextView connectService,
      @NonNull TextView emil, @NonNull LinearLayout linkUs, @NonNull LinearLayout linkUsByEmil,
      @NonNull TextView phone, @NonNull TextView test, @NonNull TitleBar titleBar,
      @NonNull LinearLayout titleLayout, @NonNull TextView version) {
    this.rootView = rootView;
    this.appLauncher = appLauncher;
    this.bottomContainer = bottomContainer;
    this.checkUpdateResult = checkUpdateResult;
    this.checkVersionContainer = checkVersionContainer;
    this.connectService = connectService;
    this.emil = emil;
    this.linkUs = linkUs;
    this.linkUsByEmil = linkUsByEmil;
    this.phone = phone;
    this.test = test;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout params are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root's layout params are generated for it, with attachToRoot
    // false. Attaching happens separately below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the activity_about root, because it is cast to LinearLayout once all
   * lookups succeed; any other root type throws ClassCastException.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is assigned before each search, not after, so the error path below can name the view
      // that came back null.
      id = R.id.appLauncher;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView appLauncher = ViewBindings.findChildViewById(rootView, id);
      if (appLauncher == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.checkUpdateResult;
      TextView checkUpdateResult = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateResult == null) {
        break missingId;
      }

      id = R.id.checkVersionContainer;
      LinearLayout checkVersionContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionContainer == null) {
        break missingId;
      }

      id = R.id.connectService;
      TextView connectService = ViewBindings.findChildViewById(rootView, id);
      if (connectService == null) {
        break missingId;
      }

      id = R.id.emil;
      TextView emil = ViewBindings.findChildViewById(rootView, id);
      if (emil == null) {
        break missingId;
      }

      id = R.id.linkUs;
      LinearLayout linkUs = ViewBindings.findChildViewById(rootView, id);
      if (linkUs == null) {
        break missingId;
      }

      id = R.id.linkUsByEmil;
      LinearLayout linkUsByEmil = ViewBindings.findChildViewById(rootView, id);
      if (linkUsByEmil == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityAboutBinding((LinearLayout) rootView, appLauncher, bottomContainer,
          checkUpdateResult, checkVersionContainer, connectService, emil, linkUs, linkUsByEmil,
          phone, test, titleBar, titleLayout, version);
    }
    // Turns the integer ID into its resource name so the exception message names the absent view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
