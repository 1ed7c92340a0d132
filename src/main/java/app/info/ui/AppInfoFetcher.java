package app.info.ui;

import a.d.a.h_2;
import a.d.a.p.m.d_2;

import android.content.pm.ApplicationInfo;

import com.calratia.information.ApplicationGlideModule;

public class AppInfoFetcher implements d_2<ApplicationInfo> {
    public final ApplicationInfo appInfo;

    /**
     * The model loader argument is not kept; only the ApplicationInfo is stored.
     */
    public AppInfoFetcher(ApplicationGlideModule.AppInfoModelLoader appInfoModelLoader, ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public void a(h_2 priority, d_2.a_2<? super ApplicationInfo> callback) {
        // The ApplicationInfo is already held, so it goes to the callback at once, on the calling
        // thread.
        callback.a(appInfo);
    }

    @Override
    public void b() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<ApplicationInfo> a() {
        return ApplicationInfo.class;
    }

    @Override
    public a.d.a.p.a_2 c() {
        return a.d.a.p.a_2.LOCAL;
    }
}
