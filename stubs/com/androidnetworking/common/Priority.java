// Stand-in for the Fast Android Networking library: a request's priority, kept and not used.
package com.androidnetworking.common;

public enum Priority {
    /**
     * Only MEDIUM exists here; the library also has LOW, HIGH and IMMEDIATE.
     */
    MEDIUM
}
