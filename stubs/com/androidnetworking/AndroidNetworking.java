// Stand-in for the Fast Android Networking library, which no registry serves: just the calls the
// app makes, doing a real GET on a background thread and parsing the body with Gson.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
