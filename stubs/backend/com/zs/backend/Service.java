// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonElement;

/** One service of /api: its biz content out, computed from the request and the server's state. */
public interface Service {
    JsonElement handle(ApiRequest request) throws ApiException;
}
