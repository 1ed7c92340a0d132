package app.api.callback;

import a.f.e.d0.a_2;

import app.model.AdItem;

import com.calratia.information.activity.SearchMainActivity;

import java.util.List;

// Type token describing a list of ad items
public class EntryListTypeToken extends a_2<List<AdItem>> {

    /**
     * The handler argument is not kept.
     */
    public EntryListTypeToken(SearchMainActivity.SearchResultsHandler searchMainActivity) {
    }
}
