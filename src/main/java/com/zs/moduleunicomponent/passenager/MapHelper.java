package com.zs.moduleunicomponent.passenager;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Marker options for the trip map: trip start, destination and the chosen pick-up address.
 */
public class MapHelper {
    private final FragmentActivity mContext;

    public MapHelper(FragmentActivity context) {
        mContext = context;
    }

    /**
     * Start of the trip.
     */
    public MarkerOptions getOriginTripMarker(FragmentActivity context, Location location, String title, LatLng latLng) {
        return new MarkerOptions().position(latLng).title(title)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
    }

    /**
     * Destination of the trip.
     */
    public MarkerOptions getTipDesMarker(FragmentActivity context, Location location, String title, LatLng latLng) {
        return new MarkerOptions().position(latLng).title(title)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
    }

    /**
     * The pick-up address chosen on the home page; clicking it chooses the start.
     */
    public MarkerOptions getOriginAddressMarker(FragmentActivity context, String title, LatLng latLng) {
        return new MarkerOptions().position(latLng).title(title)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
    }

    /**
     * The motorbike icon; null, as the app ships none, so callers use the car icon.
     */
    public BitmapDescriptor getMotoIcon() {
        return null;
    }
}
