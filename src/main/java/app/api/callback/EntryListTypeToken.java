package app.api.callback;

import com.google.gson.reflect.TypeToken;

import app.api.model.AdItem;

import com.calratia.information.activity.SearchMainActivity;

import java.util.List;

// Type token describing a list of ad items
public class EntryListTypeToken extends TypeToken<List<AdItem>> {

    /**
     * The handler argument is not kept.
     */
    public EntryListTypeToken(SearchMainActivity.SearchResultsHandler handler) {
    }
}
