// Stand-in for ihsanbal LoggingInterceptor (com.ihsanbal.logging): only what this app calls.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** Passes every call through unchanged; when loggable, logs the request and the response first. */
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The call proceeds before anything is logged, so a call that throws logs nothing. The
        // real interceptor logs the request first, then logs the response with the time the call
        // took.
        Response response = chain.proceed(request);
        if (!builder.loggable || builder.level == Level.NONE) return response;
        StringBuilder out = new StringBuilder(request.method()).append(' ').append(request.url());
        if (builder.level.compareTo(Level.HEADERS) >= 0) out.append('\n').append(request.headers());
        if (builder.level == Level.BODY && request.body() != null) {
            Buffer body = new Buffer();
            request.body().writeTo(body);
            out.append('\n').append(body.readUtf8());
        }
        Log.println(builder.priority, builder.requestTag, out.toString());
        out = new StringBuilder().append(response.code()).append(' ').append(request.url());
        if (builder.level.compareTo(Level.HEADERS) >= 0) out.append('\n').append(response.headers());
        // The logged body is cut at 1 MiB and printed as is, whereas the real interceptor
        // pretty-prints JSON bodies.
        if (builder.level == Level.BODY) out.append('\n').append(response.peekBody(1 << 20).string());
        Log.println(builder.priority, builder.responseTag, out.toString());
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request", responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** The android.util.Log priority to log at (okhttp's Platform.INFO is Log.INFO). */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
