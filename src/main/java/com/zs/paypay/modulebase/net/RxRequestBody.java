/*
 * Turns any object into a JSON OkHttp request body with the media type application/json;
 * charset=utf-8, using one shared Gson instance. createBodyByService serializes the object that a
 * RequestService builds.
 */
package com.zs.paypay.modulebase.net;

import com.google.gson.Gson;
import com.zs.paypay.modulebase.net.bean.RequestService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RxRequestBody {
    private static final String TAG = "NetWork" ;
    private static Gson sGson = new Gson();

    public static RequestBody createBody(Object o) {
        // The static Gson is recreated here if it is ever null, so serialization does not fail on
        // a missing instance.
        if (sGson == null) {
            sGson = new Gson();
        }
        String body = sGson.toJson(o);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    public static RequestBody createBodyByService(RequestService requestService){
        return createBody(requestService.createBody());
    }

}
