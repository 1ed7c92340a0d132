/*
 * When run, passes its string to SearchVehicleDetailsLoaderActivity.handleScraperResult, along
 * with the handler's outer activity and the fixed flags true, true, false. The constructor stores
 * the string in both input and value, and run reads value.
 */
package app.api.callback;

import com.calratia.information.activity.SearchVehicleDetailsLoaderActivity;
import com.calratia.information.activity.SearchVehicleDetailsLoaderActivity.ResponseHandler;

public class LoaderRunnable implements Runnable {
    public final ResponseHandler handler;
    public final String input;
    public final String value;

    public LoaderRunnable(ResponseHandler handler, String input) {
        this.handler = handler;
        this.input = input;
        this.value = input;
    }

    @Override
    public final void run() {
        SearchVehicleDetailsLoaderActivity.handleScraperResult(handler.outer, true, true, false, value);
    }
}
