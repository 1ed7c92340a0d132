/*
 * Holds one vehicle's record as plain public string fields, plus a search count and an optional
 * picture block. It is Serializable, together with VehicleInfo, so a record can go into an Intent
 * or Bundle extra. Nothing here checks fields for null except identifyVehicleType, which checks
 * vehicleClass.
 */
package com.calratia.information.util;

import com.calratia.information.R;

import java.io.Serializable;
import java.util.Locale;

public class VehicleDetails implements Serializable {
    public String registrationNo, ownerName, makerModel, registrationDate, fuelType, vehicleClass;
    public String registrationAuthority, engineNo, chassisNo, insuranceUpto, insuranceCompany;
    public String fitnessUpto, fuelNorms, ownership, ownershipDesc, financierName, vehicleColor;
    public String seatCapacity, roadTaxPaidUpto, pucUpto;
    public int searchCount;
    /**
     * This nested object must stay Serializable too, or serializing a VehicleDetails that holds
     * one fails.
     */
    public VehicleInfo vehicleInfo;

    public static class VehicleInfo implements Serializable {
        public String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * The picture for the vehicle's class: two-wheelers get the bike, everything else the car.
     */
    public int identifyVehicleType() {
        // A null class is treated as empty, which gives the car picture. Locale.US keeps the
        // lowercasing independent of the device language.
        String type = vehicleClass == null ? "" : vehicleClass.toLowerCase(Locale.US);
        // Matches are substrings of the lowercased class. "MOTOR CYCLE" becomes "motor cycle",
        // which contains "cycle", so it gets the bike. "2WN" becomes "2wn", which contains "2w",
        // so it also gets the bike. "Motor Car(LMV)" matches none, so it gets the car.
        return type.contains("cycle") || type.contains("scooter") || type.contains("2w")
                ? R.drawable.ic_vehicle_bike : R.drawable.ic_vehicle_car;
    }

    public String getRegistrationNo() {
        return registrationNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getMakerModel() {
        return makerModel;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getRegistrationAuthority() {
        return registrationAuthority;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    public String getInsuranceUpto() {
        return insuranceUpto;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public String getFitnessUpto() {
        return fitnessUpto;
    }

    public String getFuelNorms() {
        return fuelNorms;
    }

    public String getOwnership() {
        return ownership;
    }

    public String getOwnershipDesc() {
        return ownershipDesc;
    }

    public String getFinancierName() {
        return financierName;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public String getSeatCapacity() {
        return seatCapacity;
    }

    public String getRoadTaxPaidUpto() {
        return roadTaxPaidUpto;
    }

    public String getPucUpto() {
        return pucUpto;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }
}
