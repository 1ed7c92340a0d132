/*
 * Plain holder whose thirteen String fields carry the columns of one stored vehicle row.
 */
package app.vehicle.info.model;

/**
 * One row of VehicleDbHelper's table.
 */
public class VehicleRecord {
    public String regnNumber, ownerName, makerModel, fuelType, rto, engineNumber, chassisNumber;
    public String registrationDate, state, vehicleAge, vehicleClass, insurance, fitUpTo;
}
