/*
 * A fixed-size card holding an inflated payment-code layout with a QR image, account text, amount,
 * title, and bottom hint. It always measures itself 1290 pixels wide and as tall as HeightUtils
 * gives for the device. The constructor derives a scale factor from the screen density against
 * 2.75. It then posts runnables that multiply the laid-out sizes, top margins and text sizes of
 * the parts by that factor. Callers fill the QR bitmap and texts through the setters, then call
 * updateLayout, which grows the head view to at least the target height and notifies the listener
 * 100 ms later. Subclasses may pass another layout, which must carry the same ids.
 */
package com.zs.paypay.moduleproduct.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.view.badgeview.DisplayUtil;
import com.zs.paypay.moduleproduct.R;

public class SaveMerchantPaymentCodeView extends FrameLayout {

    private static final String TAG = "MerchantPaymentCodeView";
    private View mHeadView;
    ImageView mSaveQrcode;
    TextView mSaveAccount;
    TextView mSavePayMoney;
    LinearLayout mSaveImageContainer;
    private ImageView mTitleImage;
    private TextView mTitleTxt;
    private TextView mTvBottomHint;
    private LinearLayout mQrCodeContainer;
    /**
     * Fixed pixel width used by onMeasure and by updateLayout whatever the screen size.
     */
    private static final int default_width = 1290;

    public SaveMerchantPaymentCodeView(@NonNull Context context) {
        this(context, null);
    }

    public SaveMerchantPaymentCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private static int default_height = HeightUtils.getHeight();

    private double scale=1;
    public SaveMerchantPaymentCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.layout.view_save_merchant_payment_code);
    }

    /**
     * The same view on another layout with the same ids (the member's receive code).
     */
    protected SaveMerchantPaymentCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int layoutId) {
        super(context, attrs, defStyleAttr);

        // Inflating with a null root means the XML root's own layout_* attributes are dropped;
        // addView below gives it wrap-content params instead.
        mHeadView = LayoutInflater.from(context).inflate(layoutId, null);
        mSaveQrcode = mHeadView.findViewById(R.id.saveQrcode);
        mSaveAccount = mHeadView.findViewById(R.id.saveAccount);
        mSavePayMoney = mHeadView.findViewById(R.id.savePayMoney);
        mSaveImageContainer = mHeadView.findViewById(R.id.saveImageContainer);
        mTitleImage = mHeadView.findViewById(R.id.titleImage);
        mTitleTxt = mHeadView.findViewById(R.id.titleTxt);
        mTvBottomHint = mHeadView.findViewById(R.id.tvBottomHint);
        mQrCodeContainer = mHeadView.findViewById(R.id.qrCodeContainer);

        Display.getScreenWidth();
        Display.getScreenHeight();

        addView(mHeadView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // This local scale shadows the field; the density value read here feeds the branches
        // below, while this.scale holds the resulting factor.
        float scale = DisplayUtil.scale(context);
        Log.d(TAG, "真实density : "+ scale);

        this.scale=1;
        // Both branches compute 2.75 divided by the density, so density 2.0 gives 1.375 and
        // density 3.0 about 0.917. A density of exactly 2.75 keeps the factor 1.
        if(scale>2.75){//屏幕高
            this.scale=FinanceUtil.divide(2.75, scale).doubleValue();
        }
        if(scale<2.75){//屏幕低
            this.scale=FinanceUtil.divide(2.75, scale).doubleValue();
        }

        // Very dense screens shrink a further 0.1, so density 4.0 gives 0.6875 - 0.1 = 0.5875.
        if(scale>3.5){//屏幕高
           this.scale-=0.1;
        }
        int minimumWidth = mQrCodeContainer.getMinimumWidth();
        // A minimum width of 0 means the layout set none, so it is left alone. Otherwise it is
        // scaled and truncated, for example 600 at factor 1.375 becomes 825.
        if (minimumWidth!=0){
           mQrCodeContainer .setMinimumWidth(FinanceUtil.multiply(this.scale,minimumWidth).intValue());
        }

       // Title and hint text are scaled here; the account and amount text are scaled inside
       // restartSetSizeAndMargin, so each text view is scaled once.
       restartSetSizeAndMargin(this.scale);
        setTextScaleSize(mTitleTxt,this.scale);
        setTextScaleSize(mTvBottomHint,this.scale);
    }

    private void restartSetSizeAndMargin(double scale) {
        setNewLayoutParams(scale,mTitleImage,true);
        setNewLayoutParams(scale,mTitleTxt,true);
        setNewLayoutParams(scale,mSaveQrcode,true);
        // The hint is resized, but its top margin is kept as it is.
        setNewLayoutParams(scale,mTvBottomHint,false);

        setTextScaleSize(mSaveAccount,scale);
        setTextScaleSize(mSavePayMoney,scale);
    }

    private void setTextScaleSize(TextView titleTxt,double scale) {
        // Posting defers the work to the view's message queue, after layout has run. The pixel
        // size is multiplied and truncated, so 42 px at 1.375 gives 57. Setting it in pixels
        // avoids a second density conversion, and a size of 0 is left unchanged.
        titleTxt.post(new Runnable() {
            @Override
            public void run() {
                float textSize = titleTxt.getTextSize();
                if (textSize>0){
                    int newTextSize = FinanceUtil.multiply(textSize, scale).intValue();
                    CharSequence text = titleTxt.getText();
                    titleTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
                    Log.d(TAG, text+" setTextScaleSize 原始: "+textSize+" newTextSize: "+newTextSize);
                }
            }
        });
    }

    private void setNewLayoutParams(double scale, View rootView, boolean isMargin) {
        // The current laid-out width and height, not the XML values, are multiplied, so wrap- or
        // match-sized views end up with fixed pixel sizes. A view still at 0×0 when this runs gets
        // 0×0.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();

                int width = rootView.getWidth();
                int height = rootView.getHeight();
                if (layoutParams!=null){
                    int newWidth=FinanceUtil.multiply(width,scale).intValue();
                    int newHeight=FinanceUtil.multiply(height,scale).intValue();
                    layoutParams.width = newWidth;
                    layoutParams.height = newHeight;
                    // Top margins are scaled only for LinearLayout and RelativeLayout params, and
                    // a zero margin is left unchanged.
                    if (isMargin){
                        if (layoutParams instanceof LinearLayout.LayoutParams){
                            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) layoutParams;
                            int topMargin = params.topMargin;
                            if (topMargin!=0){
                                params.topMargin = FinanceUtil.multiply(topMargin, scale).intValue();
                                Log.d(TAG, "setTitleImageLayout topMargin: "+topMargin+" "+params.topMargin);
                            }
                            rootView.setLayoutParams(layoutParams);
                        } else if (layoutParams instanceof RelativeLayout.LayoutParams){
                            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) layoutParams;
                            int topMargin = params.topMargin;
                            if (topMargin!=0){
                                params.topMargin = FinanceUtil.multiply(topMargin, scale).intValue();
                                Log.d(TAG, "setTitleImageLayout topMargin: "+topMargin+" "+params.topMargin);
                            }
                            rootView.setLayoutParams(layoutParams);
                        }

                    }else {
                        // Reassigning the params requests a new layout with the scaled size.
                        rootView.setLayoutParams(layoutParams);
                    }



                }
                Log.d(TAG, "setTitleImageLayout width: "+width+" "+height);
            }
        });
    }

    /**
     * Children are measured by super first, then this view's own size is forced to 1290 by the
     * manufacturer height, whatever specs the parent passed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(default_width, getViewHeight());
    }

    /**
     * Each setter skips silently when the layout had no view with the matching id, since the
     * lookup then left the field null.
     */
    public void setSaveAccount(String text) {
        if (mSaveAccount != null) {
            mSaveAccount.setText(text);
        }
    }

    public void setSaveQrcode(Bitmap bitmap) {
        if (mSaveQrcode != null) {
            mSaveQrcode.setImageBitmap(bitmap);
        }
    }

    public void setSavePayMoney(CharSequence text) {
        if (mSavePayMoney != null) {
            mSavePayMoney.setText(text);
        }
    }

    public int getViewHeight() {
        return HeightUtils.getHeight();
    }

    /**
     * Replaces any listener set earlier. The posted runnable reads the head's laid-out height and
     * raises it to at least the target. For example, 1450 becomes 1600 on a 1600 device, while
     * 1800 stays 1800. It then fixes the head and this view at 1290 by that height.
     */
    public void updateLayout(@NonNull SaveMerchantPaymentCodeView.OnResetLayoutParamsListener resetListener) {
        mOnResetLayoutParamsListener = resetListener;
        mHeadView.post(new Runnable() {
            @Override
            public void run() {
                int height = mHeadView.getHeight();
                Log.d(TAG, "updateLayout: " + height + " 目标高度: " + getViewHeight());
                if (height < getViewHeight()) {
                    height = getViewHeight();
                }
                setMeasuredDimension(default_width, height);
                setLayoutParams(height);
                // The callback fires 100 ms after the resize and always passes true.
                mHeadView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnResetLayoutParamsListener != null) {
                            mOnResetLayoutParamsListener.onOnReset(true);
                        }
                    }
                }, 100);
            }
        });
    }

    private void setLayoutParams(int height) {
        // These are the FrameLayout params given in addView, so they are present here.
        ViewGroup.LayoutParams layoutParams = mHeadView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = default_width;
        mHeadView.setLayoutParams(layoutParams);
    }

    /**
     * Shared by updateLayout and the setter; whichever call comes last wins.
     */
    private SaveMerchantPaymentCodeView.OnResetLayoutParamsListener mOnResetLayoutParamsListener;

    public void setOnResetLayoutParamsListener(SaveMerchantPaymentCodeView.OnResetLayoutParamsListener onResetLayoutParamsListener) {
        mOnResetLayoutParamsListener = onResetLayoutParamsListener;
    }

    public interface OnResetLayoutParamsListener {
        void onOnReset(boolean success);
    }
}
