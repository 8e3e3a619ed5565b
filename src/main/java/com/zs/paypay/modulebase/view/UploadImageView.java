/*
 * A frame view that shows either a tappable upload title or a loaded picture with a delete button.
 * The constructor inflates the layout, sets its height, and sends throttled title taps to the
 * upload listener and delete taps to the delete listener. Callers then supply content with setFile
 * or setImageRes, each of which swaps which child is visible. Calling showView switches to
 * display-only mode, so later setImageRes calls keep the delete button hidden.
 */
package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.glide.GlideApp;
import com.zs.paypay.modulebase.net.bean.UploadFileResult;
import com.zs.paypay.modulebase.utils.Display;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 图片上传
 */
public class UploadImageView extends FrameLayout {

    private String imgUrl;
    private TextView mUpload_picture_title;
    private Drawable mPlaceHolderImg;
    private View mDeleteImage;
    private ImageView mPicture;
    private File mFile;
    private UploadFileResult mUploadFileResult;
    private OnDeleteImgListener mOnDeleteImgListener;
    private OnUploadImgListener mOnUploadImgListener;
    private String mAction;
    /**
     * Marker value compared against mAction; only showView assigns it, so mAction is null until
     * then.
     */
    private String action_only_show = "action_only_show";

    public UploadImageView(Context context) {
        this(context, null);
    }

    public UploadImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.UploadImageView);
        mPlaceHolderImg = arr.getDrawable(R.styleable.UploadImageView_placeHolderImg);
        float defHeight = Display.dp2Px(60f, getResources());
        // getDimension returns pixels; with no attribute it falls back to 60dp converted through
        // Display.dp2Px, and the float is truncated to an int.
        int height = (int) arr.getDimension(R.styleable.UploadImageView_height, defHeight);
        // Inflating with this view as the root but not attaching it gives rootView layout params,
        // so getLayoutParams below is not null and its height can be overridden after addView.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_upload_img, this, false);
        mUpload_picture_title = rootView.findViewById(R.id.upload_picture_title);
        mPicture = rootView.findViewById(R.id.picture);
        mDeleteImage = rootView.findViewById(R.id.deleteImage);
        addView(rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = height;
        rootView.setLayoutParams(layoutParams);
        arr.recycle();
        // throttleFirst lets only the first tap in each one-second window reach onSelectImg, so
        // quick repeated taps open the picker once.
        RxView.clicks(mUpload_picture_title).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mOnUploadImgListener != null) {
                        mOnUploadImgListener.onSelectImg();
                    }
                });
        mDeleteImage.setOnClickListener(view -> {
            if (mOnDeleteImgListener != null) {
                // Passes whatever mFile currently holds, which is null if the picture came only
                // from setImageRes.
                mOnDeleteImgListener.onDeleteImg(mFile);
            }
        });
    }

    public void setUpload_picture_title(CharSequence text) {
        mUpload_picture_title.setText(text);
    }

    /**
     * A null file returns the view to its empty state; a non-null file always shows the delete
     * button, whatever mode showView set.
     */
    public void setFile(File imgFile) {
        mFile = imgFile;
        if (imgFile != null) {
            GlideApp.with(getContext())
                    .load(imgFile)
                    .placeholder(mPlaceHolderImg)
                    .into(mPicture);
            mPicture.setVisibility(View.VISIBLE);
            mUpload_picture_title.setVisibility(View.GONE);
            mDeleteImage.setVisibility(View.VISIBLE);
        } else {
            mPicture.setVisibility(View.GONE);
            mUpload_picture_title.setVisibility(View.VISIBLE);
            mDeleteImage.setVisibility(View.GONE);
        }
    }

    /**
     * Loads raw image bytes without touching mFile; if the Glide call throws, the visibility
     * changes below are skipped and the exception is dropped.
     */
    public void setImageRes( byte[] imgUrl) {
        if (getContext() == null) return;
        try {
            GlideApp.with(getContext())
                    .load(imgUrl)
                    .placeholder(mPlaceHolderImg)
                    .into(mPicture);
            mPicture.setVisibility(View.VISIBLE);
            mUpload_picture_title.setVisibility(View.GONE);
            // equalsIgnoreCase returns false while mAction is null, so the delete button stays
            // visible until showView has been called.
            if (action_only_show.equalsIgnoreCase(mAction)) {
                mDeleteImage.setVisibility(View.GONE);
            } else {
                mDeleteImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only stored here for the caller to read back; the view itself never uses it.
     */
    public void setUploadFileResult(UploadFileResult uploadFileResult) {
        mUploadFileResult = uploadFileResult;
    }

    /**
     * Affects only loads started after this call, not a picture already shown.
     */
    public void setPlaceHolderImg(Drawable placeHolderImg) {
        mPlaceHolderImg = placeHolderImg;
    }

    public UploadFileResult getUploadFileResult() {
        return mUploadFileResult;
    }

    /**
     * Changes visibility and mode only; the picture must be loaded separately, for example with
     * setImageRes.
     */
    public void showView() {
        mPicture.setVisibility(View.VISIBLE);
        mUpload_picture_title.setVisibility(View.GONE);
        mDeleteImage.setVisibility(View.GONE);
        mAction = action_only_show;
    }

    public void setOnUploadImgListener(OnUploadImgListener onUploadImgListener) {
        mOnUploadImgListener = onUploadImgListener;
    }

    public void setOnDeleteImgListener(OnDeleteImgListener onDeleteImgListener) {
        mOnDeleteImgListener = onDeleteImgListener;
    }

    public ImageView getPicture() {
        return mPicture;
    }

    public View getDeleteImage() {
        return mDeleteImage;
    }

    public TextView getUpload_picture_title() {
        return mUpload_picture_title;
    }

    public interface OnUploadImgListener {
        void onSelectImg();
    }

    public interface OnDeleteImgListener {
        void onDeleteImg(File file);
    }
}
