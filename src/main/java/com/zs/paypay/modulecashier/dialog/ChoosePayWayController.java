/*
 * Shows a bottom-style dialog listing payment methods and reports the user's choice through
 * OnSelectPayWayListener. The caller supplies the list with setPayWayList before the view is
 * built, and onInitView wires it into PayWayAdapter. A row tap either starts the add-card or
 * real-name flow, ignores an unusable method, or marks that entry selected and dismisses.
 * setNewData swaps the rows only after onInitView has created the adapter. PayWayAdapter picks
 * each row's label, icon, checkbox and transparency from the item's pay mode, usable flag and
 * certification flag.
 */
package com.zs.paypay.modulecashier.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.data.PayWaySelectData;

import java.util.List;

/**
 * 描述: 选择支付方式
 */
public class ChoosePayWayController extends SmartDialog.CustomViewController {
    /**
     * Constructor context, used for inflation and image loading and as the fallback in
     * getContext().
     */
    private Context mContext;
    /**
     * Entries shown in the list; unAllSelect clears the selected flag on these same objects.
     */
    private List<PayWaySelectData> mPayWayList;
    /**
     * Stays null until onInitView runs, so setNewData is a no-op before then.
     */
    private PayWayAdapter mPayWayAdapter;
    private OnSelectPayWayListener mOnSelectPayWayListener;

    public void setOnSelectPayWayListener(OnSelectPayWayListener listener) {
        mOnSelectPayWayListener = listener;
    }

    public ChoosePayWayController setPayWayList(List<PayWaySelectData> payWayList) {
        this.mPayWayList = payWayList;
        return this;
    }

    public ChoosePayWayController(Context context) {
        mContext = context;
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_pay_way, null);
    }

    @Override
    protected void onInitView(final View v, final SmartDialog dialog) {

        View closeDialog = v.findViewById(R.id.closeDialog);
        TextView dialogTitle = (TextView) v.findViewById(R.id.dialogTitle);
        RecyclerView recycleView = (RecyclerView) v.findViewById(R.id.recycleView);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogTitle.setText(getContext().getString(R.string.pay_way));
        // The adapter gets two contexts: getContext() for strings and colours, mContext for image
        // loading.
        recycleView.setAdapter(mPayWayAdapter = new PayWayAdapter(getContext(), mContext));
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        mPayWayAdapter.setNewInstance(mPayWayList);

        mPayWayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null entry or a missing listener skips every branch below and just dismisses
                // the dialog.
                PayWaySelectData data = mPayWayAdapter.getData().get(position);
                if (data != null && mOnSelectPayWayListener != null) {

                    // The add-card and real-name branches return early, so the dialog stays open
                    // while the listener starts those flows.
                    if (data.isAddBankCard()) {
                        mOnSelectPayWayListener.onAddBankCard(data);
                        return;
                    }

                    if (data.isNeedCert()) {
                        mOnSelectPayWayListener.onRealNameCheck();
                        return;
                    }

                    // A tap on an unusable method also returns before dismiss, so nothing changes
                    // and the dialog stays open.
                    if (!data.isUsable()) {
                        return;
                    }
                    // Clears every flag first so at most one entry in mPayWayList ends up
                    // selected.
                    unAllSelect();
                    data.setSelected(true);
                    mOnSelectPayWayListener.onSelectPayWay(data);
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Returns early on a null or empty list, otherwise sets selected to false on each entry.
     */
    private void unAllSelect() {
        if (mPayWayList == null || mPayWayList != null && mPayWayList.isEmpty()) {
            return;
        }
        for (int t = 0; t < mPayWayList.size(); t++) {
            mPayWayList.get(t).setSelected(false);
        }
    }

    /**
     * Prefers the current activity while it is not finishing, so strings and colours resolve from
     * the visible screen, and falls back to the constructor context otherwise.
     */
    public Context getContext() {
        Activity tempContext = App.getCurrentActivity();
        return tempContext != null && !tempContext.isFinishing() ? tempContext : mContext;
    }

    /**
     * A null list is ignored, and so is any call before onInitView, because the adapter does not
     * exist yet.
     */
    public void setNewData(List<PayWaySelectData> list) {
        if (list != null && mPayWayAdapter != null) {
            mPayWayList = list;
            mPayWayAdapter.setList(mPayWayList);
        }
    }

    public interface OnSelectPayWayListener {
        void onSelectPayWay(PayWaySelectData data);

        void onAddBankCard(PayWaySelectData data);

        void onRealNameCheck();
    }


    /**
     * Binds one row per PayWaySelectData using the row_pay_way layout, picking the branch from
     * isAddBankCard first and then from getPayMode.
     */
    private static class PayWayAdapter extends BaseQuickAdapter<PayWaySelectData, BaseViewHolder> {
        private Context mContext;
        private Context mContext2;

        public PayWayAdapter(Context c1, Context c2) {
            super(R.layout.row_pay_way);
            mContext = c1;
            mContext2 = c2;
        }

        @Override
        protected void convert(BaseViewHolder helper, PayWaySelectData item) {
            // Loads the icon with ic_plus as the placeholder, and some branches below load it
            // again with a different placeholder.
            ImageView icon = helper.getView(R.id.icon);
            ImageLoaderUtils.loadCircleCrop(mContext2, item.getIconUrl(), icon, R.drawable.ic_plus);

            TextView bankNameAndCard = helper.getView(R.id.bankNameAndCard);
            View splitContainer = helper.getView(R.id.splitContainer);
            View container = helper.getView(R.id.container);
            FontTextView check = helper.getView(R.id.checkbox);

            int gray_73000000 = ContextCompat.getColor(mContext, R.color.text_73000000);
            int colorAccent = ContextCompat.getColor(mContext, R.color.colorAccent);

            // Holds the short name formatted through str1_str2, used as the base label for QPAY
            // rows.
            String mBankNameAndCard = "DC".equalsIgnoreCase(item.getCardType()) ?
                    mContext.getString(R.string.str1_str2, item.getShortName(), "") :
                    mContext.getString(R.string.str1_str2, item.getShortName(), "");

            // An add-card row always shows a grey right arrow at full opacity, labelled with the
            // short name, or with the bank code when the short name is empty.
            if (item.isAddBankCard()) {
                check.setTextColor(gray_73000000);
                check.setFontText(R.string.font_arrow_right);
                check.setVisibility(View.VISIBLE);
                String bankCode = item.getShortName();
                bankCode = TextUtils.isEmpty(bankCode) ? item.getBankCode() : bankCode;

                bankNameAndCard.setText(mContext.getString(R.string.add_bank_card_s, bankCode));
                container.setAlpha(1);
                ImageLoaderUtils.loadCircleCrop(mContext2, item.getIconUrl(), icon, R.drawable.ic_balance_bz);
            } else if ("BALANCE".equalsIgnoreCase(item.getPayMode())) {
                String nameCard = mContext.getString(R.string.bank_card_and_name, item.getShortName(), item.getCardNoMask());
                if (!item.isUsable()) {
                    nameCard = nameCard + "\n" + item.getReason();
                    container.setAlpha(0.4f);
                } else {
                    container.setAlpha(1.0f);
                }
                bankNameAndCard.setText(nameCard);
                helper.setVisible(R.id.checkbox, item.isSelected());
                ImageLoaderUtils.loadCircleCrop(mContext2, item.getIconUrl(), icon, R.drawable.ic_balance_bz);
            } else if ("FUNDSHARE_PAY".equalsIgnoreCase(item.getPayMode())) {
                String nameCard = mContext.getString(R.string.bank_card_and_name, item.getShortName(), item.getCardNoMask());
                if (!item.isUsable()) {
                    nameCard = nameCard + "\n" + item.getReason();
                    container.setAlpha(0.4f);
                } else {
                    container.setAlpha(1.0f);
                }
                bankNameAndCard.setText(nameCard);
                helper.setVisible(R.id.checkbox, item.isSelected());
                ImageLoaderUtils.loadCircleCrop(mContext2, item.getIconUrl(), icon, R.drawable.ic_balance_plus);
            } else if ("QPAY".equalsIgnoreCase(item.getPayMode())) {
                if (item.isUsable()) {
                    check.setTextColor(colorAccent);
                    if (!TextUtils.isEmpty(item.getSingleMax())) {
                        String nameCard = mContext.getString(R.string.bank_card_and_name, mBankNameAndCard, item.getCardNoMask());
                        bankNameAndCard.setText(!TextUtils.isEmpty(item.getCardNoMask()) ? nameCard : mBankNameAndCard);
                    } else {
                        bankNameAndCard.setText(mContext.getString(R.string.bank_card_and_name, mBankNameAndCard, item.getCardNoMask()));
                        if (TextUtils.isEmpty(item.getCardNoMask())) {
                            bankNameAndCard.setText(mBankNameAndCard);
                        }
                    }
                    helper.setVisible(R.id.checkbox, item.isSelected());
                    container.setAlpha(1.0f);
                } else {
                    String bankCodeCard = mContext.getString(R.string.bank_card_and_name, mBankNameAndCard, item.getCardNoMask());
                    if (!TextUtils.isEmpty(item.getCardNoMask())) {
                        mBankNameAndCard = bankCodeCard;
                    }
                    if (!TextUtils.isEmpty(item.getReason())) {
                        String reason = "\n" + item.getReason();
                        bankNameAndCard.setText(StrUtil.mergeTextWithRatioColor(mBankNameAndCard, reason, 0.8f, gray_73000000));
                    } else {
                        bankNameAndCard.setText(mBankNameAndCard);
                    }
                    container.setAlpha(0.4f);
                    helper.setVisible(R.id.checkbox, false);
                }
            } else {
                bankNameAndCard.setText(item.getPayModeName());
                container.setAlpha(1.0f);
                helper.setVisible(R.id.checkbox, item.isSelected());
            }

            // Runs after the pay-mode branches and overrides them: the row hides its icon,
            // checkbox and divider and shows the pay mode name in the accent colour.
            if (item.isNeedCert()) {
                icon.setImageBitmap(null);
                icon.setVisibility(View.GONE);
                check.setTextColor(gray_73000000);
                check.setFontText(R.string.font_arrow_right);
                check.setVisibility(View.GONE);

                bankNameAndCard.setText(item.getPayModeName());
                bankNameAndCard.setTextColor(colorAccent);
                splitContainer.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
                bankNameAndCard.setTextColor(Color.BLACK);
                splitContainer.setVisibility(View.VISIBLE);
            }
        }
    }

}
