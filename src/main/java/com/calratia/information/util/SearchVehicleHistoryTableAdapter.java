/*
 * Keeps searched plates in one SQLite table keyed by plate. A save replaces any row for the same
 * plate, and reads sort by searched_at and cap the count. A clear can also shrink the file.
 */
package com.calratia.information.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history table: one row per plate, the latest search kept.
 */
public class SearchVehicleHistoryTableAdapter extends SQLiteOpenHelper {
    private static final String TABLE = "search_vehicle_history";

    public SearchVehicleHistoryTableAdapter(Context context) {
        // The application context avoids holding an activity. With version 1, onCreate runs only
        // when search_history.db is first created.
        super(context.getApplicationContext(), "search_history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The primary key on registration_no is what lets CONFLICT_REPLACE in the save swap out an
        // older row for the same plate.
        db.execSQL("CREATE TABLE " + TABLE + " (registration_no TEXT PRIMARY KEY, owner_name TEXT,"
                + " maker_model TEXT, searched_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * A plate searched again replaces its old row, so it moves to the top of the list.
     */
    public void saveSearchVehicleHistory(SearchVehicleHistory history) {
        ContentValues values = new ContentValues();
        values.put("registration_no", history.registrationNo);
        values.put("owner_name", history.ownerName);
        values.put("maker_model", history.makerModel);
        values.put("searched_at", history.searchedAt);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<SearchVehicleHistory> getSearchVehicleHistoryList(boolean newestFirst, int limit) {
        List<SearchVehicleHistory> list = new ArrayList<>();
        // A null column list selects every column in table order, so indexes 0 to 3 below are
        // plate, owner, model and time. With newestFirst true and a limit of 10, the query returns
        // the ten latest searches. try-with-resources closes the cursor even if a read throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null,
                "searched_at " + (newestFirst ? "DESC" : "ASC"), String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                list.add(new SearchVehicleHistory(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }

    /**
     * Empties the table; with compact the freed space goes back to the file system too.
     */
    public void deleteAllHistory(boolean compact) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE, null, null);
        // VACUUM rewrites the whole database file, so it costs more the larger the file is.
        if (compact) db.execSQL("VACUUM");
    }
}
