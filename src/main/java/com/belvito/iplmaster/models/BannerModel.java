/*
 * Item for a banner carousel: a type flag plus either an image URL or a payload object.
 * MainActivity uses TYPE_MATCH with an empty URL and an EachMatch, and TYPE_BANNER with a URL and
 * null.
 */
package com.belvito.iplmaster.models;

public class BannerModel {

    private int BANNER_TYPE;
    private String image_url;
    /**
     * Typed as Object so any payload fits; the type flag tells which kind is held.
     */
    private Object model_object;

    public static final int TYPE_MATCH = 1, TYPE_BANNER = 2;


    public BannerModel(int BANNER_TYPE, String image_url, Object model_object) {
        this.BANNER_TYPE = BANNER_TYPE;
        this.image_url = image_url;
        this.model_object = model_object;
    }


    public int getBANNER_TYPE() {
        return BANNER_TYPE;
    }

    public void setBANNER_TYPE(int BANNER_TYPE) {
        this.BANNER_TYPE = BANNER_TYPE;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public Object getModel_object() {
        return model_object;
    }

    public void setModel_object(Object model_object) {
        this.model_object = model_object;
    }
}
