/*
 * Models the reply to the ad-list request: a status, a message and a list of ad entries. Each
 * entry holds an id, name, icon, title, link, media and package name, all as Strings. Unlike the
 * model classes, this one has setters, so its values can be changed after Gson fills it.
 */
package com.calratia.information.nativead;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NativeClass {

    /**
     * A boxed Boolean, so a reply without "status" leaves it null, and unboxing that null into a
     * boolean throws NullPointerException.
     */
    @SerializedName("status")
    public Boolean status;
    @SerializedName("message")
    public String message;
    /**
     * The JSON key "data" is bound to the field named datass, so the getter is getDatass, not
     * getData.
     */
    @SerializedName("data")
    public ArrayList<Datass> datass;


    public ArrayList<NativeClass.Datass> getDatass() {
        return datass;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public class Datass {

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAds_name() {
            return ads_name;
        }

        public void setAds_name(String ads_name) {
            this.ads_name = ads_name;
        }

        public String getAds_icon() {
            return ads_icon;
        }

        public void setAds_icon(String ads_icon) {
            this.ads_icon = ads_icon;
        }

        public String getAds_title() {
            return ads_title;
        }

        public void setAds_title(String ads_title) {
            this.ads_title = ads_title;
        }

        public String getAds_url() {
            return ads_url;
        }

        public void setAds_url(String ads_url) {
            this.ads_url = ads_url;
        }

        public String getAds_media() {
            return ads_media;
        }

        public void setAds_media(String ads_media) {
            this.ads_media = ads_media;
        }

        public String getAds_package_name() {
            return ads_package_name;
        }

        public void setAds_package_name(String ads_package_name) {
            this.ads_package_name = ads_package_name;
        }

        public String id;
        public String ads_name;
        public String ads_icon;
        public String ads_title;
        public String ads_url;
        public String ads_media;
        public String ads_package_name;

    }
}
