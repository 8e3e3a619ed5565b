/*
 * Sends a geocode request through HomeApi and passes the resulting MapAddress to the map view. The
 * request is turned into a body, executed on the io scheduler and observed on the main thread. The
 * subscription is registered through addDisposable, which ties it to the presenter's lifetime.
 */
package com.zs.paypay.modulehome.map;

import com.zs.paypay.modulebase.net.RxRequestBody;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.net.mvp.BaseSubscriber;
import com.zs.paypay.modulehome.net.HomeApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MapPresenter extends BasePresenter<MapContract.View> implements MapContract.Service{
    public MapPresenter(MapContract.View baseView) {
        super(baseView);
    }

    @Override
    public void map_geocode(Map_geocode_request map_geocode_request) {
        RequestBody body = RxRequestBody.createBody(map_geocode_request.createBody());
        addDisposable(
                create(HomeApi.class).map_geocode(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseSubscriber<BaseBean<MapAddress>>(getBaseView()) {
                            @Override
                            protected void responseSuccess(BaseBean<MapAddress> mapAddressBaseBean) {
                                // The response arrives asynchronously, so the view is checked
                                // again at delivery time and the callback is skipped if it has
                                // gone.
                                if (getBaseView()==null){
                                    return;
                                }
                                // getContent is given MapAddress.class to read the response
                                // content as that type.
                                MapAddress content = mapAddressBaseBean.getContent(MapAddress.class);
                                getBaseView().on_map_geocode_callback(content);
                            }
                        })
        );
    }
}
