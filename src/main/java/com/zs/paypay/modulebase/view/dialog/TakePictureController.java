/*
 * Builds the content of a picture-source dialog with camera, gallery, file and cancel buttons,
 * hiding the file and gallery rows according to constructor flags. The host SmartDialog calls
 * onCreateView to inflate the layout, then onInitView to find the buttons and wire their clicks.
 * Each click goes to the OnTakePictureListener if one is set, otherwise to MultimediaIntent
 * (camera and gallery after a runtime permission request), and then dismisses the dialog. Both
 * listeners are read at click time, so they can be set any time before a click.
 */
package com.zs.paypay.modulebase.view.dialog;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.utils.MultimediaIntent;

import java.util.concurrent.TimeUnit;

public class TakePictureController extends SmartDialog.CustomViewController {


    private SmartDialog.OnCancelListener mOnCancelListener;
    private OnTakePictureListener mOnTakePictureListener;
    private FragmentActivity mContext;
    /**
     * Both flags default to true, so the one-argument constructor shows every row; they are read
     * only in onInitView.
     */
    private boolean showFile = true;
    private boolean showGallery = true;

    public TakePictureController(FragmentActivity context) {
        super();
        mContext = context;
    }

    public TakePictureController(FragmentActivity context, boolean showFile) {
        super();
        mContext = context;
        this.showFile = showFile;
    }

    public TakePictureController(FragmentActivity context, boolean showFile, boolean showGallery) {
        super();
        mContext = context;
        this.showFile = showFile;
        this.showGallery = showGallery;
    }


    /**
     * Assigned in onInitView and null before it runs.
     */
    TextView mCamera, mGallery, mCancel, mFile;


    public void setOnCancelListener(SmartDialog.OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_take_picture, null);
    }

    @Override
    protected void onInitView(View view, SmartDialog dialog) {
        mCamera = view.findViewById(R.id.camera);
        mGallery = view.findViewById(R.id.gallery);
        mCancel = view.findViewById(R.id.cancel);
        mFile = view.findViewById(R.id.file);
        // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
        if (showFile) {
            mFile.setVisibility(View.VISIBLE);
        } else {
            mFile.setVisibility(View.GONE);
        }
        if (showGallery) {
            mGallery.setVisibility(View.VISIBLE);
        } else {
            mGallery.setVisibility(View.GONE);
        }

        // throttleFirst lets the first click through and drops any others in the next second, so a
        // double tap starts only one action.
        RxView.clicks(mCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mOnTakePictureListener != null) {
                mOnTakePictureListener.openCamera();
            } else {
                // With no listener, capture starts only if the CAMERA permission is granted; on
                // denial nothing opens and the dialog still closes.
                new RxPermissions(mContext)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                MultimediaIntent.takeCapture(mContext);
                            }
                        });
            }
            // Runs as soon as the permission request is issued, without waiting for its result.
            dialog.dismiss();
        });
        RxView.clicks(mGallery).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mOnTakePictureListener != null) {
                mOnTakePictureListener.openGallery();
            } else {
                new RxPermissions(mContext)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> MultimediaIntent.openGallery(mContext));
            }
            dialog.dismiss();
        });

        RxView.clicks(mFile).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mOnTakePictureListener != null) {
                mOnTakePictureListener.openGalleryOrFilePage();
            } else {
                MultimediaIntent.openGalleryOrFilePage(mContext);
            }
            dialog.dismiss();
        });

        RxView.clicks(mCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mOnCancelListener != null) {
                // The cancel callback receives null as its argument.
                mOnCancelListener.onCancel(null);
            }
            dialog.dismiss();
        });
    }

    public void setOnTakePictureListener(OnTakePictureListener onTakePictureListener) {
        mOnTakePictureListener = onTakePictureListener;
    }

    /**
     * Implementing this replaces the default MultimediaIntent handling, with one method per action
     * button.
     */
    public interface OnTakePictureListener {

        void openCamera();

        void openGallery();

        void openGalleryOrFilePage();
    }

}
