// Stand-in for the Fast Android Networking library: one GET request. When the system property
// backend.url is set (e.g. http://127.0.0.1:8080), it replaces the https://app.example origin.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ANRequest {

    private static final String ORIGIN = "https://app.example";

    private final String url;

    ANRequest(String url) {
        this.url = url;
    }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T response = fetch(objectClass);
                mainThread.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                ANError error = new ANError(e.getMessage(), e);
                mainThread.post(() -> listener.onError(error));
            }
        }).start();
    }

    private <T> T fetch(Class<T> objectClass) throws Exception {
        String backend = System.getProperty("backend.url");
        // Only this stub rewrites the origin; the library requests the URL exactly as given.
        String address = backend != null && url.startsWith(ORIGIN) ? backend + url.substring(ORIGIN.length()) : url;
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IllegalStateException("HTTP " + status + " from " + address);
            }
            try (InputStream in = connection.getInputStream(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                T response = new Gson().fromJson(reader, objectClass);
                if (response == null) {
                    throw new IllegalStateException("Empty body from " + address);
                }
                return response;
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class GetRequestBuilder {

        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * The tag is ignored in this stub, whereas the library keeps it so that requests can be
         * cancelled by tag.
         */
        public GetRequestBuilder setTag(Object tag) {
            return this;
        }

        /**
         * Priority is ignored here, whereas the library uses it to order queued requests.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }
}
