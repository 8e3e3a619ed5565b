/*
 * Tracks the device position through Android's LocationManager. It checks whether location is
 * switched on, opens the system location settings screen, and registers a listener on the best
 * enabled provider. The listener keeps the last usable fix in mLocation and forwards it to an
 * optional callback. getLocation prefers the system's last known GPS fix, then the network fix,
 * then that cached value. startLocation must have run first, because it creates the
 * locationManager field that getLocation queries; before that, getLocation can only return
 * mLocation, which may be null.
 */
package com.zs.paypay.modulebase.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.List;

public class GpsLocationManager {

    private static final String TAG = "GpsLocationManager";

    private final int REQUEST_CHECK_SETTINGS = 2;

    /**
     * Passed as the type argument of the two-argument isLocServiceEnable, whose result does not
     * depend on it.
     */
    private static final int LOCATION_SERVICCE = 1;

    /**
     * Created lazily by startLocation and then reused; while it is null, getLocation skips the
     * system queries.
     */
    private LocationManager locationManager;

    /**
     * Last fix that passed the listener's null and (0,0) filters; getLocation's final fallback.
     */
    private Location mLocation;

    /**
     * True only when both checks pass: the secure setting reports location on, and at least one of
     * the GPS or network providers is enabled.
     */
    public boolean checkLocationServiceOpen(Context context) {
        if (isLocServiceEnable(context)){
            if (isLocServiceEnable(context, LOCATION_SERVICCE)) {
                return true;
            }
        }
        return false;
    }

    public void initLocation(Activity activity) {
        startLocation(activity);
    }


    /**
     * 实例化系统一进入系统设定页面
     */
    public void openLocationServiceSettingsPage(Activity activity,int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result comes back with the requestCode that was passed.
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * 实例化系统一进入系统设定页面
     */
    public void openLocationServiceSettingsPage(Fragment fragment, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(intent,requestCode);
    }

    /**
     * 获取定位服务是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public boolean isLocServiceEnable(Context context) {
        // From API 19 any LOCATION_MODE other than OFF counts as on, and a missing setting counts
        // as off; on older versions a null or empty allowed-providers string means off.
        if(Build.VERSION.SDK_INT >= 19){
            try {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }else{
            String str= Settings.Secure.getString(context.getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(str);
        }
    }

    /**
     * Either provider is enough: GPS off with network on returns true.
     */
    @SuppressLint("InlinedApi")
    public boolean isLocServiceEnable(Context context, int type) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * Checks the GPS provider alone, so network-only location returns false here.
     */
    public boolean isGPSServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return  locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The SecurityException catch covers a missing location permission; the method then returns
     * with no listener registered and nothing beyond a stack trace.
     */
    @SuppressLint("MissingPermission")
    public void startLocation(Context context) {
        try {
            //定位服务
            if (locationManager == null){
                // Kept in the field so later getLocation calls can ask it for last known fixes.
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
            // Requiring altitude limits getBestProvider to providers that can report it.
            Criteria criteria = new Criteria();
            criteria.setAltitudeRequired(true);//是否需要海拔
            // A null provider means nothing matches the criteria, so no listener is registered.
            // With enabledOnly true, only a switched-on provider is chosen.
            String provider = locationManager.getBestProvider(criteria, true);
            if (provider == null) {
                return;
            }
            Log.e(TAG,"最佳的定位方式:" + provider);

            //将监听添加到管理器中，不限时间和距离地接收定位更新
            locationManager.requestLocationUpdates(provider, 0, 0, myLocationListener);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops null fixes and fixes at exactly (0,0), stores the rest in mLocation, then passes them
     * to the callback if one is set.
     */
    private LocationListener myLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            Log.d(TAG, "onLocationChanged " + location.toString());

            // A fix at exactly latitude 0 and longitude 0 is treated as unusable, so mLocation
            // keeps its previous value.
            if (location.getLatitude() == 0 && location.getLongitude() == 0) {
                return;
            }

            mLocation = location;
            // Fixes that arrive before setOnGpsLocationListener is called only update mLocation.
            if (mOnGpsLocationListener != null) {
                mOnGpsLocationListener.onLocationChanged(location);
            }
        }

        // Fixes delivered in a batch are handled one by one like single fixes.
        @Override
        public void onLocationChanged(List<Location> locations) {
            Log.d(TAG, "onLocationChanged locations");
            for (Location location : locations) {
                onLocationChanged(location);
            }
        }

        @Override
        public void onFlushComplete(int requestCode) {
            Log.d(TAG, "onFlushComplete");
        }

        // These provider callbacks only log; a disabled provider neither clears mLocation nor
        // removes the listener.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.d(TAG, "onStatusChanged");
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "onProviderEnabled");
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "onProviderDisabled");
        }
    };

    /**
     * Order of preference: last known GPS fix, then last known network fix, then mLocation. A
     * source is skipped when it is null or sits at (0,0), and any exception falls through to
     * mLocation.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        try {
            if (locationManager != null){
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                //可以看看，定位信息的来源
                if (location != null){
                    Log.e(TAG,"gps定位信息: "+location.getLatitude()+" "+location.getLongitude());
                    if (location.getLatitude() == 0 && location.getLongitude() == 0) {

                    } else {
                        return location;
                    }
                }

                Location locationNetWork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                //可以看看，定位信息的来源
                if (locationNetWork != null){
                    if (locationNetWork.getLatitude() == 0 && locationNetWork.getLongitude() == 0) {

                    } else {
                        return locationNetWork;
                    }
                    Log.e(TAG,"gps定位信息: "+locationNetWork.getLatitude()+" "+locationNetWork.getLongitude());
                }
            }

        } catch (Exception e) {

        }
        return mLocation;
    }

    private OnGpsLocationListener mOnGpsLocationListener;

    /**
     * Receives each fix that the internal listener accepts.
     */
    public interface OnGpsLocationListener {
        void onLocationChanged(Location location);
    }

    /**
     * Replaces any earlier callback; null stops forwarding without stopping updates.
     */
    public void setOnGpsLocationListener(OnGpsLocationListener onGpsLocationListener) {
        mOnGpsLocationListener = onGpsLocationListener;
    }
}
