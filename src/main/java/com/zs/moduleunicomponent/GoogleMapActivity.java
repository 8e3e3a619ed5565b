package com.zs.moduleunicomponent;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulehome.map.MapAddress;
import com.zs.paypay.modulehome.map.MapContract;
import com.zs.paypay.modulehome.map.MapPresenter;
import com.zs.paypay.modulehome.map.Map_geocode_request;

/**
 * The map address picker: the map's centre is the chosen point, map_geocode gives its address, and
 * "confirm" returns it as "MapAddressJson" (nothing while it has no point: 0,0). It opens on the
 * "MapAddressJson" it is given, if any.
 */
@Route(path = "/uni/google_map")
public class GoogleMapActivity extends BaseNetWorkActivity<MapPresenter> implements MapContract.View, OnMapReadyCallback {

    private TextView mAddress;
    private MapAddress mMapAddress = new MapAddress();

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_google_map;
    }

    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mAddress = findViewById(R.id.address);
        findViewById(R.id.sure).setOnClickListener(v -> {
            Intent data = new Intent();
            if (mMapAddress.getLat() != 0 || mMapAddress.getLon() != 0) {
                data.putExtra("MapAddressJson", JsonUtil.toJson(mMapAddress));
            }
            setResult(RESULT_OK, data);
            finish();
        });
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        String json = getIntent().getStringExtra("MapAddressJson");
        if (!TextUtils.isEmpty(json)) {
            MapAddress mapAddress = JsonUtil.fromJson(json, MapAddress.class);
            if (mapAddress != null) {
                mMapAddress = mapAddress;
                mAddress.setText(mapAddress.getAddress());
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (mMapAddress.getLat() != 0 || mMapAddress.getLon() != 0) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMapAddress.getLat(), mMapAddress.getLon()), 15));
        }
        // the point under the centre of the map is the one chosen
        googleMap.setOnCameraIdleListener(() -> {
            LatLng target = googleMap.getCameraPosition().target;
            mMapAddress.setLat(target.latitude);
            mMapAddress.setLon(target.longitude);
            Map_geocode_request request = new Map_geocode_request();
            request.setLat(target.latitude);
            request.setLon(target.longitude);
            getPresenter().map_geocode(request);
        });
    }

    @Override
    public void on_map_geocode_callback(MapAddress data) {
        if (data != null) {
            mMapAddress.setName(data.getName());
            mMapAddress.setAddress(data.getAddress());
            mAddress.setText(data.getAddress());
        }
    }
}
