package com.zs.paypay.moduleaccount.dataprovider.password;

import android.os.Parcel;

import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.RequestService;

/**
 * A login password change: the old and the new password ("reset_login_password_simple"), the
 * first password ("set_login_password_first") or the current one to check
 * ("reset_login_password_verify"). The presenter names the service for the last two on the body.
 */
public class ConfirmPasswordReq implements RequestService<ConfirmPasswordReq> {

    private String oldPassword;
    private String newPassword;
    private String password;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getService() {
        return "reset_login_password_simple";
    }

    @Override
    public BaseBody<ConfirmPasswordReq> createBody() {
        BaseBody<ConfirmPasswordReq> baseBody = new BaseBody<>();
        baseBody.setBizContent(this);
        return baseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oldPassword);
        dest.writeString(this.newPassword);
        dest.writeString(this.password);
    }
}
