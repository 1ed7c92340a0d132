/*
 * Carries twelve RC-status strings between screens as an immutable Parcelable. writeToParcel
 * writes the fields in declaration order, and CREATOR reads them back in that same order. It
 * relies on Java's left-to-right argument evaluation to feed each readString into the matching
 * constructor parameter.
 */
package com.calratia.information.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A vehicle as the older RC-status lookup (SearchTask) reads it, handed between screens.
 */
public class VehicleTable implements Parcelable {
    /**
     * The fields are final and set only by the constructor, so a VehicleTable never changes after
     * it is built. Any of them may be null, since a Parcel string can carry null.
     */
    private final String registrationNumber, makerModel, ownerName, vehicleClass, engineNumber, fitnessUpto;
    private final String chassisNumber, registrationDate, registeringAuthority, extraDetail, fuelType, insuranceUpto;

    public VehicleTable(String registrationNumber, String makerModel, String ownerName, String vehicleClass,
                        String engineNumber, String fitnessUpto, String chassisNumber, String registrationDate,
                        String registeringAuthority, String extraDetail, String fuelType, String insuranceUpto) {
        this.registrationNumber = registrationNumber;
        this.makerModel = makerModel;
        this.ownerName = ownerName;
        this.vehicleClass = vehicleClass;
        this.engineNumber = engineNumber;
        this.fitnessUpto = fitnessUpto;
        this.chassisNumber = chassisNumber;
        this.registrationDate = registrationDate;
        this.registeringAuthority = registeringAuthority;
        this.extraDetail = extraDetail;
        this.fuelType = fuelType;
        this.insuranceUpto = insuranceUpto;
    }

    public static final Creator<VehicleTable> CREATOR = new Creator<VehicleTable>() {
        @Override
        public VehicleTable createFromParcel(Parcel in) {
            // There are twelve reads for twelve writes. Adding, removing or reordering a field
            // means changing the constructor, this call and the array in writeToParcel together;
            // otherwise values land in the wrong fields without any error.
            return new VehicleTable(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString());
        }

        @Override
        public VehicleTable[] newArray(int size) {
            // Slots of the returned array stay null until the caller fills them.
            return new VehicleTable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The array lists the fields in constructor order. A null value is written as a null
        // string and read back as null.
        for (String value : new String[] {registrationNumber, makerModel, ownerName, vehicleClass, engineNumber, fitnessUpto,
                chassisNumber, registrationDate, registeringAuthority, extraDetail, fuelType, insuranceUpto}) {
            out.writeString(value);
        }
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getMakerModel() {
        return makerModel;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getFitnessUpto() {
        return fitnessUpto;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public String getRegisteringAuthority() {
        return registeringAuthority;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getInsuranceUpto() {
        return insuranceUpto;
    }
}
