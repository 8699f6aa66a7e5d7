/*
 * One result image entry; MainActivity concatenates result_url and image_name with no separator to
 * form its banner URL.
 */
package com.belvito.iplmaster.models;

public class ResultModel {

    String id, result_url, image_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResult_url() {
        return result_url;
    }

    public void setResult_url(String result_url) {
        this.result_url = result_url;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }
}
