package com.calratia.information;

import android.content.pm.Signature;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric takes this in place of the manifest's Application (the "Test" prefix) only to sign
 * the package first, as every installed app is; the rest is Vehicle_Information's own start.
 */
public class TestVehicle_Information extends Vehicle_Information {
    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100")};
        super.onCreate();
    }
}
