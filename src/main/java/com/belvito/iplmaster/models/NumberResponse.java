/*
 * Holds an array of mobile number strings; it stays null until set.
 */
package com.belvito.iplmaster.models;

public class NumberResponse {
    String[] mobile_number;

    public String[] getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String[] mobile_number) {
        this.mobile_number = mobile_number;
    }
}
