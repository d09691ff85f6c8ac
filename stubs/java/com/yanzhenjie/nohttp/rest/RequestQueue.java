// Stand-in for NoHttp's RequestQueue (com.yanzhenjie.nohttp), not the vendor's code.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Sends each request over HttpURLConnection on a background thread and calls the listener on
 * the main thread: onStart, then onSucceed (HTTP status below 400) or onFailed, then onFinish.
 */
public class RequestQueue {

    /**
     * Each added request goes to a pooled thread at once, with no start call needed, unlike
     * NoHttp, whose queue is started and has a fixed number of dispatcher threads (three by
     * default) take requests in turn.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SSLSocketFactory sslSocketFactory;

    public RequestQueue(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(what);
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                boolean succeeded = false;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(encode(request.url)).openConnection();
                    if (sslSocketFactory != null && connection instanceof HttpsURLConnection) {
                        ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
                    }
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestMethod(request.method.name());
                    if (request.method == RequestMethod.POST) {
                        connection.setDoOutput(true);
                        connection.getOutputStream().close();
                    }
                    int code = connection.getResponseCode();
                    succeeded = code < 400;
                    InputStream in = succeeded ? connection.getInputStream() : connection.getErrorStream();
                    result = request.parse(in == null ? new byte[0] : readAll(in));
                    connection.disconnect();
                } catch (IOException e) {
                    succeeded = false;
                }
                final Response<T> response = new Response<>(result);
                final boolean success = succeeded;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    /** The URL as Android's HttpURLConnection sends it: spaces and what lies beyond ASCII percent-encoded as UTF-8. */
    private static String encode(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            out.append(b < 0x21 ? String.format("%%%02X", b & 0xff) : String.valueOf((char) b));
        }
        return out.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
