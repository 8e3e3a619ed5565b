package com.zs.paypay.modulebase.net;

import com.zs.paypay.modulebase.net.url.URLFactory;

import retrofit2.Retrofit;

/**
 * The app's server API: NetworkApi, and through getRetrofit() the module APIs (OrderApi,
 * ProductApi, ...), all on URLFactory's base URL.
 */
public class APIManager extends NetworkManager<NetworkApi> {

    private static APIManager sAPIManager;

    private NetworkApi mNetworkApi;

    public static synchronized APIManager getInstance() {
        if (sAPIManager == null) {
            sAPIManager = new APIManager();
        }
        return sAPIManager;
    }

    private APIManager() {
        super();
    }

    /**
     * Rebuilt on the current base URL (URLFactory.switchURL calls it).
     */
    @Override
    public synchronized void reset() {
        mNetworkApi = createNetworkApi(URLFactory.getBaseUrl());
    }

    @Override
    protected Class<NetworkApi> getApiClass() {
        return NetworkApi.class;
    }

    public NetworkApi getNetworkApi() {
        return mNetworkApi;
    }

    public static Retrofit getRetrofit() {
        return getInstance().mRetrofit;
    }
}
