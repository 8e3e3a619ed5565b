/*
 * Binds the voice-setting layout: a LinearLayout container, three FontTextView views, three
 * TextViews, an AppCompatTextView and a title bar. bind looks up the nine children in a fixed
 * order and throws, naming the first missing one. The private constructor then stores them in
 * final fields that callers use directly.
 */
package com.zs.paypay.moduleaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;

public final class ActivityVoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout IDs. An ID with a leading capital keeps it, and underscored IDs
   * such as Strong_active_state_switch become camel case with the capital preserved, so these
   * fields start uppercase, unlike the rest.
   */
  @NonNull
  public final LinearLayout SilentModeContainer;

  @NonNull
  public final FontTextView StrongActiveStateSwitch;

  @NonNull
  public final TextView StrongActiveStateTitle;

  /**
   * Declared as AppCompatTextView, so the view under this ID must be that class or a subclass; a
   * plain TextView there fails the cast at lookup.
   */
  @NonNull
  public final AppCompatTextView closeSilentMode;

  @NonNull
  public final TextView hint;

  @NonNull
  public final FontTextView leftFontText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final FontTextView receiveMoneyVoiceSwitch;

  @NonNull
  public final TitleBar titleBar;

  private ActivityVoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SilentModeContainer, @NonNull FontTextView StrongActiveStateSwitch,
      @NonNull TextView StrongActiveStateTitle, @NonNull AppCompatTextView closeSilentMode,
      @NonNull TextView hint, @NonNull FontTextView leftFontText, @NonNull TextView leftText,
      @NonNull FontTextView receiveMoneyVoiceSwitch, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.SilentModeContainer = SilentModeContainer;
    this.StrongActiveStateSwitch = StrongActiveStateSwitch;
    this.StrongActiveStateTitle = StrongActiveStateTitle;
    this.closeSilentMode = closeSilentMode;
    this.hint = hint;
    this.leftFontText = leftFontText;
    this.leftText = leftText;
    this.receiveMoneyVoiceSwitch = receiveMoneyVoiceSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Uppercase-led IDs are checked before the lowercase ones, which decides the reported ID when
    // several are missing. With both closeSilentMode and titleBar absent, the message names
    // closeSilentMode.
    missingId: {
      id = R.id.SilentModeContainer;
      LinearLayout SilentModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (SilentModeContainer == null) {
        break missingId;
      }

      // The resource name differs from the field name here, so a failure message shows
      // Strong_active_state_switch rather than StrongActiveStateSwitch.
      id = R.id.Strong_active_state_switch;
      FontTextView StrongActiveStateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (StrongActiveStateSwitch == null) {
        break missingId;
      }

      id = R.id.Strong_active_state_title;
      TextView StrongActiveStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (StrongActiveStateTitle == null) {
        break missingId;
      }

      id = R.id.closeSilentMode;
      AppCompatTextView closeSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (closeSilentMode == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.leftFontText;
      FontTextView leftFontText = ViewBindings.findChildViewById(rootView, id);
      if (leftFontText == null) {
        break missingId;
      }

      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      // As with the switch above, a missing view is reported as receive_money_voice_switch, the
      // resource name, not the camel-case field name.
      id = R.id.receive_money_voice_switch;
      FontTextView receiveMoneyVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoneyVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityVoiceSettingBinding((LinearLayout) rootView, SilentModeContainer,
          StrongActiveStateSwitch, StrongActiveStateTitle, closeSilentMode, hint, leftFontText,
          leftText, receiveMoneyVoiceSwitch, titleBar);
    }
    // getResourceName resolves the last ID tried, so the message always names the lookup that
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
