/*
 * Opens the SQLite database "Detail" at version 1 and, on first creation, builds one table whose
 * name and columns come from the public string fields. Each vehicle attribute is stored as text
 * next to an autoincrement integer id. Callers can build queries from the same field strings.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class VehicleDbHelper extends SQLiteOpenHelper {

    public SQLiteDatabase db;

    public String tableName = "tbname";
    public String idColumn = "id";

    public String regnNumber = "regn_number";
    public String ownerName = "Owner_name";
    public String makerModel = "Maker_model";
    public String fuelType = "Fual_type";
    public String rto = "rto";
    public String engineNumber = "Engine_number";
    public String chassisNumber = "Chasis_Number";
    public String registrationDate = "Rdate";
    public String state = "state";
    public String vehicleAge = "vh_age";
    public String vehicleClass = "vh_class";
    public String insurance = "insurance";
    public String fitUpTo = "fitupto";

    public VehicleDbHelper(Context context) {
        super(context, "Detail", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // With the default names this gives "create table tbname (id integer primary key
        // autoincrement, regn_number text, … fitupto text)". onCreate runs only when the database
        // file is first made, so renaming a field affects only new databases.
        String q = new StringBuilder(" create table ").append(tableName).append(" (")
                .append(idColumn).append(" integer primary key autoincrement , ")
                .append(regnNumber).append(" text ,").append(ownerName).append(" text,")
                .append(makerModel).append(" text,").append(fuelType).append(" text,")
                .append(rto).append(" text,").append(engineNumber).append(" text,")
                .append(chassisNumber).append(" text,").append(registrationDate)
                .append(" text,").append(state).append(" text,")
                .append(vehicleAge).append(" text,").append(vehicleClass)
                .append(" text,").append(insurance).append(" text,")
                .append(fitUpTo).append(" text)").toString();

        database.execSQL(q);
    }

    /**
     * The upgrade step does nothing, so raising the version number alone changes no schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }
}
