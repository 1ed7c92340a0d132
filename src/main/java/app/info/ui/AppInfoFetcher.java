/*
 * Gives Glide an ApplicationInfo that is already in memory: loadData passes the held object to the
 * callback at once, on the calling thread. Because no work is started, cancel and cleanup have
 * nothing to stop or release. DataSource.LOCAL tells Glide the data came from the device, not the
 * network.
 */
package app.info.ui;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import android.content.pm.ApplicationInfo;

import com.calratia.information.ApplicationGlideModule;

public class AppInfoFetcher implements DataFetcher<ApplicationInfo> {
    public final ApplicationInfo appInfo;

    public AppInfoFetcher(ApplicationGlideModule.AppInfoModelLoader appInfoModelLoader, ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super ApplicationInfo> callback) {
        callback.onDataReady(appInfo);
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<ApplicationInfo> getDataClass() {
        return ApplicationInfo.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
