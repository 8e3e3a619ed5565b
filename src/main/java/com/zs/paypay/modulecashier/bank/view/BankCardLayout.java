/*
 * Shows one bound bank card: the constructor inflates a fixed layout into this frame and caches
 * its child views, and setBank then fills them from a BindBankCard, masking the card number and
 * picking status and usage labels from code strings. setBank and setViewBackgroundColor depend on
 * those cached views, while isCreditCard only reads the card passed to it.
 */
package com.zs.paypay.modulecashier.bank.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.data.BindBankCard;

public class BankCardLayout extends FrameLayout {

    private View mView;

    ImageView mBankIcon;
    TextView mBankName;
    TextView mBankUse;
    TextView mBankStatusClick;
    TextView mBankStatus;
    TextView mBankCardType;
    TextView mBankCardNumber;
    RelativeLayout mContainer;

    public BankCardLayout(Context context) {
        this(context, null);
    }

    public BankCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Because the layout is attached to this view, inflate returns this frame itself, so the
        // lookups below search its newly added children.
        mView = LayoutInflater.from(context).inflate(R.layout.view_bank, this, true);
        mBankIcon = mView.findViewById(R.id.bankIcon);
        mBankName = mView.findViewById(R.id.bankName);
        mBankUse = mView.findViewById(R.id.bankUse);
        mBankStatusClick = mView.findViewById(R.id.bankStatusClick);
        mBankStatus = mView.findViewById(R.id.bankStatus);
        mBankCardType = mView.findViewById(R.id.bankCardType);
        mBankCardNumber = mView.findViewById(R.id.bankCardNumber);
        mContainer = mView.findViewById(R.id.container);
    }

    /**
     * 设置数据
     *
     * @param item 参数
     */
    public void setBank(BindBankCard item) {
        // The item must be non-null, since every label is read from it.
        mBankName.setText(item.getShortName());
        mBankCardType.setVisibility(View.GONE);
        ImageLoaderUtils.loadCircleCrop(getContext(), item.getIconUrl(), mBankIcon);
        String bankCardNumber = formatBankCard(item.getBankCardNo());
        mBankCardNumber.setText(bankCardNumber);
        String status = item.getStatus();
        // Any status other than "0", null included, shows the click label with its default text
        // and hides the detail line. Statuses "1" and "4" then replace that text and show the
        // detail line with their own messages.
        if (!"0".equalsIgnoreCase(status)) {
            mBankStatusClick.setVisibility(View.VISIBLE);
            mBankStatusClick.setText(R.string.处理中);
            mBankStatus.setVisibility(View.GONE);

            if ("1".equalsIgnoreCase(status)) {
                mBankStatusClick.setText(R.string.点击这里);
                mBankStatus.setVisibility(View.VISIBLE);
                mBankStatus.setText(R.string.转账失败请去重新绑卡);
            }

            if ("4".equalsIgnoreCase(status)) {
                mBankStatusClick.setText(R.string.点击这里);
                mBankStatus.setText(R.string.转账成功请继续完成操作);
                mBankStatus.setVisibility(View.VISIBLE);
            }
        } else {
            mBankStatus.setVisibility(View.GONE);
            mBankStatusClick.setVisibility(View.GONE);
        }
        // 收款卡、付款卡
        if ("1".equalsIgnoreCase(item.getBankSupportCardType()) || "3".equalsIgnoreCase(item.getBankSupportCardType())) {
            mBankUse.setText("Quick Pay Card");
        } else {
            mBankUse.setText("Cash Out Card");
        }
    }

    /**
     * 是否是信用卡
     *
     * @param item 对象
     * @return true是 false 不是
     */
    public boolean isCreditCard(BindBankCard item) {
        // The comparison ignores case, so "cc" also counts as a credit card.
        return "CC".equalsIgnoreCase(item.getCardType());
    }
    
    /**
     * 格式化银行卡
     *
     * @param bankCard 参数
     * @return 返回
     */
    private String formatBankCard(String bankCard) {
        // 显示最后四位
        String bankCardNo = bankCard;
        // Null, empty, or four-or-fewer-character numbers are returned unchanged. For
        // "6222021234567890" the result is the fixed mask followed by "7890".
        if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() > 4) {
            bankCardNo = "****" + "     ****     ****     " + bankCardNo.substring(bankCardNo.length() - 4);
        }
        return bankCardNo;
    }

    /**
     * 设置整体的背景颜色
     *
     * @param color 颜色
     */
    public void setViewBackgroundColor(int color) {
        // This colours the inner container, not this frame.
        mContainer.setBackgroundColor(color);
    }
}
