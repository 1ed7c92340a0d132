/*
 * Describes the JSON reply that lists a car's variants and their specifications, so that Gson can
 * turn it into objects. The top level carries a status flag, a message and a list of variants.
 * Each variant holds an id and five groups: engine, fuel, suspension, dimension and other
 * features, and each group is its own nested class. Callers read top-down: getData, then one
 * variant, then a group getter, then a field getter. Every specification value is kept as a
 * String, so a caller that needs a number must parse it and deal with units or blanks itself.
 */
package com.calratia.information.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson fills the public fields directly by reflection, so the getters only read them; nothing here
 * validates or copies the list.
 */
public class CarVariantDetails {

    /**
     * A primitive boolean, so a reply that omits "status" reads as false.
     */
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public ArrayList<Variant_Data> data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null, not an empty list, when the reply has no "data" key, so callers should check
     * it before iterating.
     */
    public ArrayList<Variant_Data> getData() {
        return data;
    }

    /**
     * One entry of the "data" array. Any group missing from the JSON leaves the matching field
     * null.
     */
    public static class Variant_Data {
        /**
         * Primitive int, so an absent id reads as 0.
         */
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("engine")
        public Engine engine;

        @Expose
        @SerializedName("fuel")
        public Fuel fuel;

        @Expose
        @SerializedName("suspension")
        public Suspension suspension;

        @Expose
        @SerializedName("dimension")
        public Dimension dimension;

        /**
         * The JSON key is the singular "otherfeature" while the field and getter use the plural.
         * The annotation is what binds them: renaming the field keeps the binding, but changing
         * the key string breaks it.
         */
        @Expose
        @SerializedName("otherfeature")
        public OtherFeatures otherfeatures;

        public int getId() {
            return id;
        }

        public Engine getEngine() {
            return engine;
        }

        public Fuel getFuel() {
            return fuel;
        }

        public Suspension getSuspension() {
            return suspension;
        }

        public Dimension getDimension() {
            return dimension;
        }

        public OtherFeatures getOtherfeatures() {
            return otherfeatures;
        }

        /**
         * Engine and drivetrain figures. The keys are readable labels with spaces and units in
         * brackets, and each must match the server's text exactly, including case and punctuation,
         * or the field stays null.
         */
        public static class Engine {
            /**
             * The unit lives only in the key, "Displacement (cc)". The value is stored as sent, so
             * "1197" would mean 1197 cc with no conversion or parsing.
             */
            @SerializedName("Displacement (cc)")
            public String displacement;
            @SerializedName("No. of cylinder")
            public String noOfCylinder;
            @SerializedName("Valves Per Cylinder")
            public String valvesPerCylinder;
            @SerializedName("Valve Configuration")
            public String valveConfiguration;
            @SerializedName("Fuel Supply System")
            public String fuelSupplySystem;
            @SerializedName("Turbo Charger")
            public String turboCharger;
            @SerializedName("Super Charge")
            public String superCharge;
            @SerializedName("Mild Hybrid")
            public String mildHybrid;
            @SerializedName("Fast Charging")
            public String fastCharging;
            @SerializedName("Max Power")
            public String maxPower;
            @SerializedName("Max Torque")
            public String maxTorque;
            @SerializedName("Gear Box")
            public String gearBox;
            /**
             * Unlike its neighbours, this key has no space ("TransmissionType") and must be
             * matched exactly as written.
             */
            @SerializedName("TransmissionType")
            public String transmissionType;
            @SerializedName("Drive Type")
            public String driveType;
            @SerializedName("Engine Type")
            public String engineType;

            public String getDisplacement() {
                return displacement;
            }

            public String getNoOfCylinder() {
                return noOfCylinder;
            }

            public String getValvesPerCylinder() {
                return valvesPerCylinder;
            }

            public String getValveConfiguration() {
                return valveConfiguration;
            }

            public String getFuelSupplySystem() {
                return fuelSupplySystem;
            }

            public String getTurboCharger() {
                return turboCharger;
            }

            public String getSuperCharge() {
                return superCharge;
            }

            public String getMildHybrid() {
                return mildHybrid;
            }

            public String getFastCharging() {
                return fastCharging;
            }

            public String getMaxPower() {
                return maxPower;
            }

            public String getMaxTorque() {
                return maxTorque;
            }

            public String getGearBox() {
                return gearBox;
            }

            public String getTransmissionType() {
                return transmissionType;
            }

            public String getDriveType() {
                return driveType;
            }

            public String getEngineType() {
                return engineType;
            }
        }

        /**
         * Fuel and performance figures: fuel type, rated mileage, tank size in litres, emission
         * norm and top speed in km/h, all kept as text.
         */
        public static class Fuel {
            @SerializedName("Fuel Type")
            public String fuelType;
            /**
             * ARAI appears only inside the key string and the field name drops it, so look for the
             * key when matching server output.
             */
            @SerializedName("Mileage (ARAI)")
            public String mileage;
            @SerializedName("Fuel Tank Capacity (Litres)")
            public String fuelTankCapacity;
            @SerializedName("Emission Norm Compliance")
            public String emissionNormCompliance;
            @SerializedName("Top Speed (Kmph)")
            public String topSpeed;

            public String getFuelType() {
                return fuelType;
            }

            public String getMileage() {
                return mileage;
            }

            public String getFuelTankCapacity() {
                return fuelTankCapacity;
            }

            public String getEmissionNormCompliance() {
                return emissionNormCompliance;
            }

            public String getTopSpeed() {
                return topSpeed;
            }
        }

        /**
         * Chassis, braking and steering details. This group also holds the two acceleration keys,
         * so code looking for performance data must check here as well as in Fuel.
         */
        public static class Suspension {
            @SerializedName("Front Suspension")
            public String frontSuspension;
            @SerializedName("Rear Suspension")
            public String rearSuspension;
            @SerializedName("Front Brake Type")
            public String frontBrakeType;
            @SerializedName("Rear Brake Type")
            public String rearBrakeType;
            @SerializedName("Steering Type")
            public String steeringType;
            @SerializedName("Steering Gear Type")
            public String steeringGearType;
            @SerializedName("Turning Radius (Metres)")
            public String turningRadius;
            @SerializedName("Steering Column")
            public String steeringColumn;
            /**
             * A Java field name cannot start with a digit, so the annotation binds the key
             * "0-100kmph" to a spelled-out field name.
             */
            @SerializedName("0-100kmph")
            public String zeroToHundredkmph;
            @SerializedName("Acceleration")
            public String acceleration;

            public String getFrontSuspension() {
                return frontSuspension;
            }

            public String getRearSuspension() {
                return rearSuspension;
            }

            public String getFrontBrakeType() {
                return frontBrakeType;
            }

            public String getRearBrakeType() {
                return rearBrakeType;
            }

            public String getSteeringType() {
                return steeringType;
            }

            public String getSteeringGearType() {
                return steeringGearType;
            }

            public String getTurningRadius() {
                return turningRadius;
            }

            public String getSteeringColumn() {
                return steeringColumn;
            }

            public String getZeroToHundredkmph() {
                return zeroToHundredkmph;
            }

            public String getAcceleration() {
                return acceleration;
            }
        }

        /**
         * Body size, weight and capacity figures. Going by the keys, lengths are in mm, weights in
         * kg and boot space in litres.
         */
        public static class Dimension {

            @SerializedName("Length (mm)")
            public String length;
            @SerializedName("Width (mm)")
            public String width;
            @SerializedName("Height (mm)")
            public String height;
            @SerializedName("Front Tread (mm)")
            public String frontTread;
            @SerializedName("Rear Tread (mm)")
            public String rearTread;
            @SerializedName("Kerb Weight (Kg)")
            public String kerbWeight;
            @SerializedName("Gross Weight (Kg)")
            public String grossWeight;
            @SerializedName("Ground Clearance Unladen (mm)")
            public String groundClearanceUnladen;
            @SerializedName("Wheel Base (mm)")
            public String wheelBase;
            @SerializedName("No of Doors")
            public String noOfDoors;
            @SerializedName("Seating Capacity")
            public String seatingCapacity;
            @SerializedName("Boot Space (Litres)")
            public String bootSpace;

            public String getLength() {
                return length;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }

            public String getFrontTread() {
                return frontTread;
            }

            public String getRearTread() {
                return rearTread;
            }

            public String getKerbWeight() {
                return kerbWeight;
            }

            public String getGrossWeight() {
                return grossWeight;
            }

            public String getGroundClearanceUnladen() {
                return groundClearanceUnladen;
            }

            public String getWheelBase() {
                return wheelBase;
            }

            public String getNoOfDoors() {
                return noOfDoors;
            }

            public String getSeatingCapacity() {
                return seatingCapacity;
            }

            public String getBootSpace() {
                return bootSpace;
            }
        }

        /**
         * Tyres, wheels, convenience and safety equipment. The values are free text, such as a
         * tyre size or an airbag count.
         */
        public static class OtherFeatures {
            @SerializedName("Tyre Size")
            public String tyreSize;
            @SerializedName("Tyre Type")
            public String tyreType;
            @SerializedName("Wheel Size")
            public String wheelSize;
            @SerializedName("Anti-Pinch Power Windows")
            public String antiPinchPowerWindows;
            @SerializedName("Parking Sensors")
            public String parkingSensors;
            @SerializedName("Trunk Opener")
            public String trunkOpener;
            @SerializedName("Advance Safety Features")
            public String advanceSafetyFeatures;
            @SerializedName("Additional Features")
            public String additionalFeatures;
            @SerializedName("No of Airbags")
            public String noOfAirbags;
            /**
             * The getter keeps the same lower-case "r", so callers must use getFoldablerearSeat.
             */
            @SerializedName("Foldable Rear Seat")
            public String foldablerearSeat;

            public String getTyreSize() {
                return tyreSize;
            }

            public String getTyreType() {
                return tyreType;
            }

            public String getWheelSize() {
                return wheelSize;
            }

            public String getAntiPinchPowerWindows() {
                return antiPinchPowerWindows;
            }

            public String getParkingSensors() {
                return parkingSensors;
            }

            public String getTrunkOpener() {
                return trunkOpener;
            }

            public String getAdvanceSafetyFeatures() {
                return advanceSafetyFeatures;
            }

            public String getAdditionalFeatures() {
                return additionalFeatures;
            }

            public String getNoOfAirbags() {
                return noOfAirbags;
            }

            public String getFoldablerearSeat() {
                return foldablerearSeat;
            }
        }
    }
}
