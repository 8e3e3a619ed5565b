/*
 * Wraps a wheel date-picker dialog with fluent setters for the initial date, the allowed range,
 * the visible columns and a listener; these fields are handed to the builder only inside init or
 * initCustom, so they must be set first. init builds a plain bottom dialog that forwards the
 * chosen date to mOnTimeSelectListener. initCustom inflates a layout with tabs and start/end
 * fields: tab 0 picks a single year-month, and any other tab picks a day range. Wheel changes are
 * routed into the start or end field by selectTvPosition, and confirmSelectDate either reports the
 * single date or checks that the range is at most 31 days. show and dismiss need one of the init
 * methods to have run.
 */
package com.zs.paypay.modulebase.view.picker;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;

public class TimePicker {
    private static final String TAG = "TimePicker";
    /**
     * Initial wheel position; it defaults to the current moment.
     */
    private Calendar mSelectedDate;
    /**
     * Lower and upper bounds handed to setRangDate.
     */
    private Calendar mStartDate;
    private Calendar mEndDate;
    public OnTimeSelectListener mOnTimeSelectListener;
    private OnCustomTimeSelectListener onCustomTimeSelectListener;


    private MyTimePickerView mTimePickerView;
    private MyTimePickerBuilder mTimePickerBuilder;
    /**
     * Six column flags, in the same order as the labels passed to setLabel: year, month, day,
     * hours, minutes, seconds.
     */
    private boolean[] mType;
    private LinearLayout mCustomTimerContainer;
    private TextView tvStartDate;      // 起始时间
    private TextView tvEndDate;      // 终止时间
    private TabLayout mTabLayout;
    private TextView tvDateLimitHint;

    /**
     * 0 means wheel changes are written to the start field, and 1 means they go to the end field;
     * changeTvDate sets it.
     */
    private int selectTvPosition = 0;    // 记录选中tv
    /**
     * 0 is single-month mode, and any other value is range mode; the tab listener and
     * confirmSelectDate both branch on it.
     */
    private int selectTabPosition = 0;    // 记录选中tab

    /**
     * Starts as the current moment so a tab switch can format it immediately; a null
     * mSelectEndDate is treated as "now" when the range is validated.
     */
    private Date mSelectStartDate = new Date();
    private Date mSelectEndDate;

    /**
     * The default range runs from 2000-01-01 to 2050-12-30, and Calendar.set(y, m, d) keeps the
     * current time of day; the default columns are year and month only.
     */
    public TimePicker() {
        mSelectedDate = Calendar.getInstance();

        mStartDate = Calendar.getInstance();
        mStartDate.set(2000, Calendar.JANUARY, 1);

        mEndDate = Calendar.getInstance();
        mEndDate.set(2050, Calendar.DECEMBER, 30);

        // 设置默认选择项
        mType = new boolean[]{true, true, false, false, false, false};
    }

    public TimePicker(boolean[] type) {
        mSelectedDate = Calendar.getInstance();

        mStartDate = Calendar.getInstance();
        mStartDate.set(2000, 1, 1);

        mEndDate = Calendar.getInstance();
        mEndDate.set(2050, 12, 30);

        // A null or empty array falls back to the same year-and-month default.
        if (null != type && type.length > 0)
            mType = type;
        else
            mType = new boolean[]{true, true, false, false, false, false};
    }

    /**
     * These setters have no effect on an already built dialog; call them before init or
     * initCustom.
     */
    public TimePicker setDate(Calendar selectedDate) {
        mSelectedDate = selectedDate;
        return this;
    }

    public TimePicker setType(boolean[] type) {
        mType = type;
        return this;
    }

    public TimePicker setStartDate(Calendar startDate) {
        mStartDate = startDate;
        return this;
    }

    public TimePicker setEndDate(Calendar endDate) {
        mEndDate = endDate;
        return this;
    }

    /**
     * The listener is read when a selection happens, so it may be set either before or after init.
     */
    public TimePicker setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        mOnTimeSelectListener = onTimeSelectListener;
        return this;
    }

    public void show() {
        mTimePickerView.show();
    }

    /**
     * Builds the standard dialog whose submit callback forwards the date and the clicked view to
     * mOnTimeSelectListener, if one is set.
     */
    public void init(Context context) {

        String mDate = "";
        String mYear = context.getString(R.string.year);
        String mMonth = context.getString(R.string.month);
        String mHours = context.getString(R.string.hours);
        String mMinutes = context.getString(R.string.mins);
        String mSeconds = context.getString(R.string.seconds);

        mTimePickerBuilder = new MyTimePickerBuilder(context, (date, v) -> {//选中事件回调
            if (mOnTimeSelectListener != null)
                mOnTimeSelectListener.onTimeSelect(date, v);

        }).setTimeSelectChangeListener(date -> {
        })
                .setType(mType)
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.confirm))
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .setLabel(mYear, mMonth, mDate, mHours, mMinutes, mSeconds)
                .setDate(mSelectedDate)
                .setRangDate(mStartDate, mEndDate)
                .isAlphaGradient(true);

        mTimePickerView = mTimePickerBuilder.build();

        // A null dialog skips the bottom-sheet styling, so every layout adjustment below is
        // guarded.
        Dialog mDialog = mTimePickerView.getDialog();

        if (mDialog != null) {

            // Full width with wrapped height, anchored to the bottom of the dialog container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 0.3 dims the content behind the dialog lightly.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * Same dialog setup as init, but with a custom layout; the given listener receives start/end
     * pairs in range mode.
     */
    public void initCustom(Context context, int resId, OnCustomTimeSelectListener customTimeSelectListener) {
        onCustomTimeSelectListener = customTimeSelectListener;

        String mDate = "";
        String mYear = context.getString(R.string.year);
        String mMonth = context.getString(R.string.month);
        String mHours = context.getString(R.string.hours);
        String mMinutes = context.getString(R.string.mins);
        String mSeconds = context.getString(R.string.seconds);

        // 0 selects the default layout, and any replacement must contain every id looked up in
        // customLayout.
        if (0 == resId) {
            resId = R.layout.dialog_custom_timer;
        }


        // In single-month mode, or when the date is null, only the start date is stored; otherwise
        // the date is stored and shown as yyyy-MM-dd in whichever field selectTvPosition points
        // to.
        mTimePickerBuilder = new MyTimePickerBuilder(context, (dateStart, v) -> {//选中事件回调
            String format = null;

            Log.d("TimerPicker", "date " + dateStart);

            if (0 == selectTabPosition || null == dateStart) {
                mSelectStartDate = dateStart;
            } else {
                format = DateUtil.format(dateStart.getTime(), "yyyy-MM-dd");
                if (0 == selectTvPosition) {
                    mSelectStartDate = dateStart;
                    if (null != tvStartDate)
                        tvStartDate.setText(format);
                } else {
                    mSelectEndDate = dateStart;
                    if (null != tvEndDate)
                        tvEndDate.setText(format);
                }
            }

        }).setTimeSelectChangeListener(date -> {
            Log.d(TAG, "date " + date.getTime());

            String format = null;
            if (0 == selectTabPosition || null == date) {
                mSelectStartDate = date;
            } else {
                format = DateUtil.format(date.getTime(), "yyyy-MM-dd");
                if (0 == selectTvPosition) {
                    mSelectStartDate = date;
                    if (null != tvStartDate)
                        tvStartDate.setText(format);
                } else {
                    mSelectEndDate = date;
                    if (null != tvEndDate)
                        tvEndDate.setText(format);
                }
            }
        })
                .setLayoutRes(resId, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The views are looked up on the inflated layout; the tab layout, both
                        // date fields and both buttons are used without null checks, so the layout
                        // must provide them.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.closeDialog);
                        tvStartDate = (TextView) v.findViewById(R.id.tvStartDate);
                        tvEndDate = (TextView) v.findViewById(R.id.tvEndDate);
                        mTabLayout = (TabLayout) v.findViewById(R.id.tabLayout);
                        mCustomTimerContainer = (LinearLayout) v.findViewById(R.id.customContainer);
                        tvDateLimitHint = (TextView) v.findViewById(R.id.tvDateLimitHint);
                        WheelView year = v.findViewById(R.id.year);
                        WheelView month = v.findViewById(R.id.month);
                        WheelView day = v.findViewById(R.id.day);

                        // Removed again in onDestory.
                        mTabLayout.addOnTabSelectedListener(selectedListener);
                        tvStartDate.setOnClickListener(v1 -> changeTvDate(0));
                        tvEndDate.setOnClickListener(v1 -> changeTvDate(1));
                        // The custom buttons bypass the builder's own submit path: confirm goes to
                        // confirmSelectDate and cancel only dismisses.
                        tvSubmit.setOnClickListener(view -> confirmSelectDate());
                        tvCancel.setOnClickListener(view -> dismiss());
                    }
                })
                .setType(mType)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.confirm))
                .setOutSideCancelable(false)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .setLabel(mYear, mMonth, mDate, mHours, mMinutes, mSeconds)
                .setDate(mSelectedDate)
                .setRangDate(mStartDate, mEndDate)
                .isAlphaGradient(true);

        mTimePickerView = mTimePickerBuilder.build();

        Dialog mDialog = mTimePickerView.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * 确定选择日期
     */
    private void confirmSelectDate() {
        // In single-month mode, or without a range listener, the start date is reported alone with
        // a null end; the dialog closes only if mOnTimeSelectListener exists.
        if (0 == selectTabPosition || null == onCustomTimeSelectListener) {
            if (null != mOnTimeSelectListener) {
                Log.d(TAG, " " + DateUtil.format(mSelectStartDate.getTime()));
                mOnTimeSelectListener.onTimeSelect(mSelectStartDate, null);
                dismiss();
            }
            return;
        }

        // 日期校验
        if (null != mSelectStartDate) {
            long curMills = System.currentTimeMillis();
            // With no end date chosen, the range is measured from the start date to now.
            long endMills = curMills;
            if (null != mSelectEndDate) {
                endMills = mSelectEndDate.getTime();
            }

            long diffTime = endMills - mSelectStartDate.getTime();
            // abs makes the order of the two dates irrelevant; a start 40 days from the end gives
            // 3,456,000 s, which is over the limit, so a toast is shown and the dialog stays open.
            long diffTimeSecond = Math.abs(diffTime) / 1000L;
            // 31 × 24 × 60 × 60 = 2,678,400 seconds.
            if (diffTimeSecond > 31 * 24 * 60 * 60L) {    // 不能超过一个月时间
                ToastUtils.show(R.string.select_time_more_than_one_month_please_restart_select);
                return;
            } else {
                Log.d(TAG, "diffTime: " + diffTime);
            }
        }


        // A null start skips validation and is passed through as is, along with a possibly null
        // end.
        onCustomTimeSelectListener.onTimeSelect(mSelectStartDate, mSelectEndDate);
        dismiss();
    }


    public void dismiss() {
        mTimePickerView.dismiss();
    }

    /**
     * Drops the range listener and detaches the tab listener; mOnTimeSelectListener is kept.
     */
    public void onDestory() {
        if (null != onCustomTimeSelectListener) {
            onCustomTimeSelectListener = null;
        }

        if (null != mTabLayout) {
            mTabLayout.removeOnTabSelectedListener(selectedListener);
        }
    }

    /**
     * Initialised together with the instance, so it already exists when customLayout registers it.
     */
    private TabLayout.OnTabSelectedListener selectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (null == mTabLayout) {
                return;
            }

            // Reads the position from the TabLayout itself instead of from the tab argument.
            int curTabPosition = mTabLayout.getSelectedTabPosition();
            selectTabPosition = curTabPosition;
            if (0 == curTabPosition) {
                // Single-month mode rebuilds the wheels with year and month only and hides the
                // start/end container.
                mTimePickerBuilder.initWheelTime(new boolean[]{true, true, false, false, false, false});
                if (null != mCustomTimerContainer) {
                    mCustomTimerContainer.setVisibility(View.GONE);
                }

                if (null != tvDateLimitHint) {
                    tvDateLimitHint.setVisibility(View.VISIBLE);
                }
            } else {
                // Range mode adds the day column, shows the container and writes the current start
                // date into the start field.
                mTimePickerBuilder.initWheelTime(new boolean[]{true, true, true, false, false, false});
                if (null != mCustomTimerContainer) {
                    mCustomTimerContainer.setVisibility(View.VISIBLE);

                    if (null != tvStartDate) {
                        String format = DateUtil.format(mSelectStartDate.getTime(), "yyyy-MM-dd");
                        tvStartDate.setText(format);
                    }

                    if (null != tvDateLimitHint) {
                        tvDateLimitHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * 修改显示的日期位置
     *
     * @param position
     */
    private void changeTvDate(int position) {
        // Highlights the chosen field with the primary-colour underline and gives the other field
        // the plain underline; later wheel changes go to the chosen field.
        selectTvPosition = position;
        if (null != tvStartDate) {
            if (0 == position) {
                tvStartDate.setBackgroundResource(R.drawable.bg_white_with_under_color_primary_line);
            } else {
                tvStartDate.setBackgroundResource(R.drawable.bg_white_with_under_line);
            }
        }

        if (null != tvEndDate) {
            if (1 == position) {
                tvEndDate.setBackgroundResource(R.drawable.bg_white_with_under_color_primary_line);
            } else {
                tvEndDate.setBackgroundResource(R.drawable.bg_white_with_under_line);
            }
        }
    }
}
