/*
 * Holds one account's identifiers, balances, currency and payee bank details, and passes them
 * between Android components as a Parcelable. The balances are doubles, and accountType is also
 * stored as a double even though its accessors use long. That matters for the parcel layout,
 * because accountType travels as a double. writeToParcel, the Parcel constructor and
 * readFromParcel share one twelve-field order that must stay aligned.
 */
package com.zs.paypay.modulehome.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountFund implements Parcelable {

    private String accountId;
    /**
     * The amounts are binary doubles, so decimal values such as 0.1 are held approximately.
     * Nothing here derives the available or withdraw figures from balance and frozen; each one is
     * set independently.
     */
    private double balance;
    private String accountName;
    private double frozenBalance;
    private double withdrawBalance;
    private double availableBalance;
    private String currency;
    /**
     * Stored as a double but exposed as a long through its accessors.
     */
    private double accountType;
    private String bankCode;
    private String payeeCardNo;
    private String payeeBankAccountName;
    private String payeeBankBranchName;

    public long getAccountType() {
        // The cast truncates toward zero, so a stored 2.9 reads as 2 and -1.5 reads as -1. A value
        // that came from setAccountType comes back unchanged up to 2^53.
        return (long) accountType;
    }

    public void setAccountType(long accountType) {
        // The long widens to a double, and beyond 2^53 neighbouring values collapse; for example,
        // 2^53+1 is stored as 2^53.
        this.accountType = accountType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getPayeeCardNo() {
        return payeeCardNo;
    }

    public void setPayeeCardNo(String payeeCardNo) {
        this.payeeCardNo = payeeCardNo;
    }

    public String getPayeeBankAccountName() {
        return payeeBankAccountName;
    }

    public void setPayeeBankAccountName(String payeeBankAccountName) {
        this.payeeBankAccountName = payeeBankAccountName;
    }

    public String getPayeeBankBranchName() {
        return payeeBankBranchName;
    }

    public void setPayeeBankBranchName(String payeeBankBranchName) {
        this.payeeBankBranchName = payeeBankBranchName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public double getFrozenBalance() {
        return frozenBalance;
    }

    public void setFrozenBalance(double frozenBalance) {
        this.frozenBalance = frozenBalance;
    }

    public double getWithdrawBalance() {
        return withdrawBalance;
    }

    public void setWithdrawBalance(double withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeDouble(this.balance);
        dest.writeString(this.accountName);
        dest.writeDouble(this.frozenBalance);
        dest.writeDouble(this.withdrawBalance);
        dest.writeDouble(this.availableBalance);
        dest.writeString(this.currency);
        dest.writeDouble(this.accountType);
        dest.writeString(this.bankCode);
        dest.writeString(this.payeeCardNo);
        dest.writeString(this.payeeBankAccountName);
        dest.writeString(this.payeeBankBranchName);
    }

    /**
     * Refills this existing instance in the same order and with the same types as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.accountId = source.readString();
        this.balance = source.readDouble();
        this.accountName = source.readString();
        this.frozenBalance = source.readDouble();
        this.withdrawBalance = source.readDouble();
        this.availableBalance = source.readDouble();
        this.currency = source.readString();
        this.accountType = source.readDouble();
        this.bankCode = source.readString();
        this.payeeCardNo = source.readString();
        this.payeeBankAccountName = source.readString();
        this.payeeBankBranchName = source.readString();
    }

    public AccountFund() {
    }

    protected AccountFund(Parcel in) {
        this.accountId = in.readString();
        this.balance = in.readDouble();
        this.accountName = in.readString();
        this.frozenBalance = in.readDouble();
        this.withdrawBalance = in.readDouble();
        this.availableBalance = in.readDouble();
        this.currency = in.readString();
        this.accountType = in.readDouble();
        this.bankCode = in.readString();
        this.payeeCardNo = in.readString();
        this.payeeBankAccountName = in.readString();
        this.payeeBankBranchName = in.readString();
    }

    /**
     * The framework calls this to rebuild an AccountFund from a parcel. newArray leaves every slot
     * null.
     */
    public static final Parcelable.Creator<AccountFund> CREATOR = new Parcelable.Creator<AccountFund>() {
        @Override
        public AccountFund createFromParcel(Parcel source) {
            return new AccountFund(source);
        }

        @Override
        public AccountFund[] newArray(int size) {
            return new AccountFund[size];
        }
    };
}
