/*
 * Plain holder for one in-house ad's id, app package, image and link.
 */
package app.api.model;

/**
 * One in-house ad: the app it advertises, its picture and where it leads.
 */
public class AdItem {
    public int id;
    public String package_name;
    public String ad_image;
    public String url;
}
