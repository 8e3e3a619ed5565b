/*
 * Inflates the title bar layout into itself, keeps references to its five child views, and
 * forwards every setter to one of them. The title and right text are read from the styled
 * attributes once, during construction. The back view's default listener walks the context chain
 * at click time to find the hosting Activity. Click listeners, visibility and enabled state are
 * all set directly on the kept children, so the layout must provide all five ids.
 */
package com.zs.paypay.modulebase.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zs.paypay.modulebase.R;

/**
 * Page title bar (view_title_bar): back view on the left (the font_back icon), the title in the
 * middle, and on the right a text and an image (title and right text from the titleBarTitle and
 * titleBarRightText attributes, or set by the page). Back runs the host activity's onBackPressed until
 * another listener, or null for none, is set.
 */
public class TitleBar extends RelativeLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final View mRightViewParent;
    private final TextView mRightView;
    private final ImageView mRightImageView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become part of this bar, and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this, true);
        // 48 dp turned into pixels for this screen; for example, at density 2.75 that is 132 px.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        mLeftView = findViewById(R.id.titleBarLeft);
        mTitleView = findViewById(R.id.titleBarTitle);
        mRightViewParent = findViewById(R.id.titleBarRight);
        mRightView = findViewById(R.id.titleBarRightText);
        mRightImageView = findViewById(R.id.titleBarRightImage);
        // attrs is null when the one-argument constructor is used. In that case no attribute has a
        // value, getText returns null, and both views are left with empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(a.getText(R.styleable.TitleBar_titleBarTitle));
        mRightView.setText(a.getText(R.styleable.TitleBar_titleBarRightText));
        // The array is given back to the system here, so it must not be read after this line.
        a.recycle();
        // Default back action, kept until setBackClickListener replaces it. getContext is resolved
        // at click time, not at construction.
        mLeftView.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * Unwraps wrapper contexts, such as a theme wrapper, one layer at a time until an Activity
     * appears. Returns null once the chain reaches a context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(int titleRes) {
        mTitleView.setText(titleRes);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    /**
     * In sp.
     */
    public void setTitleSize(int size) {
        // The int is always taken as sp, so 18 gives 18 sp, which is then scaled by the user's
        // font size setting.
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void showBack() {
        setBackButtonVisible(true);
    }

    public void setBackButtonVisible(boolean visible) {
        // GONE, not INVISIBLE, so the title can use the space the back view leaves.
        mLeftView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Replaces the default back action; null leaves the back view without any action.
     */
    public void setBackClickListener(View.OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
        // setOnClickListener makes the view clickable even for null. Clickability is therefore set
        // afterwards, so that it follows whether a listener exists.
        mLeftView.setClickable(listener != null);
    }

    public void setLeftText(String text) {
        mLeftView.setText(text);
    }

    public void setLeftTextColor(int color) {
        mLeftView.setTextColor(color);
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public void setRightText(int textRes) {
        mRightView.setText(textRes);
    }

    public void setRightText(String text) {
        mRightView.setText(text);
    }

    public void setRightTextColor(ColorStateList colors) {
        mRightView.setTextColor(colors);
    }

    /**
     * In sp.
     */
    public void setRightTextSize(int size) {
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRightVisible(boolean visible) {
        // Hides only the right text; the right image and its parent keep their own visibility.
        mRightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightViewEnable(boolean enable) {
        // All three views are switched so that each one draws its disabled state.
        mRightViewParent.setEnabled(enable);
        mRightView.setEnabled(enable);
        mRightImageView.setEnabled(enable);
    }

    public void setOnRightViewClickListener(View.OnClickListener listener) {
        // The listener goes on the text view only. Clicks on the image or the parent need
        // listeners set through their getters.
        mRightView.setOnClickListener(listener);
    }

    public TextView getRightView() {
        return mRightView;
    }

    public View getRightViewParent() {
        return mRightViewParent;
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public void setRightImageViewVisible(boolean visible) {
        mRightImageView.setVisibility(visible ? VISIBLE : GONE);
    }
}
