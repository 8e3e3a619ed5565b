/*
 * Embeds a Google Map in a uni-app native component and bridges it to the script side.
 * initComponentHostView inflates the layout, finds the SupportMapFragment and asks it for the map.
 * onMapReady then configures gestures, checks location permission and starts a one-shot
 * last-location fetch. Methods marked @UniJSMethod add markers, draw an encoded polyline, fit or
 * center the camera and subscribe to camera-idle reports, and results go back through fireEvent as
 * mapLoaded, zsmapGetLocation and home_choose_start. The fused location provider feeds
 * lastKnownLocation once through getDeviceLocation and repeatedly through mLocationCallback after
 * startLoopGetLotion, and destroy must run to stop updates, drop the fragment and cancel handler
 * work.
 */
package com.zs.moduleunicomponent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.PolyUtil;
import com.zs.moduleunicomponent.passenager.MapHelper;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class passes itself to getMapAsync from initComponentHostView and both setSupportMapFragment
 * overloads, so mGoogleMap stays null until onMapReady runs; most map calls below check for that
 * null first.
 */
public class GoogleMapComponent extends UniComponent<View> implements OnMapReadyCallback {
    protected static final String TAG = "GoogleMapComponent";

    /**
     * Holds the host context cast to FragmentActivity, because the map fragment is looked up and
     * removed through its support fragment manager.
     */
    protected FragmentActivity mContext;
    protected FusedLocationProviderClient mFusedLocationProviderClient;
    protected GoogleMap mGoogleMap;
    protected SupportMapFragment mSupportMapFragment;
    protected boolean mLocationPermissionGranted;
    /**
     * Makes showLocationPermissionDialog act only once; reset() clears it again 1500 ms after
     * posting to the fragment's view.
     */
    protected boolean requestPermissionDialogShowing;
    private Handler mHandler;
    /**
     * Set true when initComponentHostView finds a SupportMapFragment, and set false when
     * removeMapFragment removes one.
     */
    private boolean isMapAdded;
    /**
     * Payload handed to fireEvent; it wraps valueParamsMap under the key "detail". Both maps are
     * reused across events, so each event overwrites what the previous one left.
     */
    private Map<String, Object> detailParamsMap = new HashMap<>();
    private Map<String, Object> valueParamsMap = new HashMap<>();
    private Marker mCarMarker;
    private BitmapDescriptor mCarIcon;
    /**
     * Reused by addMarker(List) and returned to its callers, so a list a caller kept is cleared
     * and refilled by the next call.
     */
    private ArrayList<Marker> mCarMarkerList;
    private LocationRequest mLocationRequest;
    /**
     * Scratch list for getLastKnownLocation, cleared at the start of each call and filled by
     * getFusedLocationProviderClientLocation.
     */
    private ArrayList<Location> mLocationList;
    /**
     * Written by the getDeviceLocation completion and by mLocationCallback; getLastKnownLocation
     * returns it before trying any other source.
     */
    private Location lastKnownLocation;
    private String[] mPermissionList;
    private boolean loopGetLotionEnable; //是否开启循环定位
    private boolean isMapLoaded; //地图加载完成

    /**
     * 定位权限申请的请求码
     */
    public static final int REQ_COE_location_Permissions_ = 3333;
    private MapView mMapView;
    private MapHelper mMapHelper;
    private Marker mOriginMarker;
    private BitmapDescriptor mAgentIcon;
    /**
     * Keyed by the script's markerId; the car and motor pin cases look up the old marker here so a
     * new position replaces it instead of adding a second pin.
     */
    private Map<String, Marker> mMarkerMap = new HashMap<>();

    /**
     * Both constructors only pass through to super and log; all real setup waits for
     * initComponentHostView, which the framework calls with the host context.
     */
    public GoogleMapComponent(UniSDKInstance instance, AbsVContainer parent, int type, AbsComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
        Log.d(TAG, "初始化 4");
    }

    /**
     * Subclasses can swap the layout, but it must contain a view with id R.id.map, because
     * initComponentHostView locates the map fragment through that id.
     */
    public int getLayoutInflaterId() {
        return R.layout.component_maps;
    }

    public GoogleMapComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        Log.d(TAG, "初始化 3");
    }

    @Override
    protected View initComponentHostView(@NonNull Context context) {
        // mContext has to be set before initData, which hands it to the fused location client and
        // MapHelper; a host that is not a FragmentActivity fails here with ClassCastException.
        mContext = ((FragmentActivity) context);
        if (mContext != null) {
            Log.d(TAG, "initComponentHostView mContext " + mContext);
        }
        initData();
        Log.d(TAG, "mSupportMapFragment " + mSupportMapFragment);
        // The icons are built here, before any script call can reach zsmapAddMarker, whose car and
        // motor cases read mCarIcon.
        mCarIcon = BitmapDescriptorFactory.fromResource(R.drawable.mark_car_driver);

        mAgentIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_agent_server);
        LayoutInflater li = LayoutInflater.from(context);

        // Inflated with a null parent and attachToRoot false, so the returned view is unattached
        // and the component framework places it itself.
        View rootView = li.inflate(getLayoutInflaterId(), null, false);
        View map = rootView.findViewById(R.id.map);

        Fragment fragment = null;
        if (mContext != null) {
            // First tries a fragment already registered with the activity under R.id.map.
            fragment = mContext.getSupportFragmentManager().findFragmentById(R.id.map);
        }

        if (fragment == null) {
            try {
                // Fallback that walks up from the map view to the fragment that owns it; it throws
                // IllegalStateException when the view belongs to no fragment, which is logged,
                // leaving fragment null.
                fragment = FragmentManager.findFragment(map);
            } catch (IllegalStateException e) {
                Log.d(TAG, "findFragment " + e);
            }
        }

        // Map loading starts only when a SupportMapFragment was found; otherwise mGoogleMap stays
        // null until a setSupportMapFragment overload supplies one.
        if (fragment instanceof SupportMapFragment) {
            mSupportMapFragment = (SupportMapFragment) fragment;
            mSupportMapFragment.getMapAsync(this);
            isMapAdded = true;
        }
        Log.d(TAG, "initComponentHostView isMapAdded " + isMapAdded);
        return rootView;
    }

    protected void initData() {
        //初始化数据
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        mLocationList = new ArrayList<>();
        mCarMarkerList = new ArrayList<>();

        // The array lists coarse before fine and is what requestLocationPermission passes to the
        // system permission request.
        ArrayList<String> permissonItems = new ArrayList<>();
        permissonItems.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissonItems.add(Manifest.permission.ACCESS_FINE_LOCATION);
        mPermissionList = permissonItems.toArray(new String[0]);

        Log.d(TAG, "onCreate: " + System.currentTimeMillis()
        );
        // Builds the default request (5000 ms) now, so startLoopGetLotion normally finds
        // mLocationRequest ready.
        createLocationRequest();
        mMapHelper = new MapHelper(mContext);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mGoogleMap = googleMap;
        googleMap.getUiSettings().setRotateGesturesEnabled(false); //禁止地图旋转
        googleMap.getUiSettings().setMyLocationButtonEnabled(false); //隐藏定位按钮
        // Called with false, so when permission is missing the map only sets the dialog flag and
        // never triggers the system permission prompt by itself.
        enableLocationPermission(false);

        // Fires home_choose_start only for the marker stored in mOriginMarker by the
        // "home_marker_start" case, matched by marker id; returning false keeps the map's default
        // behaviour of centering on the marker and opening its info window.
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker pMarker) {
                if (pMarker != null && mOriginMarker != null) {
                    if (mOriginMarker.getId().equalsIgnoreCase(pMarker.getId())) {
                        fireEvent("home_choose_start", detailParamsMap);
                    }
                }
                return false;
            }
        });
    }

    protected void createLocationRequest() {
        createLocationRequest(5000);
    }

    /**
     * Interval and fastest interval are both pTime, so with 5000 updates come at most once every 5
     * s; max wait 20000 ms lets the provider batch up to 20 s of fixes, and a 4 m smallest
     * displacement drops fixes closer than that to the previous one.
     */
    protected void createLocationRequest(int pTime) {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(pTime); // location req 更新现在。更新间隔。
        mLocationRequest.setFastestInterval(pTime); //最快设置间隔，可以通过此设置更新间隔
        mLocationRequest.setMaxWaitTime(20000); // 20 秒
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(4); // 最小位移（米）
    }

    protected void enableLocationPermission() {
        enableLocationPermission(false);
    }

    /**
     * Checks only coarse permission; when granted it starts the asynchronous getDeviceLocation and
     * turns on the blue my-location dot. It calls setMyLocationEnabled without a null check, so it
     * must run only after onMapReady has set mGoogleMap.
     */
    public void enableLocationPermission(boolean pIsRequest) {
        Log.d(TAG, "Build.VERSION.SDK_INT: " + Build.VERSION.SDK_INT);
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 设置地图到当前位置
            getDeviceLocation();
            mLocationPermissionGranted = true;
            mGoogleMap.setMyLocationEnabled(true); //显示定位点

        } else {
            // true sends the system request with REQ_COE_location_Permissions_, whose answer goes
            // to the host activity; false only sets the dialog flag.
            if (pIsRequest) {
                //申请权限
                requestLocationPermission();
            } else {
                showLocationPermissionDialog();
            }

        }
    }

    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(mContext, mPermissionList, REQ_COE_location_Permissions_);
    }

    /**
     * 获取最后一个已知位置取决于
     * 定位的可靠性
     */
    @Nullable
    protected Location getLastKnownLocation() {
        // Sources are tried in order: the cached lastKnownLocation, then the map's my-location
        // layer, then the fused provider's last-location task. That task is only read if it has
        // already completed successfully when checked, so a still-pending task adds nothing and
        // the method returns null. Both fine and coarse permission must be granted for any source
        // to be used.
        if (mFusedLocationProviderClient != null) {
            if (!mLocationList.isEmpty()) {
                mLocationList.clear();
            }
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (lastKnownLocation != null) {
                    return lastKnownLocation;
                }
                try {
                    if (mGoogleMap != null) {
                        Location location = mGoogleMap.getMyLocation();
                        if (location == null) {
                            getFusedLocationProviderClientLocation();
                        } else if (location.getLongitude() != 0
                                && location.getLatitude() != 0) {
                            return location;
                        } else {
                            getFusedLocationProviderClientLocation();
                        }
                    }
                } catch (Exception pE) {
                    getFusedLocationProviderClientLocation();
                }
            }
        }

        if (!mLocationList.isEmpty()) {
            return mLocationList.get(0);
        }
        return null;
    }

    /**
     * isSuccessful is false for a task that has not finished yet, so this only captures a location
     * the provider had already produced; accepted fixes must have both coordinates non-zero.
     */
    private void getFusedLocationProviderClientLocation() {
        if (mFusedLocationProviderClient != null) {
            Task<Location> locationTask = mFusedLocationProviderClient.getLastLocation();
            if (locationTask != null && locationTask.isSuccessful()) {
                Location mFusedLocation = locationTask.getResult();
                if (mFusedLocation != null && mFusedLocation.getLatitude() != 0
                        && mFusedLocation.getLongitude() != 0) {
                    if (mLocationList != null) {
                        mLocationList.add(mFusedLocation);
                    }
                }
            } else {
                Log.d(TAG, "getFusedLocationProviderClientLocation 失败");
            }
        }
    }

    /**
     * Asynchronous: the listener runs when the fused provider answers, moves the camera to the fix
     * at zoom 15 and passes it to updateLastLocation. A missing-permission SecurityException or
     * any other error thrown while starting the request is caught and logged. A failed task only
     * hides the my-location button.
     */
    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        try {
            com.google.android.gms.tasks.Task<Location> locationResult = mFusedLocationProviderClient.getLastLocation();
            locationResult.addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful()) {
                        lastKnownLocation = task.getResult();
                        if (lastKnownLocation != null) {
                            LatLng latLng = new LatLng(lastKnownLocation.getLatitude(),
                                    lastKnownLocation.getLongitude());
                            // Set the map's camera position to the current location of the device.
                            if (mGoogleMap != null) {
                                mGoogleMap.moveCamera(CameraUpdateFactory
                                        .newLatLngZoom(latLng,
                                                15)); // 第二个参数. = Zoom 级别
                            }
                            updateLastLocation(lastKnownLocation);
                            Log.d(TAG, "getDeviceLocation:" + System.currentTimeMillis());
                        }
                    } else {
                        // 隐藏此功能
                        if (mGoogleMap != null) {
                            mGoogleMap.getUiSettings()
                                    .setMyLocationButtonEnabled(false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "e: " + e.toString());
        }
    }

    /**
     * Animates to the point while keeping the current zoom; mGoogleMap is used unchecked, so
     * callers must make sure onMapReady has run.
     */
    private void moveCamera(LatLng pLatLng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(pLatLng);
        mGoogleMap.animateCamera(cameraUpdate);
    }

    @CallSuper
    public void startLoopGetLotion() {
        // The flag is set before the permission check, so it stays true even when the method
        // returns early without registering updates.
        loopGetLotionEnable = true;
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            if (mFusedLocationProviderClient == null) {
                mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
            }
            if (mLocationRequest == null) {
                createLocationRequest();
            }
            // Removing the callback before re-registering means repeated calls leave a single
            // registration, not duplicate deliveries. Updates arrive on the main looper, so the
            // callback can touch the map directly.
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            if (mFusedLocationProviderClient != null && mLocationRequest != null) {
                mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback, Looper.getMainLooper());
            }
        }
    }

    /**
     * Only clears the flag: fused updates keep arriving and refreshing lastKnownLocation, but they
     * are no longer passed to updateDeviceLocation.
     */
    public void stopLoopGetLotion() {
        loopGetLotionEnable = false;
    }

    /**
     * Each fix is filtered in order: null, then a zero coordinate, then exact equality with
     * lastKnownLocation. For example a second fix at 22.5, 114.0 right after the same values is
     * dropped, while any change is cached and, if looping is on, forwarded to
     * updateDeviceLocation.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (locationResult == null || locationResult.getLastLocation() == null) {

                return;
            }
            // 有新的位置可用 ..
            Location location = locationResult.getLastLocation();
            if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {

                return;
            }
            Log.d(TAG, "onLocationResult: " + location.getLatitude() + " " + location.getLongitude());
            if (lastKnownLocation != null) {
                if (lastKnownLocation.getLatitude() == location.getLatitude()
                        && lastKnownLocation.getLongitude() == location.getLongitude()) {
                    return;
                }
            }
            lastKnownLocation = location;
            if (loopGetLotionEnable) {
                updateDeviceLocation(location);
            }

        }
    };

    /**
     * 需要子类复写
     */
    protected void updateDeviceLocation(Location pLocation) {

    }

    private Location mOldLocation = new Location("old");
    private Location mNewLocation = new Location("new");

    /**
     * The first call sets the flag and later calls return at once, until reset() clears the flag.
     */
    private void showLocationPermissionDialog() {
        if (requestPermissionDialogShowing) {
            return;
        }
        Log.d("wj1111", "showLocationPermissionDialog");
        requestPermissionDialogShowing = true;
    }

    private void reset() {
        try {

            // Without a fragment view nothing is posted and the flag stays set; any exception is
            // swallowed.
            if (mSupportMapFragment != null && mSupportMapFragment.getView() != null) {
                mSupportMapFragment.getView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestPermissionDialogShowing = false;
                    }
                }, 1500);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Installed only by zsmapSetNativeMapMoveListener; each time the camera settles it reports the
     * new center through updateCameraCenterAddress.
     */
    private GoogleMap.OnCameraIdleListener cameraIdleListener = new GoogleMap.OnCameraIdleListener() {

        @Override
        public void onCameraIdle() {
            if (mGoogleMap != null) {
                updateCameraCenterAddress();
            }
        }
    };

    /**
     * Registered alongside the idle listener but does nothing while moving, so the script side
     * only hears settled positions.
     */
    private GoogleMap.OnCameraMoveListener mCameraMoveListener = new GoogleMap.OnCameraMoveListener() {
        @Override
        public void onCameraMove() {

        }
    };

    /**
     * 首次获取到定位时通知地图加载完成并回传位置
     */
    protected void updateLastLocation(Location location) {
        Log.d(TAG, "updateLastLocation " + location.toString());
        // isMapLoaded makes mapLoaded and the first zsmapGetLocation fire once per component;
        // later fixes from zsmapLocalToPhone only move the camera and log. mapLoaded is sent with
        // detailParamsMap as it stood before this update.
        if (!isMapLoaded) {
            isMapLoaded = true;
            fireEvent("mapLoaded", detailParamsMap);

            valueParamsMap.put("event", "setLocation");

            // Clearing leaves only "location", so the payload is {detail: {location: {lat, lon}}},
            // the same shape updateCameraCenterAddress sends.
            valueParamsMap.clear();
            Map<String, Object> locationMap = new HashMap<>();
            locationMap.put("lat", location.getLatitude());
            locationMap.put("lon", location.getLongitude());
            valueParamsMap.put("location", locationMap);
            detailParamsMap.put("detail", valueParamsMap);
            fireEvent("zsmapGetLocation", detailParamsMap);
        }
    }

    /**
     * Lets a caller supply the fragment when initComponentHostView found none; each getMapAsync
     * later runs onMapReady again, which replaces mGoogleMap and repeats its setup. isMapAdded is
     * not changed here.
     */
    public void setSupportMapFragment(@NonNull SupportMapFragment supportMapFragment) {
        if (supportMapFragment != null) {
            this.mSupportMapFragment = supportMapFragment;
            mSupportMapFragment.getMapAsync(this);
        }
    }

    /**
     * A MapView only renders when its owner forwards lifecycle calls to it, so the caller must do
     * that for onMapReady to arrive.
     */
    public void setSupportMapFragment(@NonNull MapView lMapView) {
        if (lMapView != null) {
            this.mMapView = lMapView;
            mMapView.getMapAsync(this);
        }
    }

    public void removePolyline() {

    }

    public void removeAllMarker() {
        // GoogleMap.clear removes every marker and polyline drawn; mMarkerMap, mOriginMarker and
        // mCarMarker keep their references afterwards. Needs onMapReady to have run.
        mGoogleMap.clear();
    }

    /**
     * Removes each marker from the map but leaves the list's contents as they were.
     */
    public void removeAllMarker(List<Marker> pMarkerList) {
        if (pMarkerList != null && !pMarkerList.isEmpty()) {
            for (int i = 0; i < pMarkerList.size(); i++) {
                Marker mCarMarker = pMarkerList.get(i);
                mCarMarker.remove();
            }
        }

    }

    public List<Marker> addMarker(List<MarkerOptions> pMarkerOptionsList) {
        // The shared list is cleared first, even when the method goes on to return null for empty
        // input or a map that is not ready.
        if (!mCarMarkerList.isEmpty()) {
            mCarMarkerList.clear();
        }

        if (pMarkerOptionsList != null && !pMarkerOptionsList.isEmpty()) {
            if (mGoogleMap != null) {
                for (int i = 0; i < pMarkerOptionsList.size(); i++) {
                    MarkerOptions markerOptions = pMarkerOptionsList.get(i);
                    Marker marker = mGoogleMap.addMarker(markerOptions);
                    mCarMarkerList.add(marker);
                }
            } else {
                return null;
            }
        } else {
            return null;

        }
        return mCarMarkerList;
    }

    /**
     * Returns null when the options are null or the map is not ready, so callers in zsmapAddMarker
     * tolerate a null marker.
     */
    public Marker addMarker(MarkerOptions pMarkerOptions) {
        if (pMarkerOptions != null) {
            if (mGoogleMap != null) {
                Marker marker = mGoogleMap.addMarker(pMarkerOptions);
                return marker;
            }
        }
        return null;
    }

    /**
     * An empty or null id is ignored, so such markers are never found for replacement later; a
     * repeated id only overwrites the entry, which is why callers remove the old marker first.
     */
    public void addMarkerToMap(String pId, Marker pMarker) {
        if (mMarkerMap != null && !TextUtils.isEmpty(pId)) {
            mMarkerMap.put(pId, pMarker);
        }
    }

    public MapHelper getMapHelper() {
        if (mMapHelper == null) {
            mMapHelper = new MapHelper(mContext);
        }
        return mMapHelper;
    }

    /**
     * Location updates are removed first so the callback cannot reach the map while it is torn
     * down; then the fragment is removed and pending handler work, such as the delayed zoom from
     * setMapLngBounds, is cancelled before super.destroy().
     */
    @Override
    public void destroy() {
        if (mFusedLocationProviderClient != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
        removeMapFragment();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        Log.d(TAG, "isDestoryed " + isDestoryed());
        mSupportMapFragment = null;
        Log.d(TAG, "destroy ");
        super.destroy();
    }


    /**
     * new Handler() binds to the looper of the calling thread and throws on a thread without one,
     * so the first call must come from the main thread.
     */
    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        return mHandler;
    }

    /**
     * commitAllowingStateLoss lets the removal go through even after the activity has saved its
     * state, where a plain commit would throw.
     */
    private void removeMapFragment() {
        if (mContext == null) {
            return;
        }
        FragmentManager mFragmentManager = mContext.getSupportFragmentManager();
        if (mFragmentManager == null) {
            return;
        }
        Fragment fragment = mFragmentManager.findFragmentById(R.id.map);
        if (fragment != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
            isMapAdded = false;
        }

    }

    @UniJSMethod
    public void zsmapLocalToPhone() {
        Log.d(TAG, "zsmapLocalToPhone ");
        // Recenters on the device at zoom 15; because isMapLoaded is already true after the first
        // fix, no mapLoaded event fires again.
        getDeviceLocation();
    }

    @UniJSMethod
    public void zsmapCloseNativeMap() {
        Log.d(TAG, "zsmapCloseNativeMap ");
    }

    /**
     * 添加地图标记
     *
     * @param jsonObject marker相关数据
     */
    @UniJSMethod
    public void zsmapAddMarker(JSONObject jsonObject) {
        Log.d(TAG, "zsmapAddMarker " + jsonObject.toString());
        if (jsonObject == null) {
            return;
        }
        // lat and lon come back as Double and are unboxed into primitives, so both keys must be
        // present; markerId and title may be absent.
        String imageName = jsonObject.getString("imageName");
        double lat = jsonObject.getDouble("lat");
        double lon = jsonObject.getDouble("lon");
        String markerId = jsonObject.getString("markerId");
        String title = jsonObject.getString("title");
        // Without imageName nothing is drawn, whatever the coordinates.
        if (TextUtils.isEmpty(imageName)) {
            return;
        }
        Location mImagLocation = new Location("origin");
        mImagLocation.setLatitude(lat);
        mImagLocation.setLongitude(lon);
        LatLng mImagLatLng = new LatLng(lat, lon);
        // imageName selects the marker kind: trip start and end markers built by MapHelper, the
        // home start marker that also becomes mOriginMarker, and car or motor pins that replace
        // earlier pins with the same markerId; unknown names and "ic_agent_server_address" draw
        // nothing.
        switch (imageName) {
            case "marker_start": {
                Marker mImaMarker = addMarker(getMapHelper().getOriginTripMarker(mContext, mImagLocation, title, mImagLatLng));
                Log.d(TAG, "imageName " + imageName + " " + lat + " " + lon + " " + mImaMarker);
                if (mImaMarker != null) {
                    Log.d(TAG, "origin visible " + mImaMarker.isVisible());
                }
            }
            break;
            case "marker_end": {
                Location mLocation = new Location("des");
                mLocation.setLatitude(lat);
                mLocation.setLongitude(lon);
                LatLng mLatLng = new LatLng(lat, lon);
                Marker desMarker = addMarker(getMapHelper().getTipDesMarker(mContext, mLocation, title, mLatLng));
                Log.d(TAG, "imageName " + imageName + " " + lat + " " + lon + " " + desMarker);
                if (desMarker != null) {

                    Log.d(TAG, "des visible " + desMarker.isVisible());
                }

            }
            break;
            case "ic_agent_server_address":
                break;
            case "home_marker_start":
                Marker mOriginAddressMarker = addMarker(getMapHelper()
                        .getOriginAddressMarker(mContext, title, mImagLatLng));
                Log.d(TAG, "imageName " + imageName + " " + lat + " " + lon + " " + mOriginAddressMarker);
                if (mOriginAddressMarker != null) {
                    // Each new home start marker takes over the click role; an earlier one stays
                    // on the map but no longer fires home_choose_start.
                    mOriginMarker = mOriginAddressMarker;
                    Log.d(TAG, "origin visible " + mOriginAddressMarker.isVisible());
                }
                break;
            case "ic_driver_car_pin":
                //汽车图标
                if (lat == 0 || lon == 0) {
                    return;
                }
                LatLng carLatLng = new LatLng(lat, lon);
                MarkerOptions carMarkerOptions = new MarkerOptions();
                carMarkerOptions.position(carLatLng).
                        icon(mCarIcon);
                if (mGoogleMap != null) {
                    Marker mOldCarMarker = mMarkerMap.get(markerId);
                    if (mOldCarMarker != null) {
                        mOldCarMarker.remove();
                    }
                    mCarMarker = mGoogleMap.addMarker(carMarkerOptions);
                    addMarkerToMap(markerId, mCarMarker);
                }
                break;
            case "ic_driver_motor_pin":
                //摩托车图标，没有时使用汽车图标
                if (lat == 0 || lon == 0) {
                    return;
                }
                LatLng motoLatLng = new LatLng(lat, lon);
                MarkerOptions motoMarkerOptions = new MarkerOptions();
                // Falls back to the car icon when MapHelper supplies no motor icon, so a pin is
                // always drawn with some icon.
                BitmapDescriptor bitmapDescriptor = getMapHelper().getMotoIcon();
                if(bitmapDescriptor == null){
                    bitmapDescriptor = mCarIcon;
                }
                motoMarkerOptions.position(motoLatLng).
                        icon(bitmapDescriptor);
                if (mGoogleMap != null) {

                    Marker mOldCarMarker = mMarkerMap.get(markerId);
                    if (mOldCarMarker != null) {
                        mOldCarMarker.remove();
                    }

                    Marker mMotoMarker = mGoogleMap.addMarker(motoMarkerOptions);
                    addMarkerToMap(markerId, mMotoMarker);
                }
                break;
            default:
                break;
        }


    }

    @UniJSMethod
    public void zsmapRemoveMarker(JSONObject jsonObject) {
        Log.d(TAG, "zsmapRemoveMarker " + jsonObject.toString());
    }

    @UniJSMethod
    public void zsmapcloseNativeMapEvent() {
        Log.d(TAG, " closeNativeMap ");
    }

    @UniJSMethod
    public void zsmapSetPolyline(String data) {
        Log.d(TAG, "zsmapSetPolyline " + data);
        // Each call adds a new polyline that is not kept in a field; GoogleMap.clear in
        // removeAllMarker is what removes drawn lines.
        removePolyline();
        if (!TextUtils.isEmpty(data) && mGoogleMap != null) {
            int strokeColor = ContextCompat.getColor(mContext, R.color.rout_line);

            PolylineOptions polylineOptions = new PolylineOptions()
                    .color(strokeColor)
                    .width(25);
            // data is an encoded polyline string; PolyUtil.decode turns it into the ordered points
            // the line follows, drawn in R.color.rout_line at width 25 px.
            List<LatLng> latLngs = PolyUtil.decode(data);//将数据解码成点坐标集合
            polylineOptions.addAll(latLngs);
            if (latLngs != null) {
                Log.d(TAG, "zsmapSetPolyline decode " + latLngs.size());
            }
            mGoogleMap.addPolyline(polylineOptions);
        }
    }

    @UniJSMethod
    public void zsmapRemovePolyline(String data) {
        Log.d(TAG, "zsmapRemovePolyline " + data);
        removePolyline();

    }


    @UniJSMethod
    public void zsmapFitBounds(JSONObject data) {
        Log.d(TAG, "zsmapFitBounds " + data.toString());
        // Expects {"pointsArr": [{"lat", "lon"}, ...]}; null entries are skipped, and a point
        // missing lat or lon fails when its Double is unboxed into LatLng.
        JSONArray pointsArr = (JSONArray) data.get("pointsArr");
        if (pointsArr == null) {
            return;
        }
        ArrayList<LatLng> mLatLngArrayList = new ArrayList<>();
        for (int i = 0; i < pointsArr.size(); i++) {
            JSONObject mJSONObject = (JSONObject) pointsArr.get(i);
            if (mJSONObject != null) {
                Double lat = mJSONObject.getDouble("lat");
                Double lon = mJSONObject.getDouble("lon");
                LatLng latLng = new LatLng(lat, lon);
                mLatLngArrayList.add(latLng);
            }
        }
        setMapLngBounds(mLatLngArrayList);
    }

    private void setMapLngBounds(ArrayList<LatLng> list) {
        // Acts only on exactly two points and a ready map; one, three or more points leave the
        // camera as it is. newLatLngBounds needs the map view already laid out.
        if (list != null && list.size() == 2 && mGoogleMap != null) {
            LatLng latLng1 = list.get(0);
            LatLng latLng2 = list.get(1);
            LatLngBounds latLngBounds = new LatLngBounds.Builder().include(latLng1).include(latLng2).build();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 100);
            mGoogleMap.animateCamera(cameraUpdate);//first把镜头移到包含两点的范围
            // After 500 ms the zoom is lowered by 2, for example 14 to 12, which widens the view
            // four times in each direction so both markers sit well inside the screen.
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {  //second按照中心点缩放至合适大小
                    if (mGoogleMap == null) {
                        return;
                    }
                    float mapZoom = mGoogleMap.getCameraPosition().zoom;

                    mGoogleMap.moveCamera(CameraUpdateFactory.zoomTo(mapZoom - 2));//third再额外一个缩放，使得两个Marker更加可见
                }
            }, 500);
        }
    }

    @UniJSMethod
    public void zsmapSetCenter(JSONObject data) {
        Log.d(TAG, "zsmapSetCenter " + data.toString());
        // Missing keys give null Doubles, and the zero comparison then unboxes them and throws;
        // moveCamera also needs the map to be ready.
        Double lat = data.getDouble("lat");
        Double lon = data.getDouble("lon");
        // A zero latitude or longitude is treated as no point and ignored; any other point moves
        // the camera.
        if (lat != 0 && lon != 0) {
            moveCamera(new LatLng(lat, lon));
        }
    }

    @UniJSMethod
    public void zsmapSetNativeMapMoveListener() {
        Log.d(TAG, "zsmapSetNativeMapMoveListener ");
        // Before onMapReady this does nothing, so the script must call it again once the map
        // exists to get idle reports.
        if (mGoogleMap != null) {
            mGoogleMap.setOnCameraIdleListener(cameraIdleListener);
            mGoogleMap.setOnCameraMoveListener(mCameraMoveListener);
        }
    }

    private void updateCameraCenterAddress() {
        Log.d(TAG, "onCameraIdle");
        if (mGoogleMap == null) {
            return;
        }
        CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
        if (cameraPosition == null) {
            return;
        }
        LatLng latLng = cameraPosition.target;
        // A camera target with either coordinate exactly 0 is not reported, matching the zero rule
        // used for device fixes.
        if (latLng == null || latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        // Uses the same zsmapGetLocation event and payload shape as the first device fix, so the
        // script side handles both with one handler.
        valueParamsMap.clear();
        Map<String, Object> locationMap = new HashMap<>();
        locationMap.put("lat", latLng.latitude);
        locationMap.put("lon", latLng.longitude);
        valueParamsMap.put("location", locationMap);
        detailParamsMap.put("detail", valueParamsMap);
        fireEvent("zsmapGetLocation", detailParamsMap);
    }
}
