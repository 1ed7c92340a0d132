/*
 * Gson target for the bike variant detail response: an envelope of status and message whose data
 * list holds Variant_Data entries, each splitting one variant's specification into eight groups.
 * Every spec value is a String keyed by a human-readable label containing spaces, parentheses or
 * ampersands, which only @SerializedName can map to a Java field. Callers walk data, pick an
 * entry, call a group getter and then a field getter. Any group or label absent from the JSON
 * comes back null, so each step needs a null check.
 */
package com.calratia.information.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BikeVariantDetails {
    @SerializedName("data")
    @Expose
    public ArrayList<Variant_Data> data;
    @SerializedName("message")
    public String message;
    /**
     * Reads false when the key is absent, so a missing status looks the same as a false one.
     */
    @SerializedName("status")
    public boolean status;

    /**
     * Returns the live list. For example, {"data":[{"id":5,"engine":{"Bore":"52 mm"}}]} yields one
     * entry whose getId() is 5, whose getEngine().getBore() is "52 mm" and whose getMilege() is
     * null.
     */
    public ArrayList<Variant_Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * One variant's full spec. Field order has no effect on parsing because Gson matches by key,
     * and each group object is created only if its key appears in the JSON.
     */
    public static class Variant_Data {
        @SerializedName("chassis")
        @Expose
        public Chassis chassis;
        /**
         * The JSON key is dimensions while the field and getter are singular; renaming the field
         * is harmless, but changing the annotation string breaks the mapping.
         */
        @SerializedName("dimensions")
        @Expose
        public Dimension dimension;
        /**
         * The key must match the server's electicals letter for letter, because Gson key matching
         * is exact and case-sensitive.
         */
        @SerializedName("electicals")
        @Expose
        public Electicals electicals;
        /**
         * Filled from the engine key, and null when that key is absent.
         */
        @SerializedName("engine")
        @Expose
        public Engine engine;
        /**
         * Filled from the features key; see Features for its twenty labels.
         */
        @SerializedName("features")
        @Expose
        public Features features;
        /**
         * A primitive int, so an absent or null id reads as 0 rather than null.
         */
        @SerializedName("id")
        public int id;
        /**
         * Filled from the milege key; this group holds speed, acceleration and braking figures as
         * well as mileage.
         */
        @SerializedName("milege")
        @Expose
        public Milege milege;
        /**
         * Holds the labels not placed in the other groups, including electric-drive items.
         */
        @SerializedName("others")
        @Expose
        public Others others;
        /**
         * Tyre, wheel and brake data come from the key type.
         */
        @SerializedName("type")
        @Expose
        public Type type;

        /**
         * Group getters return null when their group key was missing, so check the result before
         * chaining into a field getter.
         */
        public Chassis getChassis() {
            return this.chassis;
        }

        public Dimension getDimension() {
            return this.dimension;
        }

        public Electicals getElecticals() {
            return this.electicals;
        }

        public Engine getEngine() {
            return this.engine;
        }

        public Features getFeatures() {
            return this.features;
        }

        public int getId() {
            return this.id;
        }

        public Milege getMilege() {
            return this.milege;
        }

        public Others getOthers() {
            return this.others;
        }

        /**
         * Like the other group getters, it returns the parsed object directly, so changes made
         * through it alter this Variant_Data.
         */
        public Type getType() {
            return this.type;
        }

        /**
         * A catch-all group that mixes fuel-engine items (ARAI mileage, fuel reserve) with
         * electric ones (motor, battery charging, range); any label the response omits stays null.
         */
        public static class Others {
            /**
             * The ARAI Mileage key keeps its capitals in the field name ARAIMileage.
             */
            @SerializedName(value = "ARAI Mileage")
            public String ARAIMileage;
            /**
             * AccelerationZtoForty starts with a capital and maps the 0-40 Kmph label; the getter
             * keeps the same casing.
             */
            @SerializedName(value = "Acceleration (0-40 Kmph)")
            public String AccelerationZtoForty;
            @SerializedName(value = "Anti Theft Alarm")
            public String antiTheftAlarm;
            @SerializedName(value = "Average Fuel economy Indicator")
            public String averageFuelEconomyIndicator;
            @SerializedName(value = "Battery Charging Time")
            public String batteryChargingTime;
            @SerializedName(value = "Distance to Empty Indicator")
            public String distancetoEmptyIndicator;
            @SerializedName(value = "Engine Immobilizer")
            public String engineImmobilizer;
            @SerializedName(value = "Engine Kill Switch")
            public String engineKillSwitch;
            @SerializedName(value = "Fast Charging")
            public String fastCharging;
            @SerializedName(value = "Fuel Reserve")
            public String fuelReserve;
            /**
             * Motor Power and Motor Type sit here, not in Engine, so code that shows drive data
             * must look in both groups.
             */
            @SerializedName(value = "Motor Power")
            public String motorPower;
            @SerializedName(value = "Motor Type")
            public String motorType;
            @SerializedName(value = "Pilot Lamps")
            public String pilotLamps;
            @SerializedName(value = "Projector Headlights")
            public String projectorHeadlights;
            /**
             * The key is the bare word Range, and the value is text as sent, units included.
             */
            @SerializedName(value = "Range")
            public String range;
            @SerializedName(value = "Riding Modes")
            public String ridingModes;
            @SerializedName(value = "Seat Opening Switch")
            public String seatOpeningSwitch;
            /**
             * This is the last key of the group; Gson ignores JSON labels with no matching
             * annotation, so extra server labels are dropped silently.
             */
            @SerializedName(value = "Traction Control")
            public String tractionControl;

            /**
             * Getters return the raw strings and do no parsing or trimming, so a mileage figure
             * keeps its unit text and must be parsed before any comparison.
             */
            public String getARAIMileage() {
                return this.ARAIMileage;
            }

            public String getAccelerationZtoForty() {
                return this.AccelerationZtoForty;
            }

            public String getAntiTheftAlarm() {
                return this.antiTheftAlarm;
            }

            public String getAverageFuelEconomyIndicator() {
                return this.averageFuelEconomyIndicator;
            }

            public String getBatteryChargingTime() {
                return this.batteryChargingTime;
            }

            public String getDistancetoEmptyIndicator() {
                return this.distancetoEmptyIndicator;
            }

            public String getEngineImmobilizer() {
                return this.engineImmobilizer;
            }

            public String getEngineKillSwitch() {
                return this.engineKillSwitch;
            }

            public String getFastCharging() {
                return this.fastCharging;
            }

            public String getFuelReserve() {
                return this.fuelReserve;
            }

            public String getMotorPower() {
                return this.motorPower;
            }

            public String getMotorType() {
                return this.motorType;
            }

            public String getPilotLamps() {
                return this.pilotLamps;
            }

            public String getProjectorHeadlights() {
                return this.projectorHeadlights;
            }

            public String getRange() {
                return this.range;
            }

            public String getRidingModes() {
                return this.ridingModes;
            }

            public String getSeatOpeningSwitch() {
                return this.seatOpeningSwitch;
            }

            public String getTractionControl() {
                return this.tractionControl;
            }
        }

        /**
         * Tyre, wheel and brake specs. Rider and rider-plus-pillion pressures are separate keys,
         * each split into front and rear, which gives four pressure fields.
         */
        public static class Type {
            /**
             * The front and rear brake keys each have a matching Diameter key, and all four are
             * independent strings.
             */
            @SerializedName(value = "Front Brake")
            public String frontBrake;
            @SerializedName(value = "Front Brake Diameter")
            public String frontBrakeDiameter;
            /**
             * The parenthesised rider suffix is part of the key, so Gson will not match Front Tyre
             * Pressure without it.
             */
            @SerializedName(value = "Front Tyre Pressure (Rider)")
            public String frontTyrePressureRider;
            /**
             * The ampersand is literal in the key; this field pairs with the rider-only field
             * above.
             */
            @SerializedName(value = "Front Tyre Pressure (Rider & Pillion)")
            public String frontTyrePressureRiderPillion;
            @SerializedName(value = "Radial Tyre")
            public String radialTyre;
            @SerializedName(value = "Rear Brake")
            public String rearBrake;
            @SerializedName(value = "Rear Brake Diameter")
            public String rearBrakeDiameter;
            @SerializedName(value = "Rear Tyre Pressure (Rider)")
            public String rearTyrePressureRider;
            /**
             * This field's name begins with a capital, unlike its three pressure siblings;
             * getRearTyrePressureRiderPillion reads it.
             */
            @SerializedName(value = "Rear Tyre Pressure (Rider & Pillion)")
            public String RearTyrePressureRiderPillion;
            @SerializedName(value = "Tyre Size")
            public String tyreSize;
            @SerializedName(value = "Tyre Type")
            public String tyreType;
            @SerializedName(value = "Wheel Size")
            public String wheelSize;
            /**
             * Wheels Type is plural in the key, unlike Wheel Size above.
             */
            @SerializedName(value = "Wheels Type")
            public String wheelsType;

            public String getFrontBrake() {
                return this.frontBrake;
            }

            public String getFrontBrakeDiameter() {
                return this.frontBrakeDiameter;
            }

            public String getFrontTyrePressureRider() {
                return this.frontTyrePressureRider;
            }

            public String getFrontTyrePressureRiderPillion() {
                return this.frontTyrePressureRiderPillion;
            }

            public String getRadialTyre() {
                return this.radialTyre;
            }

            public String getRearBrake() {
                return this.rearBrake;
            }

            public String getRearBrakeDiameter() {
                return this.rearBrakeDiameter;
            }

            public String getRearTyrePressureRider() {
                return this.rearTyrePressureRider;
            }

            public String getRearTyrePressureRiderPillion() {
                return this.RearTyrePressureRiderPillion;
            }

            public String getTyreSize() {
                return this.tyreSize;
            }

            public String getTyreType() {
                return this.tyreType;
            }

            public String getWheelSize() {
                return this.wheelSize;
            }

            public String getWheelsType() {
                return this.wheelsType;
            }
        }

        /**
         * Lighting, battery and connectivity items, filled from the electicals key of the parent.
         */
        public static class Electicals {
            /**
             * Battery capacity and type are here, while charging time is under Others.
             */
            @SerializedName(value = "Battery Capacity")
            public String batteryCapacity;
            @SerializedName(value = "Battery Type")
            public String batteryType;
            /**
             * Read through getBootbLight, whose name differs from the field's, so callers must use
             * that exact getter name.
             */
            @SerializedName(value = "Boot Light")
            public String bootLight;
            /**
             * DRLs and LEDTailLights keep the capitals of their JSON labels in both field and
             * getter.
             */
            @SerializedName(value = "DRLs")
            public String DRLs;
            @SerializedName(value = "Headlight")
            public String headlight;
            @SerializedName(value = "LED Tail Lights")
            public String LEDTailLights;
            @SerializedName(value = "Low Battery Indicator")
            public String lowBatteryIndicator;
            @SerializedName(value = "Low Fuel Indicator")
            public String lowFuelIndicator;
            @SerializedName(value = "Mobile Connectivity")
            public String mobileConnectivity;
            @SerializedName(value = "Navigation")
            public String navigation;
            @SerializedName(value = "Tail Light")
            public String tailLight;
            /**
             * The key writes Turn Signal Lamp with capitals, while the field and getter write
             * turnsignalLamp.
             */
            @SerializedName(value = "Turn Signal Lamp")
            public String turnsignalLamp;

            public String getBatteryCapacity() {
                return this.batteryCapacity;
            }

            public String getBatteryType() {
                return this.batteryType;
            }

            public String getBootbLight() {
                return this.bootLight;
            }

            public String getDRLs() {
                return this.DRLs;
            }

            public String getHeadlight() {
                return this.headlight;
            }

            public String getLEDTailLights() {
                return this.LEDTailLights;
            }

            public String getLowBatteryIndicator() {
                return this.lowBatteryIndicator;
            }

            public String getLowFuelIndicator() {
                return this.lowFuelIndicator;
            }

            public String getMobileConnectivity() {
                return this.mobileConnectivity;
            }

            public String getNavigation() {
                return this.navigation;
            }

            public String getTailLight() {
                return this.tailLight;
            }

            public String getTurnsignalLamp() {
                return this.turnsignalLamp;
            }
        }

        /**
         * Size, weight and storage figures, filled from the dimensions key of the parent.
         */
        public static class Dimension {

            /**
             * Fuel Capacity is grouped with the dimensions, not with Engine or Milege.
             */
            @SerializedName(value = "Fuel Capacity")
            public String fuelCapacity;
            @SerializedName(value = "Ground Clearance")
            public String groundClearance;
            /**
             * Height, Length and Width are bare one-word keys, and their values carry units as
             * text.
             */
            @SerializedName(value = "Height")
            public String height;
            @SerializedName(value = "Kerb Weight")
            public String kerbWeight;
            @SerializedName(value = "Length")
            public String length;
            @SerializedName(value = "Load Capacity")
            public String loadCapacity;
            @SerializedName(value = "Saddle Height")
            public String saddleHeight;
            /**
             * Only the first letter of Underseat storage is a capital in the key, unlike the other
             * labels here.
             */
            @SerializedName(value = "Underseat storage")
            public String underseatStorage;
            /**
             * The key Wheelbase is one word while the field and getter use wheelBase; only the
             * annotation string must track the server.
             */
            @SerializedName(value = "Wheelbase")
            public String wheelBase;
            @SerializedName(value = "Width")
            public String width;

            public String getFuelCapacity() {
                return this.fuelCapacity;
            }

            public String getGroundClearance() {
                return this.groundClearance;
            }

            public String getHeight() {
                return this.height;
            }

            public String getKerbWeight() {
                return this.kerbWeight;
            }

            public String getLength() {
                return this.length;
            }

            public String getLoadCapacity() {
                return this.loadCapacity;
            }

            public String getSaddleHeight() {
                return this.saddleHeight;
            }

            public String getUnderseatStorage() {
                return this.underseatStorage;
            }

            public String getWheelBase() {
                return this.wheelBase;
            }

            public String getWidth() {
                return this.width;
            }
        }

        /**
         * Body and suspension data. Its field named Chassis matches the class name, and inside
         * this class that simple name in an expression resolves to the field, so this.Chassis and
         * getChassis read the string, not the type.
         */
        public static class Chassis {
            @SerializedName(value = "Body Graphics")
            public String bodyGraphics;
            @SerializedName(value = "Body Type")
            public String bodyType;
            @SerializedName(value = "Chassis")
            public String Chassis;
            @SerializedName(value = "Front Suspension")
            public String frontSuspension;
            @SerializedName(value = "Rear Suspension")
            public String rearSuspension;

            public String getBodyGraphics() {
                return this.bodyGraphics;
            }

            public String getBodyType() {
                return this.bodyType;
            }

            public String getChassis() {
                return this.Chassis;
            }

            public String getFrontSuspension() {
                return this.frontSuspension;
            }

            public String getRearSuspension() {
                return this.rearSuspension;
            }
        }

        /**
         * Instrument, comfort and braking items; with twenty labelled strings it is the largest
         * group.
         */
        public static class Features {
            /**
             * ABS keeps the capitalised acronym in both field and getter.
             */
            @SerializedName(value = "ABS")
            public String ABS;
            @SerializedName(value = "Additional Features")
            public String additionalFeatures;
            /**
             * Braking Type is separate from the brake entries in Type.
             */
            @SerializedName(value = "Braking Type")
            public String brakingType;
            @SerializedName(value = "Carry Hook")
            public String carryHook;
            @SerializedName(value = "Charging Point")
            public String chargingPoint;
            @SerializedName(value = "Clock")
            public String clock;
            @SerializedName(value = "Console")
            public String console;
            @SerializedName(value = "Display")
            public String display;
            @SerializedName(value = "External Fuel Filling")
            public String externalFuelFilling;
            /**
             * The key spells Fuel Gauge while the field and getter use fuelGuage, so a search for
             * the key's spelling will not find the accessor.
             */
            @SerializedName(value = "Fuel Gauge")
            public String fuelGuage;
            /**
             * The key starts with a lowercase i, and case matters for Gson's match.
             */
            @SerializedName(value = "i3s Technology")
            public String i3sTechnology;
            @SerializedName(value = "Odometer")
            public String odometer;
            @SerializedName(value = "Pass Switch")
            public String passSwitch;
            @SerializedName(value = "Passenger Footrest")
            public String passengerFootrest;
            /**
             * The real-time mileage indicator belongs to Features, while Milege holds the measured
             * figures.
             */
            @SerializedName(value = "Real Time Mileage Indicator")
            public String realTimeMileageIndicator;
            @SerializedName(value = "Service Due Indicator")
            public String serviceDueIndicator;
            @SerializedName(value = "Speedometer")
            public String speedometer;
            @SerializedName(value = "Stepup Seat")
            public String stepupSeat;
            @SerializedName(value = "Tachometer")
            public String tachometer;
            @SerializedName(value = "Tripmeter")
            public String tripmeter;

            public String getABS() {
                return this.ABS;
            }

            public String getAdditionalFeatures() {
                return this.additionalFeatures;
            }

            public String getBrakingType() {
                return this.brakingType;
            }

            public String getCarryHook() {
                return this.carryHook;
            }

            public String getChargingPoint() {
                return this.chargingPoint;
            }

            public String getClock() {
                return this.clock;
            }

            public String getConsole() {
                return this.console;
            }

            public String getDisplay() {
                return this.display;
            }

            public String getExternalFuelFilling() {
                return this.externalFuelFilling;
            }

            public String getFuelGuage() {
                return this.fuelGuage;
            }

            public String getI3sTechnology() {
                return this.i3sTechnology;
            }

            public String getOdometer() {
                return this.odometer;
            }

            public String getPassSwitch() {
                return this.passSwitch;
            }

            public String getPassengerFootrest() {
                return this.passengerFootrest;
            }

            public String getRealTimeMileageIndicator() {
                return this.realTimeMileageIndicator;
            }

            public String getServiceDueIndicator() {
                return this.serviceDueIndicator;
            }

            public String getSpeedometer() {
                return this.speedometer;
            }

            public String getStepupSeat() {
                return this.stepupSeat;
            }

            public String getTachometer() {
                return this.tachometer;
            }

            public String getTripmeter() {
                return this.tripmeter;
            }
        }

        /**
         * Performance group filled from the parent's milege key: acceleration, braking, top speed,
         * and city and highway mileage, all as text.
         */
        public static class Milege {
            /**
             * The 0-80 and 0-60 Kmph acceleration keys differ only in the number, so editing one
             * label must not touch the other.
             */
            @SerializedName(value = "Acceleration (0-80 Kmph)")
            public String accelerationZtoEighty;
            @SerializedName(value = "Acceleration (0-60 Kmph)")
            public String accelerationZtoSixty;
            /**
             * Holds the 60-0 Kmph braking figure; the field name leaves out the range.
             */
            @SerializedName(value = "Braking (60-0 Kmph)")
            public String braking;
            @SerializedName(value = "City Mileage")
            public String cityMileage;
            @SerializedName(value = "Highway Mileage")
            public String highwayMileage;
            @SerializedName(value = "Max Speed")
            public String maxSpeed;
            /**
             * The escape in this key is a non-breaking space (U+00A0) between Quarter and Mile, so
             * it matches only JSON that uses that same character; with a plain space, quarterMile
             * stays null.
             */
            @SerializedName(value = "Quarter\u00a0Mile")
            public String quarterMile;

            public String getAccelerationZtoEighty() {
                return this.accelerationZtoEighty;
            }

            public String getAccelerationZtoSixty() {
                return this.accelerationZtoSixty;
            }

            public String getBraking() {
                return this.braking;
            }

            public String getCityMileage() {
                return this.cityMileage;
            }

            public String getHighwayMileage() {
                return this.highwayMileage;
            }

            public String getMaxSpeed() {
                return this.maxSpeed;
            }

            public String getQuarterMile() {
                return this.quarterMile;
            }
        }

        /**
         * Engine and drivetrain specs: eighteen text fields read from the engine key.
         */
        public static class Engine {

            /**
             * Bore and Stroke are separate string keys, and Displacement is supplied as its own
             * key, so nothing is derived from the first two.
             */
            @SerializedName(value = "Bore")
            public String bore;
            @SerializedName(value = "Clutch")
            public String clutch;
            @SerializedName(value = "Compression Ratio")
            public String compressionRatio;
            @SerializedName(value = "Cooling System")
            public String coolingSystem;
            @SerializedName(value = "Displacement")
            public String displacement;
            @SerializedName(value = "Drive Type")
            public String driveType;
            @SerializedName(value = "Emission Type")
            public String emissionType;
            @SerializedName(value = "Engine Type")
            public String engineType;
            @SerializedName(value = "Fuel Supply")
            public String fuelSupply;
            @SerializedName(value = "Gear Box")
            public String gearBox;
            @SerializedName(value = "Ignition")
            public String ignition;
            /**
             * Max Power and Max Torque are free text, so any units arrive inside the string.
             */
            @SerializedName(value = "Max Power")
            public String maxPower;
            @SerializedName(value = "Max Torque")
            public String maxTorque;
            /**
             * The key No. of Cylinders includes the period and the plural, while the field is the
             * singular noOfCylinder.
             */
            @SerializedName(value = "No. of Cylinders")
            public String noOfCylinder;
            @SerializedName(value = "Starting")
            public String starting;
            @SerializedName(value = "Stroke")
            public String stroke;
            /**
             * Transmission and Gear Box are separate keys and may both be present.
             */
            @SerializedName(value = "Transmission")
            public String transmission;
            /**
             * The key says Valve Per Cylinder in the singular, while the field uses
             * valvesPerCylinder.
             */
            @SerializedName(value = "Valve Per Cylinder")
            public String valvesPerCylinder;

            public String getBore() {
                return this.bore;
            }

            public String getClutch() {
                return this.clutch;
            }

            public String getCompressionRatio() {
                return this.compressionRatio;
            }

            public String getCoolingSystem() {
                return this.coolingSystem;
            }

            public String getDisplacement() {
                return this.displacement;
            }

            public String getDriveType() {
                return this.driveType;
            }

            public String getEmissionType() {
                return this.emissionType;
            }

            public String getEngineType() {
                return this.engineType;
            }

            public String getFuelSupply() {
                return this.fuelSupply;
            }

            public String getGearBox() {
                return this.gearBox;
            }

            public String getIgnition() {
                return this.ignition;
            }

            public String getMaxPower() {
                return this.maxPower;
            }

            public String getMaxTorque() {
                return this.maxTorque;
            }

            public String getNoOfCylinder() {
                return this.noOfCylinder;
            }

            public String getStarting() {
                return this.starting;
            }

            public String getStroke() {
                return this.stroke;
            }

            public String getTransmission() {
                return this.transmission;
            }

            /**
             * Like every getter in these groups, it returns null, not an empty string, when the
             * label was absent.
             */
            public String getValvesPerCylinder() {
                return this.valvesPerCylinder;
            }
        }
    }
}
