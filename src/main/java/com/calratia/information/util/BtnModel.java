/*
 * Gson fills status, data, flage and url from the promo answer by field name, so renaming any of
 * them quietly leaves it unset.
 */
package com.calratia.information.util;

/**
 * The promo button's config: whether it shows, and its picture.
 */
public class BtnModel {
    public boolean status;
    public Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public boolean flage;
        public String url;

        public boolean isFlage() {
            return flage;
        }

        public String getUrl() {
            return url;
        }
    }
}
