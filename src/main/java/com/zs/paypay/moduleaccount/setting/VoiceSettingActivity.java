/*
 * Voice settings screen holding two persisted switches, one for spoken payment announcements and
 * one that starts or stops NotificationService, plus a banner warning when system notifications
 * are off or the volume is near silent. initView loads both switch states from Preference;
 * onResume rechecks notifications and volume each time the screen returns, for instance from the
 * system settings page. The banner button either opens those settings or raises the volume,
 * depending on what the last check found.
 */
package com.zs.paypay.moduleaccount.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.service.NotificationService;
import com.zs.paypay.modulebase.utils.ApplicationMarketUtils;
import com.zs.paypay.modulebase.utils.AudioMngHelper;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @Title: VoiceSettingActivity
 * @Package com.zs.paypay.moduleaccount.setting
 * @Description: 语音设置界面
 */
@Route(path = "/account/VoiceSettingActivity")
public class VoiceSettingActivity extends BaseActivity {
    TitleBar mTitleBar;
    FontTextView mLeftFontText;
    TextView mLeftText;
    FontTextView mReceiveMoneyVoiceSwitch;
    AppCompatTextView mCloseSilentMode;
    LinearLayout mSilentModeContainer;
    TextView mHint;
    TextView mStrongActiveStateTitle;
    FontTextView mStrongActiveStateSwitch;


    private boolean isSilentMode;
    private AudioMngHelper mAudioMngHelper;
    private boolean notificationEnabled;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_voice_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mLeftFontText = findViewById(R.id.leftFontText);
        mLeftText = findViewById(R.id.leftText);
        mReceiveMoneyVoiceSwitch = findViewById(R.id.receive_money_voice_switch);
        mCloseSilentMode = findViewById(R.id.closeSilentMode);
        mSilentModeContainer = findViewById(R.id.SilentModeContainer);
        mHint = findViewById(R.id.hint);
        mStrongActiveStateTitle = findViewById(R.id.Strong_active_state_title);
        mStrongActiveStateSwitch = findViewById(R.id.Strong_active_state_switch);

        // Selected state stands for on; updateSwitch then chooses the icon text from it.
        boolean voiceEnable = Preference.get().getSpeakMoneyVoiceEnable();
        mReceiveMoneyVoiceSwitch.setSelected(voiceEnable);
        updateSwitch();

        boolean strongActiveStateEnable = Preference.get().getStrongActiveStateEnable();
        mStrongActiveStateSwitch.setSelected(strongActiveStateEnable);
        // Runs at every creation of the screen, so the service is started or stopped to match the
        // saved preference even without a tap.
        updateStrongActiveStateEnable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateNotificationStatusAndVoice();
    }

    private void updateNotificationStatusAndVoice() {
        // 判断通知是否打开
        notificationEnabled = ApplicationMarketUtils.isNotificationEnabled(this);
        // Notification permission is checked first; when it is off, the volume is not examined and
        // the banner always shows the permission hint.
        if (!notificationEnabled) {
            //手机未开启通知栏权限,需要去开启
            mSilentModeContainer.setVisibility(View.VISIBLE);
            mHint.setText(R.string.Message_notification_is_turned_off_in_the_system);
            mCloseSilentMode.setText(R.string.Go_to_open);
            mSilentModeContainer.setVisibility(View.VISIBLE);
        } else {
            //开启了权限,检查静音模式
            mAudioMngHelper = new AudioMngHelper(this);
            mHint.setText(R.string.The_phone_is_in_silent_mode_and_cannot_receive_voice_arrival_reminders_Please_turn_off_silent_mode);
            mCloseSilentMode.setText(R.string.Close_Silent_Mode);
            // Values from get100CurrentVolume below 5 count as silent: a reading of 3 shows the
            // banner, while 40 hides it.
            if (mAudioMngHelper.get100CurrentVolume() < 5) {
                //处于静音模式,显示提示
                mSilentModeContainer.setVisibility(View.VISIBLE);
                isSilentMode = true;
            } else {
                mSilentModeContainer.setVisibility(View.GONE);
                isSilentMode = false;
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mReceiveMoneyVoiceSwitch).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Toggles the selected state, saves it and redraws the icon, so the saved value always
            // equals what the switch shows.
            mReceiveMoneyVoiceSwitch.setSelected(!mReceiveMoneyVoiceSwitch.isSelected());
            Preference.get().setSpeakMoneyVoiceEnable(mReceiveMoneyVoiceSwitch.isSelected());
            updateSwitch();
        });

        RxView.clicks(mStrongActiveStateSwitch).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Besides saving, the redraw below starts or stops NotificationService to match the
            // new state.
            mStrongActiveStateSwitch.setSelected(!mStrongActiveStateSwitch.isSelected());
            Preference.get().setStrongActiveStateEnable(mStrongActiveStateSwitch.isSelected());
            updateStrongActiveStateEnable();
        });

        RxView.clicks(mCloseSilentMode).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (!notificationEnabled) {
                //设置打开通知权限
                ApplicationMarketUtils.openSystemSettingPage(this);
            }
            // Rechecks right after the tap; onResume rechecks again when the user comes back from
            // the settings page.
            updateNotificationStatusAndVoice();

            if (isSilentMode) {
                // Raises the volume to 70 through the helper and hides the banner without waiting
                // for another check.
                mAudioMngHelper.setVoice100(70);
                mSilentModeContainer.setVisibility(View.GONE);
                isSilentMode = false;
            }
        });
    }

    private void updateSwitch() {
        if (mReceiveMoneyVoiceSwitch.isSelected()) {
            mReceiveMoneyVoiceSwitch.setFontText(R.string.font_switch_open);
        } else {
            mReceiveMoneyVoiceSwitch.setFontText(R.string.font_switch_close);
        }
    }

    private void updateStrongActiveStateEnable() {
        if (mStrongActiveStateSwitch.isSelected()) {
            mStrongActiveStateSwitch.setFontText(R.string.font_switch_open);
            // The service runs only while this switch is on; turning it off stops it before the
            // icon is redrawn.
            NotificationService.startService(this);
        } else {
            NotificationService.stopService(this);
            mStrongActiveStateSwitch.setFontText(R.string.font_switch_close);
        }
    }
}
