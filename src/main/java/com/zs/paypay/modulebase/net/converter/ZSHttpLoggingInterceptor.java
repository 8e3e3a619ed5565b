/*
 * Logs each HTTP call that passes through the OkHttp chain, at a detail set by a level that can
 * change between calls. intercept reads the level once per call and logs the request line, then
 * headers and text bodies as the level rises. It then forwards the call, times it and logs the
 * response the same way. Binary bodies are only sized, and response bodies are read through a
 * peek, so the caller still gets the whole unread body. isText decides which bodies are shown, and
 * charset decides how their bytes become text.
 */
package com.zs.paypay.modulebase.net.converter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Logs each call through the given Logger: the request line (BASIC), then its headers (HEADERS),
 * then text bodies (BODY) of the request and the response. Binary bodies (uploads, files) are
 * only counted.
 */
public class ZSHttpLoggingInterceptor implements Interceptor {

    /**
     * Each level includes the ones before it: BASIC logs the request and response lines, HEADERS
     * adds headers, and BODY adds text bodies.
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    // Response bodies longer than this are cut in the log.
    private static final long MAX_LOGGED_BODY = 64 * 1024;

    private final Logger logger;
    /**
     * Volatile so that a level set on one thread is seen by calls running on OkHttp's threads.
     */
    private volatile Level level = Level.NONE;

    public ZSHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public ZSHttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied once so that a level change during a call cannot log part of that call at one
        // level and the rest at another.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        RequestBody requestBody = request.body();
        String requestLine = "--> " + request.method() + ' ' + request.url();
        if (requestBody != null) {
            // contentLength is -1 when the body's size is unknown, so the line then reads
            // "(-1-byte body)".
            requestLine += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log(requestLine);
        if (logHeaders) {
            if (requestBody != null && requestBody.contentType() != null) {
                logger.log("Content-Type: " + requestBody.contentType());
            }
            logHeaders(request.headers());
            if (logBody && requestBody != null) {
                if (isText(requestBody.contentType())) {
                    Buffer buffer = new Buffer();
                    // The body is written into a local buffer only for the log. chain.proceed
                    // later writes it again for the network.
                    requestBody.writeTo(buffer);
                    logger.log(buffer.readString(charset(requestBody.contentType())));
                } else {
                    logger.log("(binary " + requestBody.contentLength() + "-byte body omitted)");
                }
            }
            logger.log("--> END " + request.method());
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        logger.log("<-- " + response.code() + (response.message().isEmpty() ? "" : " " + response.message())
                + ' ' + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
            ResponseBody responseBody = response.body();
            if (logBody && responseBody != null) {
                if (isText(responseBody.contentType())) {
                    // peekBody copies at most MAX_LOGGED_BODY bytes (65,536) without consuming the
                    // response. A 100 KB JSON body therefore logs only its first 64 KB, and the
                    // caller still reads all of it.
                    ResponseBody peeked = response.peekBody(MAX_LOGGED_BODY);
                    logger.log(new String(peeked.bytes(), charset(responseBody.contentType())));
                } else {
                    logger.log("(binary " + responseBody.contentLength() + "-byte body omitted)");
                }
            }
            logger.log("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            logger.log(headers.name(i) + ": " + headers.value(i));
        }
    }

    private static boolean isText(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        String subtype = contentType.subtype().toLowerCase();
        return "text".equals(contentType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(MediaType contentType) {
        // contentType.charset falls back to UTF-8 when the media type names no charset, and a null
        // type also gives UTF-8.
        Charset charset = contentType != null ? contentType.charset(StandardCharsets.UTF_8) : null;
        return charset != null ? charset : StandardCharsets.UTF_8;
    }
}
