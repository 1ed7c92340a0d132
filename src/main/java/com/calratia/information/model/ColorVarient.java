/*
 * Holds one colour as a hex code string, read and set through plain accessors.
 */
package com.calratia.information.model;

public class ColorVarient {
    public String getHexCode() {
        return hexCode;
    }

    public void setHexCode(String hexCode) {
        this.hexCode = hexCode;
    }

    public String hexCode;
}
