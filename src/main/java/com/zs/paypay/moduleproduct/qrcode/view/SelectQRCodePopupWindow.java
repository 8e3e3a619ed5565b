/*
 * Drives a filter popup that lets the user pick one QR code from a grid and a start/end date, then
 * reports them to OnConfirmQRCodeListener. State shared by the handlers is mQRCode (the current
 * pick), the two search times, and mCurrentTimeAction, which decides which time a picked date
 * replaces. The usual order is: construct with the initial times, set the listener, call
 * setQRCodeListResult to fill and preselect the grid, then showAsDropDown. Each button reacts to
 * at most one click per second.
 */
package com.zs.paypay.moduleproduct.qrcode.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.TimePickerUtils;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.picker.TimePicker;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Popup with a two-column grid of QR codes and a start/end date range. Confirm passes the selected
 * code and both times to the listener.
 */
public class SelectQRCodePopupWindow {

    /**
     * Used inside the adapter to report the row the user tapped.
     */
    public interface OnQRCodeSelectListener {
        void onQRCodeSelect(QRCode qrCode);
    }

    /**
     * Both times are the millisecond values held in mSearchStartTime and mSearchEndTime.
     */
    public interface OnConfirmQRCodeListener {
        void onConfirm(QRCode qrCode, long startDate, long endDate);
    }


    TextView mStartTime;
    TextView mEndTime;
    LinearLayout mSelectTimeContainer;
    RecyclerView mRecycleView;
    TextView mReset;
    TextView mConfirm;
    ViewGroup mSelectTime;
    TextView mQrcodeTitle;
    View mSplit;

    private QRCodeAdapter mQRCodeAdapter;
    private PopupWindow mPopupWindow;
    private QRCode mQRCode;
    private OnConfirmQRCodeListener mOnConfirmQRCodeListener;
    public static final String TIME_ACTION_START = "start";
    public static final String TIME_ACTION_END = "end";

    /**
     * An empty value means updateTime ignores the picked date. Each click handler sets it just
     * before opening the picker.
     */
    private String mCurrentTimeAction = "";

    /**
     * Overwritten by the constructor arguments.
     */
    private long mSearchStartTime = System.currentTimeMillis();
    private long mSearchEndTime = System.currentTimeMillis();

    public SelectQRCodePopupWindow(Activity activity, long searchStartTime, long searchEndTime) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_select_qrcode, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);

        mStartTime = contentView.findViewById(R.id.startTime);
        mEndTime = contentView.findViewById(R.id.endTime);
        mSelectTimeContainer = contentView.findViewById(R.id.selectTimeContainer);
        mRecycleView = contentView.findViewById(R.id.recycleView);
        mReset = contentView.findViewById(R.id.reset);
        mConfirm = contentView.findViewById(R.id.confirm);
        mSelectTime = contentView.findViewById(R.id.selectTime);
        mQrcodeTitle = contentView.findViewById(R.id.qrcodeTitle);
        mSplit = contentView.findViewById(R.id.split);

        mSearchStartTime = searchStartTime;
        mSearchEndTime = searchEndTime;

        // Both calls also make the time container visible and replace a 0 time with the current
        // time.
        updateStartTime(mSearchStartTime);
        updateEndTime(mSearchEndTime);

        mQRCodeAdapter = new QRCodeAdapter();
        mRecycleView.setLayoutManager(new GridLayoutManager(activity, 2));
        mRecycleView.setAdapter(mQRCodeAdapter);

        // resetSelect runs first, so tapping a code also resets both dates to today before the
        // tapped code is marked and stored.
        mQRCodeAdapter.setOnQRCodeSelectListener(qrCode -> {
            resetSelect();
            mQRCode = qrCode;
            qrCode.setSelect(true);
            mQRCodeAdapter.notifyDataSetChanged();
        });

        // The flags enable year, month and day only. Selectable dates are bounded by the
        // TimePickerUtils calendars.
        TimePicker timePicker = new TimePicker()
                .setType(new boolean[]{true, true, true, false, false, false})
                .setStartDate(TimePickerUtils.getStartCalendar())
                .setEndDate(TimePickerUtils.getEndCalendar())
                .setOnTimeSelectListener((date, v) -> {
                    updateTime(date.getTime());
                });
        timePicker.init(activity);

        RxView.clicks(mSelectTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // With an empty action, the date picked after this click changes neither time.
            mCurrentTimeAction = "";
            timePicker.show();
        });
        RxView.clicks(mStartTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            mCurrentTimeAction = TIME_ACTION_START;
            timePicker.show();
        });
        RxView.clicks(mEndTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            mCurrentTimeAction = TIME_ACTION_END;
            timePicker.show();
        });
        RxView.clicks(mReset).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Clears every selected flag and resets the dates, but mQRCode keeps its previous
            // value.
            resetSelect();

        });
        RxView.clicks(mConfirm).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Full millisecond values are compared. If start is the 5th and end is the 3rd, a
            // toast appears and the popup stays open.
            if (mSearchEndTime < mSearchStartTime) {
                ToastUtils.show(R.string.开始时间不晚于结束时间);
                return;
            }
            if (mOnConfirmQRCodeListener != null) {
                // mQRCode is the first code once a list is loaded, or the row the user tapped.
                mOnConfirmQRCodeListener.onConfirm(mQRCode, mSearchStartTime, mSearchEndTime);
            }
            // Dismisses the popup even when no listener is set.
            mPopupWindow.dismiss();
        });
    }

    public void setOnConfirmQRCodeListener(OnConfirmQRCodeListener onConfirmQRCodeListener) {
        mOnConfirmQRCodeListener = onConfirmQRCodeListener;
    }

    /**
     * The parameter shadows the field, so the field is written through this. A value of 0 is
     * replaced by the current time before it is formatted.
     */
    private void updateStartTime(long mSearchStartTime) {
        mSelectTimeContainer.setVisibility(View.VISIBLE);
        this.mSearchStartTime = mSearchStartTime;
        if (this.mSearchStartTime == 0) {
            this.mSearchStartTime = System.currentTimeMillis();
        }
        String time = DateUtil.format(this.mSearchStartTime, "yyyy/MM/dd");
        mStartTime.setText(time);
    }

    private void updateEndTime(long mSearchEndTime) {
        mSelectTimeContainer.setVisibility(View.VISIBLE);
        this.mSearchEndTime = mSearchEndTime;
        if (this.mSearchEndTime == 0) {
            this.mSearchEndTime = System.currentTimeMillis();
        }
        String time = DateUtil.format(this.mSearchEndTime, "yyyy/MM/dd");
        mEndTime.setText(time);
    }

    private void updateTime(long time) {
        // Any action other than the two constants leaves both times unchanged.
        if (TIME_ACTION_START.equalsIgnoreCase(mCurrentTimeAction)) {
            updateStartTime(time);
        } else if (TIME_ACTION_END.equalsIgnoreCase(mCurrentTimeAction)) {
            updateEndTime(time);
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /**
     * The container is hidden here, but the two update calls that follow set it back to VISIBLE.
     * Start is read before end, so end is never earlier than start.
     */
    private void resetSelect() {
        List<QRCode> qrCodes = mQRCodeAdapter.getData();
        for (int index = 0; index < qrCodes.size(); index++) {
            qrCodes.get(index).setSelect(false);
        }
        mQRCodeAdapter.notifyDataSetChanged();
        mSelectTimeContainer.setVisibility(View.GONE);
        mSearchStartTime = System.currentTimeMillis();
        mSearchEndTime = System.currentTimeMillis();
        updateStartTime(mSearchStartTime);
        updateEndTime(mSearchEndTime);
    }

    public void showAsDropDown(View parent) {
        mPopupWindow.showAsDropDown(parent);
    }

    public void setQRCodeListResult(List<QRCode> qrCodeResult) {
        // With a null or empty list, the grid and mQRCode are left as they were and the title and
        // divider are hidden.
        if (qrCodeResult != null && !qrCodeResult.isEmpty()) {
            // The flag is set before setList so the first bind already draws the tile as selected.
            qrCodeResult.get(0).setSelect(true);
            mQRCode = qrCodeResult.get(0);
            mQRCodeAdapter.setList(qrCodeResult);
        } else {
            mQrcodeTitle.setVisibility(View.GONE);
            mSplit.setVisibility(View.GONE);
        }
    }

    public void disMiss() {
        // Safe to call more than once; dismissing a popup that is not showing is harmless.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Binds each QRCode to the LabelTextLayout with id billType in row_bill_type.
     */
    private static class QRCodeAdapter extends BaseQuickAdapter<QRCode, BaseViewHolder> {

        private OnQRCodeSelectListener mOnBillTypeSelectListener;

        public QRCodeAdapter() {
            super(R.layout.row_bill_type);
        }

        public void setOnQRCodeSelectListener(OnQRCodeSelectListener onQRCodeSelectListener) {
            mOnBillTypeSelectListener = onQRCodeSelectListener;
        }

        /**
         * Each bind sets a new click listener for that row's QRCode. The tile's selected state,
         * and with it the label, follows the model's select flag.
         */
        @Override
        protected void convert(BaseViewHolder helper, QRCode qrCode) {
            LabelTextLayout ltl = helper.getView(R.id.billType);
            ltl.setText(qrCode.getQrCodeId());
            ltl.setSelected(qrCode.isSelect());
            ltl.setOnClickListener(view -> {
                if (mOnBillTypeSelectListener != null) {
                    mOnBillTypeSelectListener.onQRCodeSelect(qrCode);
                }
            });
        }
    }
}
