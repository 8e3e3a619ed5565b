/*
 * Pairs a view that receives a geocoded MapAddress with a service that sends geocode requests.
 */
package com.zs.paypay.modulehome.map;

import com.zs.paypay.modulebase.net.mvp.IBaseView;

public interface MapContract {
    interface View extends IBaseView {
        void on_map_geocode_callback(MapAddress data);
    }

    interface Service {
        void map_geocode(Map_geocode_request body);
    }
}
