/*
 * Subclassing TypeToken keeps List<AdItem> as a runtime type that Gson can deserialize into; the
 * handler passed to the constructor is not stored.
 */
package app.api.callback;

import app.api.model.AdItem;

import com.calratia.information.activity.SearchMainActivity.SearchResultsHandler;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AdItemListTypeToken extends TypeToken<List<AdItem>> {
    public AdItemListTypeToken(SearchResultsHandler searchResultsHandler) {
    }
}
