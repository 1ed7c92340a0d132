/*
 * A plain holder passed between SearchVehicleHistoryTableAdapter and the list adapter.
 * registrationNo is the table key, and searchedAt is the number the rows are sorted by.
 */
package com.calratia.information.util;

/**
 * One row of the search history: a plate that was found, with what the list shows of it.
 */
public class SearchVehicleHistory {
    public String registrationNo;
    public String ownerName;
    public String makerModel;
    public long searchedAt;

    public SearchVehicleHistory(String registrationNo, String ownerName, String makerModel, long searchedAt) {
        this.registrationNo = registrationNo;
        this.ownerName = ownerName;
        this.makerModel = makerModel;
        this.searchedAt = searchedAt;
    }
}
