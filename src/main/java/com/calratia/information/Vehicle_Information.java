/*
 * Sets up process-wide state when the app starts: multidex in attachBaseContext, then in onCreate
 * the shared AppOpenManager, the static InstanceHolder reference, GlobalContext and a hash of the
 * package's signing signature. As GlobalTracker.Provider it lazily builds one GlobalTracker around
 * the FirebaseAnalytics instance on first request.
 */
package com.calratia.information;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calratia.information.activity.AppOpenManager;
import com.calratia.information.util.GlobalContext;
import com.calratia.information.util.GlobalTracker;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Vehicle_Information extends MultiDexApplication implements GlobalTracker.Provider {

    public volatile GlobalTracker tracker;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context is attached before MultiDex.install
        // receives this.
        MultiDex.install(this);
    }

    @Override
    public GlobalTracker getTracker() {
        GlobalTracker localTracker = tracker;
            // Double-checked locking: the volatile field is read once outside the lock and again
            // inside it, so concurrent first callers build only one GlobalTracker and later calls
            // skip synchronisation.
            if (localTracker == null) {
                synchronized (this) {
                    localTracker = tracker;
                    if (localTracker == null) {
                        localTracker = tracker = new GlobalTracker(FirebaseAnalytics.getInstance(this));
                    }
                }
            }

        return localTracker;
    }

    public static AppOpenManager appOpenManager;

    /**
     * The running Application; the exit screen clears it as the app closes.
     */
    public static class InstanceHolder {
        public static Vehicle_Information instance;
    }
    public static String signatureHash = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // AppOpenManager's constructor registers activity callbacks and a process lifecycle
        // observer on this application, so creating it here puts it in place before any activity
        // starts.
        appOpenManager = new AppOpenManager(this);
        InstanceHolder.instance = this;

        GlobalContext.initialize(this);

        // If the package lookup or the digest algorithm fails, the exception is swallowed and
        // signatureHash keeps the value it held before.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
            // With several signers each pass overwrites signatureHash, so the last signature's
            // hash is what remains.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                signatureHash = Base64.encodeToString(md.digest(), Base64.NO_WRAP);

                // Drops every character outside A-Z, a-z and 0-9, that is Base64's '+', '/' and
                // '=' padding; a 20-byte SHA digest encodes to 28 characters ending in one '=', so
                // at most 27 remain.
                signatureHash = signatureHash.replaceAll("[^a-zA-Z0-9]", "");
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
