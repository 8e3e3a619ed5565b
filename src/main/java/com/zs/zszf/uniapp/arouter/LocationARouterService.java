/*
 * Asks for coarse and fine location permission when given a FragmentActivity, starts a
 * Google-based location lookup, and forwards each fix to a listener, with an optional timeout on
 * the main thread. onGetLastLocation stores the listener and arms the timeout.
 * onInitGoogleLocation creates the GoogleLocationManager, either directly or after the permission
 * result, and its callback delivers the fixes. The two paths share lastLocationChangeListener,
 * hasLastLocation and mHandler, so a fix that arrives before any listener is registered is
 * dropped. onDestroy cancels the pending timeout and clears the listener.
 */
package com.zs.zszf.uniapp.arouter;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.moduleunicomponent.passenager.GoogleLocationManager;
import com.zs.paypay.modulebase.arouter.IProvider.LocationProvider;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.location.OnLastLocationChangeListener;
import com.zs.paypay.modulebase.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reports each fix to the listener given in onGetLastLocation. If no fix has been recorded when
 * the timeout runs, it reports (-1, -1).
 */
@Route(path = "/service/LocationARouterService")
public class LocationARouterService implements LocationProvider {

  private OnLastLocationChangeListener lastLocationChangeListener;

  private static final String TAG = "LocationARouterService";

  private Handler mHandler;

  private long timeOut;

  /**
   * True once a fix has been delivered for the current request; the timeout callback reads it to
   * stay silent.
   */
  private boolean hasLastLocation = false;

  /**
   * Only read inside the permission callback.
   */
  private boolean checkBackground_location = false;

  @Override
  public void init(Context context) {

  }

  @Override
  public void onInitGoogleLocation(Context context) {
    try {

      if (context != null) {
        // A null context or a non-FragmentActivity context skips the permission request and starts
        // the lookup at once.
        if (context instanceof FragmentActivity){
          FragmentActivity activity = (FragmentActivity) context;

          List<String> sdcStrings = new ArrayList<>();
          sdcStrings.add(Manifest.permission.ACCESS_COARSE_LOCATION);
          sdcStrings.add(Manifest.permission.ACCESS_FINE_LOCATION);

          String[] strings = sdcStrings.toArray(new String[]{});
          RxPermissions rxPermission = new RxPermissions(activity);
          rxPermission.request(strings).subscribe(
                  s -> {
                    // Both branches start the location manager, so neither the permission result
                    // nor this flag changes what happens next.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q & checkBackground_location){
                      initLocationManager();

                    }else {
                      initLocationManager();
                    }
                  }
          );
        }else {
          initLocationManager();
        }
      }else {
        initLocationManager();
      }

    }catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void initLocationManager() {
    GoogleLocationManager googleLocationManager = new GoogleLocationManager();
    // Uses the application context, not the context passed in, so the manager is not tied to the
    // activity.
    googleLocationManager.init(App.getAppContext());
    Log.d(TAG, "initLocationManager: "+DateUtil.format(System.currentTimeMillis()));
    googleLocationManager.setOnLocationListener(new GoogleLocationManager.OnLocationListener() {
      @Override
      public void onLocationChanged(double lat, double lng) {
        // A fix is passed on and sets hasLastLocation, so a pending timeout stays silent.
        if ( lastLocationChangeListener != null) {
          lastLocationChangeListener.onLastLocationChange(lat, lng);
          // Set only when a listener exists, so a fix that arrives with no listener does not
          // suppress the timeout.
          hasLastLocation = true;
          Log.d(TAG, lat + " lng: " + lng);
          Log.d(TAG, "initLocationManager 有数据: "+DateUtil.format(System.currentTimeMillis()));
          if (mHandler != null) {
            // Drops the pending timeout runnable, so after a real fix the (-1, -1) report never
            // fires.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
          }
        }
      }
    });
    googleLocationManager.getDeviceLocation();
  }

  @Override
  public void onGetLastLocation(OnLastLocationChangeListener lastLocationChangeListener, long timeOut) {
    this.lastLocationChangeListener = lastLocationChangeListener;
    hasLastLocation = false;
    //超时操作
    if (timeOut > 0) {
      // A main-looper handler makes the timeout callback run on the UI thread.
      mHandler = new Handler(Looper.getMainLooper());
      mHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          Log.d(TAG, "超时 " + hasLastLocation);
          // hasLastLocation is reset by each request, so only a fix for this one keeps it silent.
          if (hasLastLocation) return;
          if (lastLocationChangeListener != null) {
            lastLocationChangeListener.onLastLocationChange(-1, -1);
          }
          Log.d(TAG, "initLocationManager 超时: "+DateUtil.format(System.currentTimeMillis()));
        }
      }, timeOut);
    }
  }

  @Override
  public void onDestroy() {
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }
    // After this, later fixes are ignored until onGetLastLocation registers a new listener.
    lastLocationChangeListener = null;
  }

  public void setCheckBackground_location(boolean checkBackground_location) {
    this.checkBackground_location = checkBackground_location;
  }


}
