// Stand-in for the Fast Android Networking library: why a request failed.
package com.androidnetworking.error;

/**
 * Only a message and cause here; the library's ANError also gives an error code, body and detail.
 */
public class ANError extends Exception {

    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
