/*
 * Supplies the content view for a SmartDialog holding a numeric keyboard and passes each key input
 * on to a listener the caller sets. showNumberDialog builds the controller, configures the dialog
 * to span the full width at the bottom with no dimming and a non-focusable window, then shows it;
 * the dialog then calls onCreateView and onInitView, which keep references to the dialog and the
 * keyboard view. clear and closeDialog do nothing until onInitView has run, since those references
 * start out null.
 */
package com.zs.paypay.moduleaccount.dialog;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.data.NumberKeyboardResult;
import com.zs.paypay.modulebase.view.NumberKeyboardRecycleView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

public class NumberController extends SmartDialog.CustomViewController {

    /**
     * Default input length used by the two-argument constructor.
     */
    public static final int MAX_PASS_LENGTH = 6;

    private static final String DELETE_TAG = "delete";

    private Context mContext;

    private NumberKeyboardResult mNumberKeyboardResult;

    private SmartDialog mSmartDialog;

    private NumberKeyboardRecycleView mNumberKeyboard;

    private int mMaxLength;

    /**
     * Looked up on every key input rather than captured once, so it can be set or replaced before
     * or after the dialog is shown.
     */
    private NumberKeyboardRecycleView.onInputNumberListener mOnInputNumberListener;

    public void setOnInputNumberListener(NumberKeyboardRecycleView.onInputNumberListener onInputNumberListener) {
        this.mOnInputNumberListener = onInputNumberListener;
    }

    public NumberController(Context context, NumberKeyboardResult numberKeyboardResult) {
        this(context, MAX_PASS_LENGTH, numberKeyboardResult);
    }

    public NumberController(Context context, int maxLength, NumberKeyboardResult numberKeyboardResult) {
        this.mContext = context;
        this.mMaxLength = maxLength;
        this.mNumberKeyboardResult = numberKeyboardResult;
    }


    public static NumberController showNumberDialog(Activity context, NumberKeyboardResult numberKeyboardResult) {
        NumberController numberController = new NumberController(context, numberKeyboardResult);
        SmartDialog.solo(context)
                .setWidthScale(1.0f)
                .setWindowGravity(Gravity.BOTTOM)
                .setDimAmount(0)
                .setFlag(FLAG_NOT_FOCUSABLE)
                .setCancelableOnTouchOutside(false)
                .setCustomViewController(numberController)
                .show();
        // The caller keeps this controller to attach the input listener and later clear input or
        // close the dialog.
        return numberController;
    }

    public void clear() {
        if (mNumberKeyboard != null)
            mNumberKeyboard.clear();
    }


    public void closeDialog() {
        if (mSmartDialog != null) mSmartDialog.dismiss();
    }

    public NumberKeyboardResult getNumberKeyboardResult() {
        return mNumberKeyboardResult;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_number_only, null);

        return view;
    }

    @Override
    protected void onInitView(View view, SmartDialog dialog) {
        this.mSmartDialog = dialog;

        mNumberKeyboard = view.findViewById(R.id.numberKeyboard);
        // Forwards each input value; input is dropped silently while no listener is set.
        mNumberKeyboard.setOnInputNumberListener(vinVal -> {
            if (mOnInputNumberListener != null) {
                mOnInputNumberListener.onInputNumber(vinVal);
            }
        });
    }
}
