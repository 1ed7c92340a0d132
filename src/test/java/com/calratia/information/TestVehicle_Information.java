/*
 * Both changes run before super.onCreate, so the app's own start already sees a signed package and
 * a stopped process lifecycle.
 */
package com.calratia.information;

import android.content.pm.Signature;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric takes this in place of the manifest's Application (the "Test" prefix) only to make
 * each test's start look like a new process: the package is signed, as every installed app is,
 * and the process lifecycle that Robolectric keeps from the test before is no longer started.
 * The rest is Vehicle_Information's own start.
 */
public class TestVehicle_Information extends Vehicle_Information {
    @Override
    public void onCreate() {
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100")};
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Only a started or resumed lifecycle is stopped; ON_STOP brings it down to CREATED, so
        // the next start can raise it again.
        if (process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        super.onCreate();
    }
}
