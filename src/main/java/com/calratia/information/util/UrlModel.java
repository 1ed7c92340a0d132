/*
 * Gson fills status, data, link and enable from the api/config answer by field name, so each must
 * match the server's JSON key.
 */
package com.calratia.information.util;

/**
 * The remote config: the servers' base URL and whether vehicle search is offered.
 */
public class UrlModel {
    public boolean status;
    public Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String link;
        public boolean enable;

        public String getLink() {
            return link;
        }

        public boolean isEnable() {
            return enable;
        }
    }
}
