/*
 * Binds the views of the activity_link_us layout, a LinearLayout root holding sixteen required
 * child views, to typed final fields so callers can reach them without their own lookups. Either
 * inflate overload creates the view tree and hands its root to bind. bind finds each child by id,
 * stops at the first one that is absent and throws, and otherwise builds the binding through the
 * private constructor. Once built, the binding holds no other state and its fields never change,
 * and getRoot returns the same root that was inflated or passed to bind.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.TitleBar;

/**
 * Holds one reference per required child; each is set once by the constructor and is non-null,
 * because bind refuses to build the binding otherwise.
 */
public final class ActivityLinkUsBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind obtains it by casting the view it
   * receives rather than by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Wechat;

  @NonNull
  public final TextView WhatApp;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView businessEmil;

  @NonNull
  public final CardView chatAppContainer;

  @NonNull
  public final TextView connectService;

  @NonNull
  public final TextView emil;

  @NonNull
  public final LinearLayout linkBusinessByEmil;

  @NonNull
  public final LinearLayout linkUs;

  @NonNull
  public final LinearLayout linkUsByEmil;

  @NonNull
  public final LinearLayout linkUsByWechat;

  @NonNull
  public final LinearLayout linkUsByWhatApp;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView test;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CardView topContainer;

  /**
   * Private so that every instance comes from bind, which has already checked each child argument
   * for null.
   */
  private ActivityLinkUsBinding(@NonNull LinearLayout rootView, @NonNull TextView Wechat,
      @NonNull TextView WhatApp, @NonNull LinearLayout bottomContainer,
      @NonNull TextView businessEmil, @NonNull CardView chatAppContainer,
      @NonNull TextView connectService, @NonNull TextView emil,
      @NonNull LinearLayout linkBusinessByEmil, @NonNull LinearLayout linkUs,
      @NonNull LinearLayout linkUsByEmil, @NonNull LinearLayout linkUsByWechat,
      @NonNull LinearLayout linkUsByWhatApp, @NonNull TextView phone, @NonNull TextView test,
      @NonNull TitleBar titleBar, @NonNull CardView topContainer) {
    this.rootView = rootView;
    this.Wechat = Wechat;
    this.WhatApp = WhatApp;
    this.bottomContainer = bottomContainer;
    this.businessEmil = businessEmil;
    this.chatAppContainer = chatAppContainer;
    this.connectService = connectService;
    this.emil = emil;
    this.linkBusinessByEmil = linkBusinessByEmil;
    this.linkUs = linkUs;
    this.linkUsByEmil = linkUsByEmil;
    this.linkUsByWechat = linkUsByWechat;
    this.linkUsByWhatApp = linkUsByWhatApp;
    this.phone = phone;
    this.test = test;
    this.titleBar = titleBar;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching; with attachToRoot true the inflater would return the parent instead of the layout
    // root. Attaching is done by hand below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_link_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the fixed order below, so when several are absent the message names only
   * the first; for example, if both phone and test are missing, the exception names phone.
   */
  @NonNull
  public static ActivityLinkUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next; the only normal exit from the block is the
    // return, so reaching the code after it means id holds a missing view's id.
    missingId: {
      // id is set before each lookup so that a break always leaves the id of the view just
      // searched for.
      id = R.id.Wechat;
      TextView Wechat = ViewBindings.findChildViewById(rootView, id);
      if (Wechat == null) {
        break missingId;
      }

      id = R.id.WhatApp;
      TextView WhatApp = ViewBindings.findChildViewById(rootView, id);
      if (WhatApp == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.businessEmil;
      TextView businessEmil = ViewBindings.findChildViewById(rootView, id);
      if (businessEmil == null) {
        break missingId;
      }

      id = R.id.chatAppContainer;
      CardView chatAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatAppContainer == null) {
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

      id = R.id.linkBusinessByEmil;
      LinearLayout linkBusinessByEmil = ViewBindings.findChildViewById(rootView, id);
      if (linkBusinessByEmil == null) {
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

      id = R.id.linkUsByWechat;
      LinearLayout linkUsByWechat = ViewBindings.findChildViewById(rootView, id);
      if (linkUsByWechat == null) {
        break missingId;
      }

      id = R.id.linkUsByWhatApp;
      LinearLayout linkUsByWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (linkUsByWhatApp == null) {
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

      id = R.id.topContainer;
      CardView topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // All sixteen children are known to be non-null here; the root cast is the last check and
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLinkUsBinding((LinearLayout) rootView, Wechat, WhatApp, bottomContainer,
          businessEmil, chatAppContainer, connectService, emil, linkBusinessByEmil, linkUs,
          linkUsByEmil, linkUsByWechat, linkUsByWhatApp, phone, test, titleBar, topContainer);
    }
    // Turns the numeric id into its full resource name so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly built or returned when a required view is absent; the caller gets this
    // exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
