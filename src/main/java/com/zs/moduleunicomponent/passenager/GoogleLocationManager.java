package com.zs.moduleunicomponent.passenager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Finds the device location: the last known fix, or else one fresh fix, handed to the listener.
 */
public class GoogleLocationManager {
    private static final String TAG = "GoogleLocationManager";

    public interface OnLocationListener {
        void onLocationChanged(double lat, double lng);
    }

    private FusedLocationProviderClient mFusedLocationProviderClient;
    private OnLocationListener mOnLocationListener;

    public void init(Context context) {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
    }

    public void setOnLocationListener(OnLocationListener onLocationListener) {
        mOnLocationListener = onLocationListener;
    }

    @SuppressLint("MissingPermission")
    public void getDeviceLocation() {
        try {
            mFusedLocationProviderClient.getLastLocation().addOnCompleteListener(task -> {
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (location != null) {
                    notifyLocation(location);
                } else {
                    // no known fix yet: ask for one
                    requestOneLocation();
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "e: " + e.toString());
        }
    }

    @SuppressLint("MissingPermission")
    private void requestOneLocation() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setNumUpdates(1);
        try {
            mFusedLocationProviderClient.requestLocationUpdates(locationRequest, new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    mFusedLocationProviderClient.removeLocationUpdates(this);
                    if (locationResult != null && locationResult.getLastLocation() != null) {
                        notifyLocation(locationResult.getLastLocation());
                    }
                }
            }, Looper.getMainLooper());
        } catch (Exception e) {
            Log.d(TAG, "e: " + e.toString());
        }
    }

    private void notifyLocation(Location location) {
        if (mOnLocationListener != null) {
            mOnLocationListener.onLocationChanged(location.getLatitude(), location.getLongitude());
        }
    }
}
