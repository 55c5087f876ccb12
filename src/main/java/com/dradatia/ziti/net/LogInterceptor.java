/*
 * An OkHttp interceptor that logs method, url and headers before the call, and status and body
 * after it.
 */
package com.dradatia.ziti.net;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its response, and passes both on unchanged.
 */
public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Logger.d(request.method() + " " + request.url() + "\n" + request.headers());
        Response response = chain.proceed(request);
        // peekBody copies at most 1 MiB of the body without consuming it, so the caller can still
        // read the whole response.
        Logger.d(response.code() + " " + request.url() + "\n" + response.peekBody(1024 * 1024).string());
        return response;
    }
}
