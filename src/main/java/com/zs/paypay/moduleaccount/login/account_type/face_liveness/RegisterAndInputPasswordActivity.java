/*
 * Collects a mobile number, an SMS verification code and a password entered twice, then submits a
 * registration through the presenter. Tapping the code button validates the number, stores it in
 * mRegisterReq and asks the presenter to send a code. A successful send starts a countdown driven
 * by onTimeUp and records that a code was requested, which the register step requires. The area
 * code comes from the crown code picked on another screen and returned through onActivityResult.
 * When registration calls back, the account data is saved to preferences and the local user, and
 * the app moves to the next screen and closes this one.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.databinding.FragmentRegisterAndInputPasswordBinding;
import com.zs.paypay.moduleaccount.dataprovider.RegisterReq;
import com.zs.paypay.moduleaccount.login.BaseInternationalCrownCodeActivity;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.contract.RegisterAndInputPasswordContract;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.dataprovider.Register_advance_new_req;
import com.zs.paypay.moduleaccount.login.account_type.face_liveness.presenter.RegisterAndInputPasswordPresenter;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.url.URLFactory;
import com.zs.paypay.modulebase.utils.AppEventsLoggerManager;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.RegularExpUtils;
import com.zs.paypay.modulebase.utils.RuleCheckUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.web.WebActivity;

import java.util.concurrent.TimeUnit;

@Route(path = "/account/RegisterAndInputPasswordActivity")
public class RegisterAndInputPasswordActivity extends BaseInternationalCrownCodeActivity<RegisterAndInputPasswordPresenter>
		implements RegisterAndInputPasswordContract.View {

	private FragmentRegisterAndInputPasswordBinding mBinding;

	/**
	 * Request code for the area-code picker; onActivityResult only reads results that carry this
	 * code.
	 */
	private static final int REQ_CODE_CROW_CODE = 202;

	/**
	 * Remaining ticks of the resend countdown: set to 60 after a successful send and decremented
	 * once per onTimeUp.
	 */
	private int mCounter;
	private boolean isFrozen;

	/**
	 * Becomes true only when a code send succeeds and is never cleared afterwards; the register
	 * handler refuses to submit while it is false.
	 */
	private boolean isRequestCode;

	/**
	 * Holds the validated phone number and the area code across both steps. It can still be null
	 * if updateInternationalCrownCode runs before initView, which is why that method checks it.
	 */
	private RegisterReq mRegisterReq;

	@Override
	protected int getLayoutResID() {
		return R.layout.fragment_register_and_input_password;
	}

	@Override
	protected void setViewBindView() {
		super.setViewBindView();
		// The listeners and initView read every view through mBinding, so they rely on this
		// inflation having happened first.
		mBinding = FragmentRegisterAndInputPasswordBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
	}

	@Override
	protected void initView() {
		super.initView();
		createProtocolSpan();
		// Created before updateCrownCode is called so that the selected country's area code is
		// written into it.
		mRegisterReq = new RegisterReq();
		mRegisterReq.setMemberType("1");
		String hint_1 = getString(R.string.paypay将);
		String hint_2 = " " + getString(R.string.保护您的数据安全);
		String hint_3 = ',' + getString(R.string.不会与第三方共享);
		SpannableString spannableString = StrUtil.mergeTextWithColor(hint_1, hint_2, ContextCompat.getColor(this, R.color.colorPrimary), hint_3);
		mBinding.hint.setText(spannableString);
		updateCrownCode();

		mBinding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		mBinding.passwordConfirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

		// Both password fields start masked, with the hidden icon and the toggle unselected; the
		// visibility toggles flip from this state.
		hideFirstInputPass();
		mBinding.firstPasswordShow.setSelected(false);
		hideConfirmPass();
		mBinding.secondPasswordShow.setSelected(false);

		String phone = getString(R.string.phone);
		String code = getString(R.string.验证码);
		String pwd1 = getString(R.string.login_password);
		String pwd2 = getString(R.string.confirm_login_password);

		// Each field title goes through setText, which adds the "*  " prefix.
		setText(mBinding.titlePhone,phone);
		setText(mBinding.titleCode,code);
		setText(mBinding.setPasswordFirstTitle,pwd1);
		setText(mBinding.setPasswordSecondTitle,pwd2);
	}

	@Override
	protected void initListener() {
		super.initListener();

		// throttleFirst lets through at most one tap per second, so rapid taps cannot fire
		// repeated code requests.
		RxView.clicks(mBinding.getPhoneCode)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(unit -> {
					String inputNumber = mBinding.phoneInput.getText().toString();
					if (TextUtils.isEmpty(inputNumber)){
						showToast(R.string.please_input_account);
						return;
					}

					if (!RuleCheckUtils.checkMobileNumber(inputNumber)){
						showToast(R.string.please_input_legal_mobile_number);
						return;
					}

					// The number is stored only here. Registration therefore submits the number
					// that was validated when the code was requested, not whatever is in the field
					// at submit time.
					mRegisterReq.setMemberIdentity(inputNumber);
					getPresenter().sendRegisterCode(mRegisterReq);

				});

		// Opens the country picker for a result; the choice comes back through onActivityResult
		// under REQ_CODE_CROW_CODE.
		RxView.clicks(mBinding.nationalFlag)
				.throttleFirst(1,TimeUnit.SECONDS)
				.subscribe(unit -> ARouter.getInstance().build("/account/SelectPhoneInternationalCrownCodeActivity")
						.navigation(RegisterAndInputPasswordActivity.this, REQ_CODE_CROW_CODE));

		//注册
		RxView.clicks(mBinding.register)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(unit -> {

					// Checks run in a fixed order and the first failure shows its toast and stops:
					// area code, code requested and entered, both passwords present and equal,
					// length of at least 8, then the character rules.
					if (TextUtils.isEmpty(mRegisterReq.getAreaCode())){
						showToast(R.string.please_get_phone_area);
						return;
					}

					Editable phoneCodeInput = mBinding.phoneCodeInput.getText();
					if (phoneCodeInput == null) {
						return;
					}

					// A code typed by hand is not enough; a send must have succeeded first, which
					// is what isRequestCode records.
					if (!isRequestCode || TextUtils.isEmpty(phoneCodeInput)) {
						showToast(R.string.please_get_code_first);
						return;
					}

					String pwd1 = mBinding.passwordInput.getText().toString();
					String pwd2 = mBinding.passwordConfirmInput.getText().toString();


					if (TextUtils.isEmpty(pwd1)||TextUtils.isEmpty(pwd2)){
						ToastUtils.show(R.string.is_different_from_password_twice_please_restart_input);
						return;
					}

					if (!pwd1.equals(pwd2)){
						showToast(R.string.is_different_from_password_twice_please_restart_input);
						return;
					}

					// Example: "abc1234" has 7 characters and is rejected here before the
					// character checks run.
					if (pwd2.length() < 8) {
						showToast(R.string.account_pass_rule_hint);
						return;
					}

					if (!pwd1.equals(pwd2)){
						showToast(R.string.is_different_from_password_twice_please_restart_input);
						return;
					}

                    // Example: "12345678" passes the length check but is rejected here as digits
                    // only.
                    if (RegularExpUtils.isOnlyNumber(pwd2)) {
                        showToast(R.string.login_password_not_only_number);
                        return;
                    }

                    if (RegularExpUtils.isLetterDigit(pwd2)) {
                        showToast(R.string.login_password_not_only_letter);
                        return;
                    }


					// A fresh request is built. The auth code is read from the field at submit
					// time, while the number and area code come from mRegisterReq.
					Register_advance_new_req register_advance_new_req = new Register_advance_new_req();
					register_advance_new_req.setMemberType("1");
					register_advance_new_req.setMemberIdentity(mRegisterReq.getMemberIdentity());
					register_advance_new_req.setAuthCode(phoneCodeInput.toString());
					register_advance_new_req.setAreaCode(mRegisterReq.getAreaCode());
					register_advance_new_req.setLoginPassword(pwd1);
					getPresenter().register_advance_new(register_advance_new_req);

				});

		// Any change in the four inputs re-evaluates whether the register button is enabled.
		RxTextView.textChanges(mBinding.phoneInput)
				.subscribe(code -> checkRegisterBtnEnable());

		RxTextView.textChanges(mBinding.phoneCodeInput)
				.subscribe(code -> checkRegisterBtnEnable());

		RxTextView.textChanges(mBinding.passwordInput)
				.subscribe(code -> checkRegisterBtnEnable());

		RxTextView.textChanges(mBinding.passwordConfirmInput)
				.subscribe(code -> checkRegisterBtnEnable());

		// Toggling swaps the transformation method, and the caret is then moved back to the end of
		// the text so typing continues there.
		RxView.clicks(mBinding.firstPasswordShow)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(unit -> {
					changePasswordVisibility();
					String pass = mBinding.passwordInput.getText().toString();
					if (!TextUtils.isEmpty(pass)){
						mBinding.passwordInput.setSelection(pass.length());
					}
				});

		RxView.clicks(mBinding.secondPasswordShow)
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(unit -> {
					changeConfirmPasswordVisibility();
					String pass = mBinding.passwordConfirmInput.getText().toString();
					if (!TextUtils.isEmpty(pass)){
						mBinding.passwordConfirmInput.setSelection(pass.length());
					}
				});


	}

	/**
	 * Builds a title from the fixed "*  " prefix and the given text, with black passed as the
	 * colour to StrUtil.mergeTextWithColor.
	 */
	private void setText(TextView view,String text){
		SpannableString spannableString = StrUtil.mergeTextWithColor("*  ",text,Color.BLACK);
		view.setText(spannableString);
	}

	/**
	 * Builds the agreement line from the intro text followed by the service and privacy link
	 * texts. Each link text is covered in full by a ClickableSpan that opens WebActivity with its
	 * URL, plus a colorAccent colour span, and updateDrawState removes the underline.
	 * LinkMovementMethod is set at the end so the clickable spans receive taps.
	 */
	private void createProtocolSpan() {
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		spannableStringBuilder.append(getString(R.string.By_signing_up_you_agree));
		int color = ContextCompat.getColor(this, R.color.colorAccent);
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
		String serviceProtocol = getString(R.string.service_protocol);
		SpannableString spannableString = new SpannableString(serviceProtocol);
		spannableString.setSpan(new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				Launcher.with(RegisterAndInputPasswordActivity.this, WebActivity.class)
						.putExtra("url", URLFactory.getServiceProtocol())
						.execute();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(false);
			}
		}, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.append(spannableString);

		String privacyProtocol = getString(R.string.privacy_protocol);
		SpannableString privacySpannableString = new SpannableString(privacyProtocol);
		ClickableSpan privacySpan = new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				Launcher.with(RegisterAndInputPasswordActivity.this, WebActivity.class)
						.putExtra("url", URLFactory.getPrivacyProtocol())
						.execute();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(false);
			}
		};
		ForegroundColorSpan privacySpanColor = new ForegroundColorSpan(color);
		privacySpannableString.setSpan(privacySpan, 0, privacySpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		privacySpannableString.setSpan(privacySpanColor, 0, privacySpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.append(privacySpannableString);
		mBinding.protocol.setText(spannableStringBuilder);
		mBinding.protocol.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	protected void updateInternationalCrownCode(CrownCode mCrownCode) {
		// A null crown code is ignored, and the previous selection stays in place.
		if (mCrownCode != null) {
			this.mCrownCode = mCrownCode;
			mBinding.nationalFlag.setVisibility(View.VISIBLE);
			ImageLoaderUtils.load(this, mCrownCode.getLogo(), mBinding.nationalFlag, R.drawable.ic_national_flag_agl);
			if (mRegisterReq != null){
				mRegisterReq.setAreaCode(mCrownCode.getAreaCode());
			}
			// Limits phone input to the country's number length, for example to 9 when
			// getMobileNoLength returns 9; a length of 0 or less leaves the existing filters.
			// setFilters replaces every existing filter on the field.
			if (mCrownCode.getMobileNoLength() > 0) {
				mBinding.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCrownCode.getMobileNoLength())});
			}
		}
	}

	@Override
	public void onSendRegisterCodeResult(boolean result) {
		// On a failed send the button stays enabled and isRequestCode keeps its value, so the user
		// can simply try again.
		if (result) {
			postAuthCodeRequested();
		}
	}

	@Override
	public void on_register_advance_new_Callback(boolean result, User user) {
		// user must be non-null here because setMemberType is called on it. The account stored is
		// the number captured when the code was requested.
		if (mRegisterReq != null){
			LocalUser.getLocalUser().setAccount(mRegisterReq.getMemberIdentity());
			RegisterData registerData = new RegisterData();
			registerData.setAccount(mRegisterReq.getMemberIdentity());
			registerData.setMemberType(mRegisterReq.getMemberType());
			registerData.setAuthCode(mRegisterReq.getAuthCode());
			user.setMemberType("1");
            LocalUser.getLocalUser().setUser(user);
			// The JSON is saved before the logo and area fields are added below, so the stored
			// copy lacks them while the object passed to the next screen has them.
			String json = JsonUtil.toJson(registerData);
			Preference.get().setString("register_data", json);

			//参数追加
			if (mCrownCode != null) {
				registerData.setLogo(mCrownCode.getLogo());
				registerData.setAreaCode(mCrownCode.getAreaCode());
                registerData.setAreaName(mCrownCode.getAreaName());
				registerData.setMobileNoLength(mCrownCode.getMobileNoLength());
			}

			AppEventsLoggerManager.INSTANCE.logEvent("Android user registration event");

			//跳转到选择账户类型页面上传nif码
			ARouter.getInstance().build("/account/ChooseAccountUploadNifActivity")
					.withParcelable("RegisterData",registerData)
					.navigation();
			// Finishing removes this screen, so going back from the next screen does not return to
			// this form.
			finish();
		}
	}

	/**
	 * The send button stays disabled until onTimeUp counts mCounter down from 60 to zero.
	 */
	private void postAuthCodeRequested() {
		startScheduleJob(1000);
		mCounter = 60;
		mBinding.getPhoneCode.setEnabled(false);
		changeGetCodeViewStatus(false);
		isFrozen = true;
		isRequestCode = true;
	}

	/**
	 * Only enabling restores the default label; when disabled, the text is left for onTimeUp to
	 * overwrite with the remaining seconds.
	 */
	private void changeGetCodeViewStatus(boolean enabled) {
		mBinding.getPhoneCode.setEnabled(enabled);
		if (enabled) {
			mBinding.getPhoneCode.setText(R.string.send_phone_code);
		}
	}

	/**
	 * The button only requires all four fields to be non-empty; the real rules are applied when it
	 * is clicked. setEnabled is called only when the state actually changes.
	 */
	private void checkRegisterBtnEnable() {
		String phone = mBinding.phoneInput.getText().toString();
		String phoneCode = mBinding.phoneCodeInput.getText().toString();
		String pwd1 = mBinding.passwordInput.getText().toString();
		String pwd2 = mBinding.passwordConfirmInput.getText().toString();
		boolean enable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phoneCode) && !TextUtils.isEmpty(pwd1) && !TextUtils.isEmpty(pwd2);
		if (mBinding.register.isEnabled() != enable) {
			mBinding.register.setEnabled(enable);
		}
	}

	/**
	 * The toggle's selected state means the password is shown, so flipping it chooses between show
	 * and hide.
	 */
	private void changePasswordVisibility(){
		mBinding.firstPasswordShow.setSelected(!mBinding.firstPasswordShow.isSelected());
		if (mBinding.firstPasswordShow.isSelected()) {
			showFirstInputPass();
		} else {
			hideFirstInputPass();
		}
	}

	private void changeConfirmPasswordVisibility(){
		mBinding.secondPasswordShow.setSelected(!mBinding.secondPasswordShow.isSelected());
		if (mBinding.secondPasswordShow.isSelected()) {
			showConfirmPass();
		} else {
			hideConfirmPass();
		}
	}

	private void hideFirstInputPass(){
		mBinding.firstPasswordShow.setFontText(R.string.font_pass_hide);
		mBinding.passwordInput.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
	}

	private void showFirstInputPass(){
		// HideReturnsTransformationMethod shows the text as plain characters, while
		// PasswordTransformationMethod masks it.
		mBinding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		mBinding.firstPasswordShow.setFontText(R.string.font_pass_open);
	}

	private void hideConfirmPass(){
		mBinding.secondPasswordShow.setFontText(R.string.font_pass_hide);
		mBinding.passwordConfirmInput.setTransformationMethod(PasswordTransformationMethod
						.getInstance());
	}

	private void showConfirmPass(){
		mBinding.passwordConfirmInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		mBinding.secondPasswordShow.setFontText(R.string.font_pass_open);
	}



	/**
	 * Example: after a send mCounter is 60; the first tick brings it to 59 and shows 59 seconds,
	 * and on the 60th tick it reaches 0, so the button is re-enabled with its label restored and
	 * the job is stopped.
	 */
	@Override
	public void onTimeUp(int time) {
		super.onTimeUp(time);
		mCounter--;
		if (mCounter <= 0) {
			changeGetCodeViewStatus(true);
			stopScheduleJob();
			isFrozen = false;
		} else {
			mBinding.getPhoneCode.setText(getString(R.string.n_seconds, mCounter));
		}
	}

	@Override
	protected RegisterAndInputPasswordPresenter createPresenter() {
		return new RegisterAndInputPasswordPresenter(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results, other request codes, a missing Intent and a missing "Parcelable"
		// extra are all ignored.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == REQ_CODE_CROW_CODE) {
				if (data != null) {
					CrownCode crownCode = data.getParcelableExtra("Parcelable");
					if (crownCode == null) {
						return;
					}
					updateInternationalCrownCode(crownCode);
				}
			}
		}
	}

	@Override
	protected boolean useViewBinding() {
		return true;
	}


}
