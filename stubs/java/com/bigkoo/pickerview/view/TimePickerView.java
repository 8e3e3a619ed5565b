// Stand-in for Android-PickerView's TimePickerView: a date/time picker with one wheel each for year,
// month, day, hour, minute and second (those switched on by the type flags), kept inside the range
// given. A custom layout (setLayoutRes) is searched for its year, month and day wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mCalendar = Calendar.getInstance();
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) {
            mCalendar.setTimeInMillis(options.date.getTimeInMillis());
        }
        mCalendar.set(Calendar.MILLISECOND, 0);
        mStart.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        mEnd.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (options.startDate != null) {
            mStart.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            mEnd.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        clampToRange();
        initViews();
        initWheelTime();
    }

    @Override
    protected View createContent(ViewGroup container) {
        // A nonzero layoutRes is used here even when no CustomListener is set, while
        // Android-PickerView inflates layoutRes only when a CustomListener is given.
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, container, false);
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
            // Only the year, month and day wheels of a custom layout are wired in this stub, while
            // Android-PickerView also finds the hour, min and second wheels in it.
            mWheels[0] = custom.findViewById(R.id.year);
            mWheels[1] = custom.findViewById(R.id.month);
            mWheels[2] = custom.findViewById(R.id.day);
            return custom;
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(createButtonBar());
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(dp(8), dp(8), dp(8), dp(8));
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = new WheelView(context);
            wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return content;
    }

    /**
     * Shows the wheels the type flags switch on (and hides the others) and sets them to the
     * current date. Wheels that are hidden keep their value in the date reported.
     */
    protected void initWheelTime() {
        boolean[] type = mPickerOptions.type;
        for (int i = 0; i < mWheels.length; i++) {
            WheelView wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.setAlphaGradient(mPickerOptions.isAlphaGradient);
            final int index = i;
            wheel.setOnItemSelectedListener(item -> onWheelSelected(index, item));
        }
        refreshWheels();
    }

    private void onWheelSelected(int wheel, int item) {
        int[] values = new int[6];
        for (int i = 0; i < values.length; i++) {
            values[i] = mCalendar.get(FIELDS[i]);
        }
        values[wheel] = firstValue(wheel) + item;
        // A day beyond the new month's length becomes its last day (31 March -> 30 April).
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(values[0], values[1], 1);
        values[2] = Math.min(values[2], month.getActualMaximum(Calendar.DAY_OF_MONTH));
        mCalendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        clampToRange();
        refreshWheels();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    private void clampToRange() {
        if (mCalendar.before(mStart)) {
            mCalendar.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mCalendar.after(mEnd)) {
            mCalendar.setTimeInMillis(mEnd.getTimeInMillis());
        }
        mCalendar.set(Calendar.MILLISECOND, 0);
    }

    /** Value of the wheel's first item: the start year, month 0 (shown as 1), day 1, hour 0 ... */
    private int firstValue(int wheel) {
        if (wheel == 0) {
            return mStart.get(Calendar.YEAR);
        }
        return wheel == 2 ? 1 : 0;
    }

    private void refreshWheels() {
        int[] counts = {mEnd.get(Calendar.YEAR) - mStart.get(Calendar.YEAR) + 1, 12,
                mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), 24, 60, 60};
        for (int i = 0; i < mWheels.length; i++) {
            WheelView wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            String label = i < mPickerOptions.labels.length && mPickerOptions.labels[i] != null
                    ? mPickerOptions.labels[i] : "";
            List<String> items = new ArrayList<>();
            for (int n = 0; n < counts[i]; n++) {
                // Months are shown from 1.
                int value = firstValue(i) + n + (i == 1 ? 1 : 0);
                items.add(value + label);
            }
            wheel.setItems(items);
            wheel.setCurrentItem(mCalendar.get(FIELDS[i]) - firstValue(i));
        }
    }

    private Date getTime() {
        return mCalendar.getTime();
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), v);
        }
    }
}
