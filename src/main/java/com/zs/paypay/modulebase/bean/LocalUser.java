/*
 * Keeps the signed-in account for the whole process. One cached LocalUser wraps the User record
 * and the registered account string, and it is rebuilt from the JSON held by Preference whenever
 * the cache is empty. Changes to the user rewrite that JSON with Gson, which skips static fields
 * by default, so only mUser and accountNum are stored. loginOut stores an empty user and drops the
 * cache, so the next getLocalUser call reloads a logged-out instance. The other methods read the
 * User to answer login, account-type, verification-level and trade-permission questions, mostly
 * returning an empty string or a fixed boolean when no user is held.
 */
package com.zs.paypay.modulebase.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zs.paypay.modulebase.arouter.provideriml.PushTopicsManager;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.zszf.utils.UserStatusManager;

/**
 * 本地用户
 *
 */
public class LocalUser implements Parcelable {

    /**
     * Values of User.authStatus; isCertAuditing, isCertNotEdit and isCertFail compare them
     * case-insensitively against the stored status.
     */
    public final static String CERT_STATUS_INITIAL = "0";
    public final static String CERT_STATUS_AUDITING = "1";
    public final static String CERT_STATUS_PASSED = "2";
    public final static String CERT_STATUS_FILE = "3";

    public final static String CERT_STATUS_Invalidation = "5";//失效
    public final static String CERT_STATUS_RESTART_AUDITING = "4";//认证重审

    /**
     * Codes matching the list in the comment on User's authAgainStatus field.
     */
    public final static String CERT_AGAIN_STATUS_INITIAL = "0";
    public final static String CERT_AGAIN_STATUS_AUDITING = "1";
    public final static String CERT_AGAIN_STATUS_PASSED = "2";
    public final static String CERT_AGAIN_STATUS_FILE = "3";

    //身份
    public final static String user_identity_member = "member";//个人
    public final static String user_identity_merchant = "merchant";//商家
    public final static String user_identity_merchant_clerk = "merchantClerk";//商家员工

    /**
     * Process-wide cache filled lazily by getLocalUser; loginOut sets it back to null to force a
     * reload from Preference.
     */
    private static LocalUser sLocalUser;
    private User mUser;
    /**
     * Also mirrored under the "register_account" preference key, so getAccountNum can recover the
     * account when this field is empty.
     */
    private String accountNum;

    /**
     * The first call, or the first call after loginOut, parses the stored JSON; later calls return
     * the same object, so changes made through it are seen by every caller.
     */
    public static LocalUser getLocalUser() {
        if (sLocalUser == null) {
            sLocalUser = loadFromPreference();
        }

        return sLocalUser;
    }

    public LocalUser() {
    }

    protected LocalUser(Parcel in) {
        // Reads in the order writeToParcel writes: the User first, then the account string.
        this.mUser = in.readParcelable(User.class.getClassLoader());
        this.accountNum = in.readString();
    }

    public static final Parcelable.Creator<LocalUser> CREATOR = new Parcelable.Creator<LocalUser>() {
        @Override
        public LocalUser createFromParcel(Parcel source) {
            return new LocalUser(source);
        }

        @Override
        public LocalUser[] newArray(int size) {
            return new LocalUser[size];
        }
    };

    public User getUser() {
        return mUser;
    }

    /**
     * A null or empty stored JSON yields a blank LocalUser with no User, so isLogin is false and
     * the getters fall back to their empty defaults.
     */
    private static LocalUser loadFromPreference() {
        String userJson = Preference.get().getUserJson();
        if (!TextUtils.isEmpty(userJson)) {
            return new Gson().fromJson(userJson, LocalUser.class);
        }

        return new LocalUser();
    }

    public boolean isLogin() {
        // A User whose token is null or empty counts as logged out.
        return mUser != null && !TextUtils.isEmpty(mUser.getLoginToken());
    }

    public String getHeadPortrait() {
        return isLogin() ? mUser.getPortrait() : "";
    }

    /**
     * Updates the field and the separate preference key but not the user JSON, which only picks up
     * the new account on the next saveToPreference.
     */
    public void setAccount(String account) {
        this.accountNum = account;

        Preference.get().setString("register_account", account);
    }

    /**
     * Replaces the user and persists the whole LocalUser; passing null stores a JSON without a
     * user, which reloads as logged out.
     */
    public void setUser(User user) {
        this.mUser = user;
        saveToPreference();
    }

    public void setUser(User user, String account) {
        // The account is set first so the JSON that setUser saves already contains the new
        // accountNum.
        setAccount(account);
        setUser(user);
    }

    /**
     * Copies only the verification fields from a freshly fetched User onto the held one, leaving
     * token and profile untouched, then persists through setUser; it does nothing when either User
     * is null.
     */
    public void setMember_cert_Info(User user) {
        if (user == null) {
            return;
        }

        User localUser = getUser();
        if (localUser == null) {
            return;
        }

        // realName is filled from the source's cert flag, not from its realName flag.
        localUser.setRealName(user.isCert());
        localUser.setCertNo(user.getCertNo());
        localUser.setCertName(user.getCertName());
        localUser.setAuthStatus(user.getAuthStatus());
        localUser.setFirstName(user.getFirstName());
        localUser.setLastName(user.getLastName());
        localUser.setAuthAgainStatus(user.getAuthAgainStatus());
        localUser.setFailReason(user.getFailReason());
        localUser.setValidDate(user.getValidDate());
        localUser.setCertLevel(user.getCertLevel());
        setUser(localUser);
    }

    public String getAccountNum() {
        if (!TextUtils.isEmpty(accountNum)) {
            return accountNum;
        }
        // Falls back to the preference key that setAccount writes, for example after a reload
        // whose JSON lacked accountNum.
        return Preference.get().getString("register_account");
    }

    private void saveToPreference() {
        // Serializes this instance; it is the cached sLocalUser whenever it was reached through
        // getLocalUser.
        String json = new Gson().toJson(this);
        Preference.get().setUserJson(json);
    }

    //实名制信息
    public String getHideName() {
        if (getUser() != null) {
            return getUser().getCertName();
        }
        return "";
    }

    public String getHideNameNoSplit() {

        if (getUser() != null) {
            String certName = getUser().getCertName();
            if (!TextUtils.isEmpty(certName)) {
                // replaceAll takes a regex, so the dollar sign must be escaped; "A$B" becomes "A
                // B".
                certName = certName.replaceAll("\\$", " ");
                return certName;
            }
        }
        return "";
    }

    public String getHideIdCard() {

        if (getUser() != null) {
            return getUser().getCertNo();
        }
        return "";
    }


    /**
     * Returns User.getAccount, which yields memberIdentity, the same value getPhone returns.
     */
    public String getUserRealName() {

        if (getUser() != null) {
            return getUser().getAccount();
        }
        return "";
    }

    public String getUserIdCard() {

        if (getUser() != null) {
            return getUser().getIdCard();
        }
        return "";
    }

    public String getPhone() {

        if (getUser() != null) {
            return getUser().getAccount();
        }
        return "";
    }

    /**
     * Also yields memberIdentity, read here through getMemberIdentity.
     */
    public String getAccount() {
        if (getUser() != null) {
            return getUser().getMemberIdentity();
        }
        return "";
    }

    public String getLoginToken() {
        if (getUser() != null) {
            return getUser().getLoginToken();
        }
        return "";
    }

    public String getLoginTokenType() {
        if (getUser() != null) {
            return getUser().getTokenType();
        }
        return "";
    }


    //是否设置了登录密码
    public boolean isLoginPasswordExit() {
        return true;
    }

    //是否设置了支付密码
    public boolean isPayPasswordExit() {
        if (getUser() != null) {
            return getUser().isPayPasswordExit();
        }
        return false;
    }

    public String getMemberId() {
        if (getUser() != null) {
            return getUser().getMemberId();
        }
        return "";
    }

    public String getMemberType() {
        if (getUser() != null) {
            return getUser().getMemberType();
        }
        return "";
    }

    public String getAccountLevel() {
        if (getUser() != null) {
            return getUser().getCertLevel();
        }
        return "";
    }

    /**
     * mUser is cleared before saving so the stored JSON holds no user, and sLocalUser is cleared
     * so getLocalUser reloads; accountNum stays in the saved JSON. Callers still holding this
     * object see it as logged out too.
     */
    public void loginOut() {
        mUser = null;
        sLocalUser = null;
        saveToPreference();
        PushTopicsManager.unsubscribeTopics();
    }

    public void login(User user) {

        // Does nothing when App.getInstance returns null.
        App app = App.getInstance();
        if (app != null) {
            app.initDatabase();
        }
    }

    //是否是个人账户
    public boolean isPersonal() {
        // With no user, this method and isCompany both return true; a memberType other than "1" or
        // "2" makes both return false.
        if (getUser() == null) {
            return true;
        }
        return "1".equalsIgnoreCase(getUser().getMemberType());
    }

    //是否是企业账户
    public boolean isCompany() {
        if (getUser() == null) {
            return true;
        }
        return "2".equalsIgnoreCase(getUser().getMemberType());
    }

    /**
     * For a personal user, a missing level (-1) or level 0 both return true; for example "LV1"
     * gives 1 and returns false.
     */
    public boolean isNeedChooseLevel() {
        if (getUser() == null) {
            return false;
        }

        if (isCompany()) {
            return false;
        } else {
            //针对个人用户是否等级变更
            int level = getLevel();
            Log.d("LocalUer", "level " + level);
            return level < 1;
        }
    }

    /**
     * Prefers level and falls back to certLevel; the text is upper-cased and "LV" removed before
     * NumberUtils.strToInt, so "lv2" becomes "2". No User gives 0 and two empty fields give -1,
     * both below any parsed level of 1 or more.
     */
    public int getLevel() {
        if (getUser() == null) {
            return 0;
        }

        String level = getUser().getLevel();
        if (TextUtils.isEmpty(level)) {
            level = getUser().getCertLevel();
        }

        return !TextUtils.isEmpty(level) ? NumberUtils.strToInt(level.toUpperCase().replace("LV", "")) : -1;
    }

    /**
     * 判断账户是否能够交易(个人账商设置了支付密码)
     *
     * @return
     */
    public boolean isCanTrade() {
        // No user counts as able to trade; otherwise both account types depend only on the
        // pay-password flag.
        if (mUser == null) {
            return true;
        } else {
            if (isPersonal()) {
                return mUser.isPayPasswordExit();
            } else {
                //企业账号交易，同样需要设置支付密码
                return mUser.isPayPasswordExit();
            }
        }
    }

    /**
     * 实名认证&&设置支付密码 都设置了
     *
     * @return
     */

    public boolean isRealNameAndSetPayPassword() {
        // No user returns true. A personal user needs isRealName and a pay password; any other
        // type needs UserStatusManager's order check and a pay password.
        if (mUser == null) {
            return true;
        } else {
            if (isPersonal()) {
                return isRealName() && mUser.isPayPasswordExit();
            } else {
                //企业：订单可用状态&&设置支付密码
                return UserStatusManager.INSTANCE.checkOrderEnable() && mUser.isPayPasswordExit();
            }
        }
    }

    /**
     * With no user, isPersonal is true and getLevel is 0, so this returns false; a personal user
     * needs level 3 or higher, for example "LV3".
     */
    public boolean canOpenBankCardPage() {
        if (isPersonal()) {
            return getLevel() >= 3;
        }
        return true;
    }

    /**
     * Personal accounts read the User's realName flag, which setMember_cert_Info fills from cert;
     * other accounts defer to UserStatusManager.
     */
    public boolean isRealName() {
        if (isPersonal()) {
            return getUser() != null && getUser().isRealName();
        } else {
            //是否实名认证（实名认证信息及营业执照）
            return UserStatusManager.INSTANCE.checkOrderEnable();
        }
    }

    /**
     * 是否认证中
     *
     * @return
     */
    public boolean isCertAuditing() {
        if (getUser() == null) {
            return false;
        } else {
            // Both the first review ("1") and a re-review ("4") count as auditing.
            return CERT_STATUS_AUDITING.equalsIgnoreCase(getUser().getAuthStatus()) ||
                    CERT_STATUS_RESTART_AUDITING.equalsIgnoreCase(getUser().getAuthStatus());
        }
    }

    /**
     * 能否编辑实名认证
     *
     * @return
     */
    public boolean isCertNotEdit() {
        if (getUser() == null) {
            return false;
        } else {
            // True for an empty status, not uploaded ("0") or rejected ("3"), following the codes
            // listed on User.authStatus.
            return TextUtils.isEmpty(getUser().getAuthStatus()) || CERT_STATUS_INITIAL.equalsIgnoreCase(getUser().getAuthStatus()) ||
                    CERT_STATUS_FILE.equalsIgnoreCase(getUser().getAuthStatus());
        }
    }

    /**
     * 实名认证是否失败
     *
     * @return
     */
    public boolean isCertFail() {
        // No user is reported as failed; otherwise only status "3" is.
        if (getUser() == null) {
            return true;
        } else {
            return CERT_STATUS_FILE.equalsIgnoreCase(getUser().getAuthStatus());
        }
    }


    public void setUserIdentity(String userIdentity) {
        User user = getUser();
        if (user != null) {
            user.setUserIdentity(userIdentity);
            // Persists only when a user exists; with none the call changes nothing.
            saveToPreference();
        }
    }

    public String getUserIdentity() {
        User user = getUser();
        if (user != null) {
            return user.getUserIdentity();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the instance fields; the static cache is not part of the payload.
        dest.writeParcelable(this.mUser, flags);
        dest.writeString(this.accountNum);
    }
}
