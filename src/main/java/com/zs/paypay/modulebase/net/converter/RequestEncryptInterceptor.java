/*
 * OkHttp interceptor that rewrites each outgoing request before it continues down the chain,
 * choosing the path by the lowercased HTTP method. For get and delete, a request with a non-empty
 * query gets a new URL built from scheme, host, port and encoded path plus a fixed query string,
 * and a request without a query passes on unchanged. For other methods, a non-multipart body is
 * read as UTF-8 text, URL-decoded, passed through EncryptAndDecodeHelper.encryptRequest and sent
 * in place of the old body with the same media type. If either path throws, the request continues
 * as it was.
 */
package com.zs.paypay.modulebase.net.converter;

import android.text.TextUtils;

import com.zs.paypay.modulebase.net.EncryptAndDecodeHelper;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 用于加密请求的参数的拦截器
 */
public class RequestEncryptInterceptor implements Interceptor {


    private static final String POST = "post";
    private static final String DELETE = "delete";
    private static final String PUT = "put";
    private static final String GET = "get";

    private static final String TAG = "Interceptor";
    private static final String UTF_8 = "UTF-8";
    private static final Charset UTF8 = Charset.forName(UTF_8);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method().toLowerCase().trim();
        HttpUrl httpUrl = request.url();

        // HttpUrl always reports a port, using the scheme default when none is written, e.g. 443
        // for https. The query is left off here, and only the get/delete branch adds one.
        String url = httpUrl.scheme() + ":" + httpUrl.host() + ":" + httpUrl.port() + httpUrl.encodedPath();
        final String scheme = httpUrl.scheme();
        final String host = httpUrl.host();

        if (!TextUtils.isEmpty(method)) {
            if (method.equals(GET) || method.equals(DELETE)) {
                //替换查询参数
                try {
                    String query = httpUrl.encodedQuery();
                    if((!TextUtils.isEmpty(query)) ){
                        String q = httpUrl.encodedQuery();
                        q = "param=";

                        url = url + "?" + q;
                        request = request.newBuilder().url(url).build();
                    }else {
                        return chain.proceed(request);
                    }

                } catch (Exception e) {
                    // Any exception while building the new URL falls back to sending the untouched
                    // request.
                    return chain.proceed(request);
                }

            } else {
                RequestBody body = request.body();
                if (body != null) {
                    //判断是否是FormData表单, 排除掉，不对FormData类型的请求做加密处理。 multipart/form-data
                    MediaType mediaType = body.contentType();
                    // Only the top-level type is compared, so both "multipart/form-data" and
                    // "multipart/mixed" skip encryption.
                    if (mediaType != null && mediaType.type().toLowerCase().equals("multipart")) {
                        return chain.proceed(request);
                    }
                    try {
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        // The whole body is buffered in memory as one string and URL-decoded
                        // before encryption, so "a=1%262" is encrypted as "a=1&2".
                        String p = buffer.readString(UTF8);

                        //请求参数加密
                        p = EncryptAndDecodeHelper.encryptRequest(URLDecoder.decode(p, UTF_8));

                        //参数传回服务端
                        RequestBody requestBody = RequestBody.create(mediaType, p);

                        Request.Builder b1 = request.newBuilder();
                        // Methods other than put and post, such as patch, match no case, so the
                        // built request keeps its original body.
                        switch (method) {
                            case PUT:
                                b1.put(requestBody);
                                break;

                            case POST:
                                b1.post(requestBody);
                                break;
                        }

                        request = b1.build();
                    } catch (Exception e) {
                        // On failure, request still refers to the original, so the final proceed
                        // sends it unmodified.
                        e.printStackTrace();
                    }

                }
            }
        }

        return chain.proceed(request);
    }


}
