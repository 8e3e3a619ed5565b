/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads turn the layout resource into a view tree and pass it
 * to bind. bind looks up 22 child IDs one after another and either builds an instance or throws,
 * naming the first ID it could not find. The private constructor only stores what bind hands it,
 * so bind is the only way to get an instance, and each field is assigned once. Callers read the
 * public fields and use getRoot as the view to display.
 */
package com.zs.paypay.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulehome.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout SettlementContainer;

  @NonNull
  public final IconTextRow about;

  @NonNull
  public final AppCompatTextView account;

  @NonNull
  public final IconTextRow accountSafe;

  @NonNull
  public final FontTextView accountStatus;

  @NonNull
  public final IconTextRow agentService;

  @NonNull
  public final IconTextRow agentServiceScan;

  @NonNull
  public final TextView balance;

  @NonNull
  public final IconTextRow balancePlus;

  @NonNull
  public final IconTextRow bank;

  @NonNull
  public final LinearLayout headContainer;

  @NonNull
  public final AppCompatImageView headPortrait;

  @NonNull
  public final IconTextRow help;

  @NonNull
  public final IconTextRow language;

  @NonNull
  public final IconTextRow linkUs;

  @NonNull
  public final IconTextRow merchantService;

  @NonNull
  public final TextView money;

  @NonNull
  public final IconTextRow paySetting;

  @NonNull
  public final IconTextRow protocol;

  @NonNull
  public final IconTextRow receiveMoneyVoiceSwitch;

  @NonNull
  public final View settlementDiver;

  @NonNull
  public final FontTextView showMyAssets;

  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout SettlementContainer,
      @NonNull IconTextRow about, @NonNull AppCompatTextView account,
      @NonNull IconTextRow accountSafe, @NonNull FontTextView accountStatus,
      @NonNull IconTextRow agentService, @NonNull IconTextRow agentServiceScan,
      @NonNull TextView balance, @NonNull IconTextRow balancePlus, @NonNull IconTextRow bank,
      @NonNull LinearLayout headContainer, @NonNull AppCompatImageView headPortrait,
      @NonNull IconTextRow help, @NonNull IconTextRow language, @NonNull IconTextRow linkUs,
      @NonNull IconTextRow merchantService, @NonNull TextView money,
      @NonNull IconTextRow paySetting, @NonNull IconTextRow protocol,
      @NonNull IconTextRow receiveMoneyVoiceSwitch, @NonNull View settlementDiver,
      @NonNull FontTextView showMyAssets) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.SettlementContainer = SettlementContainer;
    this.about = about;
    this.account = account;
    this.accountSafe = accountSafe;
    this.accountStatus = accountStatus;
    this.agentService = agentService;
    this.agentServiceScan = agentServiceScan;
    this.balance = balance;
    this.balancePlus = balancePlus;
    this.bank = bank;
    this.headContainer = headContainer;
    this.headPortrait = headPortrait;
    this.help = help;
    this.language = language;
    this.linkUs = linkUs;
    this.merchantService = merchantService;
    this.money = money;
    this.paySetting = paySetting;
    this.protocol = protocol;
    this.receiveMoneyVoiceSwitch = receiveMoneyVoiceSwitch;
    this.settlementDiver = settlementDiver;
    this.showMyAssets = showMyAssets;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // call returns the layout root instead of the parent, which bind needs for its casts.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Adding the child after inflation keeps root pointing at the layout root whether or not it
      // is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing view's ID is reported.
    int id;
    // id is set before each lookup, so after a break out of this labelled block it still holds the
    // ID that failed.
    missingId: {
      id = R.id.SettlementContainer;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      LinearLayout SettlementContainer = ViewBindings.findChildViewById(rootView, id);
      if (SettlementContainer == null) {
        break missingId;
      }

      id = R.id.about;
      IconTextRow about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account;
      AppCompatTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountSafe;
      IconTextRow accountSafe = ViewBindings.findChildViewById(rootView, id);
      if (accountSafe == null) {
        break missingId;
      }

      id = R.id.accountStatus;
      FontTextView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.agentService;
      IconTextRow agentService = ViewBindings.findChildViewById(rootView, id);
      if (agentService == null) {
        break missingId;
      }

      id = R.id.agentServiceScan;
      IconTextRow agentServiceScan = ViewBindings.findChildViewById(rootView, id);
      if (agentServiceScan == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balancePlus;
      IconTextRow balancePlus = ViewBindings.findChildViewById(rootView, id);
      if (balancePlus == null) {
        break missingId;
      }

      id = R.id.bank;
      IconTextRow bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.headContainer;
      LinearLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.headPortrait;
      AppCompatImageView headPortrait = ViewBindings.findChildViewById(rootView, id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.help;
      IconTextRow help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.language;
      IconTextRow language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.linkUs;
      IconTextRow linkUs = ViewBindings.findChildViewById(rootView, id);
      if (linkUs == null) {
        break missingId;
      }

      id = R.id.merchantService;
      IconTextRow merchantService = ViewBindings.findChildViewById(rootView, id);
      if (merchantService == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.paySetting;
      IconTextRow paySetting = ViewBindings.findChildViewById(rootView, id);
      if (paySetting == null) {
        break missingId;
      }

      id = R.id.protocol;
      IconTextRow protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.receive_money_voice_switch;
      IconTextRow receiveMoneyVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveMoneyVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.settlementDiver;
      View settlementDiver = ViewBindings.findChildViewById(rootView, id);
      if (settlementDiver == null) {
        break missingId;
      }

      id = R.id.showMyAssets;
      FontTextView showMyAssets = ViewBindings.findChildViewById(rootView, id);
      if (showMyAssets == null) {
        break missingId;
      }

      // The root also serves as the refresh layout; this cast and the one in the constructor call
      // fail with ClassCastException if the inflated root has another type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // Reached only after all 22 lookups have returned non-null views.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, smartRefreshLayout,
          SettlementContainer, about, account, accountSafe, accountStatus, agentService,
          agentServiceScan, balance, balancePlus, bank, headContainer, headPortrait, help, language,
          linkUs, merchantService, money, paySetting, protocol, receiveMoneyVoiceSwitch,
          settlementDiver, showMyAssets);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing layout ID as written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to recover from a
    // layout that lacks a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
