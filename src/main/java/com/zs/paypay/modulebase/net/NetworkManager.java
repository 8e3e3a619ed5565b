package com.zs.paypay.modulebase.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zs.paypay.modulebase.net.converter.RequestEncryptInterceptor;
import com.zs.paypay.modulebase.net.converter.ZSHttpLoggingInterceptor;
import com.zs.paypay.modulebase.net.converter.gsontypeadapter.DoubleTypeAdapter;
import com.zs.paypay.modulebase.net.converter.gsontypeadapter.IntTypeAdapter;
import com.zs.paypay.modulebase.net.converter.gsontypeadapter.LongTypeAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求的基类: one Retrofit API of type T on one OkHttp client. Request bodies are encrypted
 * (RequestEncryptInterceptor), calls are logged, replies are read with Gson. The constructor calls
 * reset(), which builds the API through createNetworkApi; call reset() again when the server
 * address changes.
 */
public abstract class NetworkManager<T> {

    private static final String TAG = "NetWork";

    private OkHttpClient mOkHttpClient;
    protected Retrofit mRetrofit;

    protected NetworkManager() {
        reset();
    }

    public abstract void reset();

    protected abstract Class<T> getApiClass();

    /**
     * Builds the client and Retrofit for baseUrl (which must end with "/") and returns the API.
     */
    protected T createNetworkApi(String baseUrl) {
        mOkHttpClient = createOkHttpClient();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return mRetrofit.create(getApiClass());
    }

    /**
     * A new client with this manager's timeouts, the encryption and the logging.
     */
    public OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(getReadTimeout(), TimeUnit.SECONDS)
                .writeTimeout(getWriteTimeout(), TimeUnit.SECONDS)
                .addInterceptor(new RequestEncryptInterceptor())
                .addInterceptor(createLoggingInterceptor())
                .build();
    }

    /**
     * Numbers that come as "" or null read as 0.
     */
    protected Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(int.class, new IntTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();
    }

    protected Interceptor createLoggingInterceptor() {
        if (!Log.isLoggable(TAG, Log.DEBUG)) {
            return chain -> chain.proceed(chain.request());
        }
        ZSHttpLoggingInterceptor logger = new ZSHttpLoggingInterceptor(message -> Log.d(TAG, message));
        logger.setLevel(ZSHttpLoggingInterceptor.Level.BODY);
        return logger;
    }

    /** Seconds. */
    protected long getConnectTimeout() {
        return 15;
    }

    protected long getReadTimeout() {
        return 30;
    }

    protected long getWriteTimeout() {
        return 30;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
