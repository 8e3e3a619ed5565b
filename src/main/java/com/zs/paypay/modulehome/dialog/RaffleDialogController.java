/*
 * Fills a SmartDialog with a raffle layout: an image loaded from imageUrl, a close control and a
 * clickable area. onCreateView inflates the layout, then onInitView sizes the image and click area
 * from the screen size and wires both controls. Tapping the click area opens webUrl in WebActivity
 * and dismisses the dialog; tapping close only dismisses it.
 */
package com.zs.paypay.modulehome.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.glide.GlideApp;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulehome.R;

import java.util.concurrent.TimeUnit;

public class RaffleDialogController extends SmartDialog.CustomViewController {
    private static final String TAG = "RaffleDialogController";
    private Activity activity;
    private String webUrl;
    private String imageUrl;

    public RaffleDialogController(Activity activity, String webUrl, String imageUrl) {
        this.activity = activity;
        this.webUrl = webUrl;
        this.imageUrl = imageUrl;
    }

    @Override
    protected View onCreateView() {
        // Inflated with no parent, so the root's layout_ attributes from XML are not applied; the
        // dialog decides its size.
        return LayoutInflater.from(activity).inflate(R.layout.dialog_raffle, null);
    }

    @Override
    protected void onInitView(View view , SmartDialog dialog) {
        int screenWidth = Display.getScreenWidth();
        int screenHeight = Display.getScreenHeight();
        View closeView = view.findViewById(R.id.closeDialog);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_raffle);
        View clickLayout = view.findViewById(R.id.click);

        GlideApp.with(activity).load(imageUrl).into(imageView);
        // Ninety dp converted to pixels and reused for widths and margins; at density 3 this is
        // 270 px.
        float padding = Display.dp2Px(90.0F , activity.getResources());

        if(imageView != null) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Example on a 1080 x 2160 screen at density 3: height 2160 / 2 = 1080 px, width 1080
            // - 270 = 810 px.
            layoutParams.height = screenHeight / 2;
            layoutParams.width = (int) (screenWidth - padding);
            imageView.setLayoutParams(layoutParams);
        }

        if(clickLayout != null) {
            ViewGroup.LayoutParams cParams = clickLayout.getLayoutParams();
            Log.d(TAG, "layoutParams " + cParams.toString());
            // The bottom margin is set only when the parent is a ConstraintLayout, since other
            // LayoutParams types may have no margins; with 270 px padding it becomes 135 px.
            if(cParams instanceof ConstraintLayout.LayoutParams){
                ((ConstraintLayout.LayoutParams) cParams).bottomMargin =  (int) (padding /2);
            }
            // With 270 px padding the height is 135 + 60 = 195 px, and the width matches the image
            // at 810 px.
            cParams.height =  (int) (padding /2) + 60;
            cParams.width = (int) (screenWidth - padding);
            clickLayout.setLayoutParams(cParams);
        }

        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // double tap dismisses only once.
        RxView.clicks(closeView).throttleFirst(1 , TimeUnit.SECONDS).subscribe(unit -> {
            dialog.dismiss();
        });

        // Throttled the same way, so a double tap cannot start WebActivity twice.
        RxView.clicks(clickLayout).throttleFirst(1 , TimeUnit.SECONDS).subscribe(unit -> {
            // The raw webUrl goes through WebBaseBody.getWebUrl, and its result is the value
            // passed to WebActivity under the "url" extra.
            String url = new WebBaseBody().getWebUrl(webUrl);
            Launcher.with(activity , WebActivity.class)
                    .putExtra("url" , url)
                    .execute();
            dialog.dismiss();
        });



    }
}
