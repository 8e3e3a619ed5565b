/*
 * Offers navigation to a fixed coordinate in a SmartDialog. The coordinates come in through the
 * constructor, and onInitView binds the close, Google Maps and Waze entries, each throttled to one
 * tap per second. Each navigation entry builds a view intent and checks that some activity can
 * handle it. It then either starts that activity and dismisses the dialog or shows a toast.
 */
package com.zs.paypay.modulebase.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import java.util.concurrent.TimeUnit;

public class NavigateDialogController extends SmartDialog.CustomViewController {
    private Activity mActivity;
    private SmartDialog mSmartDialog;
    private double mLat;
    private double mLng;
    TextView mGoogleMap;
    TextView mWaze;
    ImageView mClosePage;
    TextView mTitle;

    /**
     * lat and lng go into the URIs as Java's default double-to-string text, with no rounding.
     */
    public NavigateDialogController(Activity activity, double lat, double lng) {
        mActivity = activity;
        mLat = lat;
        mLng = lng;
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(mActivity).inflate(R.layout.dialog_navigate, null);
    }

    @Override
    protected void onInitView(View view, SmartDialog dialog) {
        mGoogleMap = view.findViewById(R.id.googleMap);
        mWaze = view.findViewById(R.id.waze);
        mClosePage = view.findViewById(R.id.closePage);
        mTitle = view.findViewById(R.id.title);
        // Kept so the navigation methods, which run outside onInitView, can dismiss the same
        // dialog.
        mSmartDialog = dialog;
        RxView.clicks(mClosePage).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            closeDialog(dialog);
        });
        RxView.clicks(mGoogleMap).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            startGoogleMapNavige();
        });
        RxView.clicks(mWaze).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            startWazeMapNavigate();
        });
    }


    private void startWazeMapNavigate() {
        try {
            String url = "waze://?ll=" + mLat
                    + "," + mLng
                    + "&navigate=yes";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // resolveActivity returns null when no installed app handles the waze scheme, which
            // leads to the toast rather than a failing startActivity.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
                closeDialog(mSmartDialog);
            } else {
                ToastUtils.show(R.string.没有地图提示);
            }
        } catch (Exception e) {

        }
    }

    private void startGoogleMapNavige() {
        try {
            String url = "http://maps.google.com/maps?daddr=" + mLat
                    + "," + mLng;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            // Pinning the component sends the directions URL only to the Maps app, not to a
            // browser. If that app is absent, resolveActivity returns null.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                mActivity.startActivity(intent);
                closeDialog(mSmartDialog);
            } else {
                ToastUtils.show(R.string.没有地图提示);
            }
        } catch (Exception e) {

        }
    }

    private void closeDialog(SmartDialog smartDialog) {
        if (smartDialog != null) {
            smartDialog.dismiss();
        }
    }
}
