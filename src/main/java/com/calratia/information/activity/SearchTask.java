package com.calratia.information.activity;

import a.f.b.c.d0.f_2;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.Toast;

import com.calratia.information.models.VehicleTable;

import i.c.a_2;
import i.c.d.b_2;

import java.util.ArrayList;
import java.util.Map;

import org.jsoup.nodes.h_2;

/**
 * Looks a plate up in two requests: a GET for cookies, the form's ViewState and the submit button
 * id, then an ajax POST with the plate split into letters and digits. The result goes into
 * owner.searchResults, and onPostExecute shows it.
 */
public class SearchTask extends AsyncTask{
    public final OwnerInfoActivity owner;
    public final String plateLetters;
    public final String plateDigits;

    @Override
    @SuppressLint("WrongThread")
    public Object doInBackground(Object[] objArr) {
        Void[] voids = (Void[]) objArr;
        b_2 web;
        Map cookies;
        a_2.e_2 home;


        try {
            // Cleared first so onPostExecute sees only this run's result. It stays empty after any
            // failure.
            owner.searchResults.clear();
            web = (b_2) f_2.d("https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
            web.c(false);
            web.a(true);
            web.a(120000);
            web.b(true);
            web.a(a_2.c_2.GET);
            home = web.a();
            // These cookies are sent with the POST below, together with the ViewState taken from
            // this same page.
            cookies = ((b_2.b_3) home).d;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            h_2 page = f_2.g(((b_2.e_2) home).a());
            owner.pageData = page.a("name", "javax.faces.ViewState").d();
            // Falls back to the element with id j_id1:javax.faces.ViewState:0
            Object viewStateElement = owner.pageData == null ? page.e("j_id1:javax.faces.ViewState:0") : owner.pageData;
            owner.viewState = ((h_2) viewStateElement).b("value");

             // The button id is used both as javax.faces.source and as a parameter name and value.
             owner.pageData = f_2.g(((b_2.e_2) home).a()).b("id", "form_rcdl:j_idt").a("button").get(0).b("id").trim();

            web = (b_2) f_2.d("https://parivahan.gov.in/rcdlstatus/vahan/rcDlHome.xhtml");
            web.c(false);
            web.a(true);
            web.a(120000);
            web.a(a_2.c_2.POST);
            web.a(cookies);
            web.a("https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
            ((b_2.b_3) web.a_5).b("Content-Type", "application/x-www-form-urlencoded");
            ((b_2.b_3) web.a_5).b("Host", "parivahan.gov.in");
            ((b_2.b_3) web.a_5).b("Accept", "application/xml, text/xml, */*; q=0.01");
            ((b_2.b_3) web.a_5).b("Accept-Language", "en-US,en;q=0.5");
            ((b_2.b_3) web.a_5).b("Accept-Encoding", "gzip, deflate, br");
            ((b_2.b_3) web.a_5).b("X-Requested-With", "XMLHttpRequest");
            ((b_2.b_3) web.a_5).b("Faces-Request", "partial/ajax");
            ((b_2.b_3) web.a_5).b("Origin", "https://parivahan.gov.in");
            web.b("Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36");
            web.a("javax.faces.partial.ajax", "true");
            web.a("javax.faces.source", (String) owner.pageData);
            web.a("javax.faces.partial.execute", "@all");
            web.a("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl");
            web.a((String) owner.pageData, (String) owner.pageData);
            web.a("form_rcdl", "form_rcdl");
            web.a("form_rcdl:tf_reg_no1", this.plateLetters);
            web.a("form_rcdl:tf_reg_no2", this.plateDigits);
            web.a("javax.faces.ViewState", owner.viewState);
            a_2.e_2 search=web.a();
            // From here viewState holds the whole response body, and later only the authority
            // text.
            owner.viewState = ((b_2.e_2) search).a();
            if (owner.viewState.contains("Registration No. does not exist!!!")) {
                owner.runOnUiThread(() -> Toast.makeText(owner,"Not registerd number", Toast.LENGTH_SHORT).show());
                owner.dismissDialog();
                owner.finish();
            } else {
                // Keeps the text from the first "<table" up to, but not including, the last
                // "</table>". The wrapper below makes it a parseable document.
                owner.pageData = owner.viewState.substring(owner.viewState.indexOf("<table"), owner.viewState.lastIndexOf("</table>"));
                owner.pageData = f_2.g("<!DOCTYPE html><html><body>" + owner.pageData + "</body></html>");
                // 62 is the length of the div marker string, so index points just past it.
                int index = owner.viewState.indexOf("<div class=\"font-bold top-space bottom-space text-capitalize\">") + 62;
                owner.viewState = owner.viewState.substring(index, owner.viewState.indexOf("</div>", index)).replaceAll("Registering Authority:", "").trim();
                owner.pageData = ((org.jsoup.nodes.f_2) owner.pageData).f("table").d();
                if (owner.pageData != null) {
                    // Cells are read by fixed row and column: row 0 cell 3 is the authority, row 1
                    // cells 1 and 3 are model and owner, row 2 is the date, row 3 is fuel and
                    // engine, row 4 is the chassis. Any change in table shape throws, and the run
                    // ends without a result.
                    owner.registeringAuthority = ((h_2) owner.pageData).f("tr").get(0).f("td").get(3).o();
                    owner.makeModel = ((h_2) owner.pageData).f("tr").get(1).f("td").get(1).o();
                    String ownerName= ((h_2) owner.pageData).f("tr").get(1).f("td").get(3).o();
                    String rdate = ((h_2) owner.pageData).f("tr").get(2).f("td").get(1).o();
                    String fuelTypes = ((h_2) owner.pageData).f("tr").get(3).f("td").get(1).o();
                    String engineNumber = ((h_2) owner.pageData).f("tr").get(3).f("td").get(3).o().trim();
                    String chasisNumber = ((h_2) owner.pageData).f("tr").get(4).f("td").get(1).o();

                    ArrayList<VehicleTable> veposibe= new ArrayList<VehicleTable>();
                    veposibe.clear();
                    // Arguments follow VehicleTable's constructor order. The registration number
                    // is rebuilt from the plate parts that were sent.
                    VehicleTable vehicle_Recod = new VehicleTable(plateLetters + plateDigits,
                            owner.makeModel, ownerName,
                            ((h_2) owner.pageData).f("tr").get(5).f("td").get(1).o(),
                            engineNumber,
                            ((h_2) owner.pageData).f("tr").get(5).f("td").get(3).o(),
                            chasisNumber,
                            rdate,
                            owner.registeringAuthority,
                            owner.viewState,
                            fuelTypes,
                            ((h_2) owner.pageData).f("tr").get(6).f("td").get(1).o());

                    owner.searchResults.add(vehicle_Recod);

                } else {
                    owner.runOnUiThread(() -> Toast.makeText(owner,"Not registerd number", Toast.LENGTH_SHORT).show());

                    owner.dismissDialog();
                    owner.finish();
                }
            }
             } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPostExecute(Object obj) {
        super.onPostExecute((String) obj);
        try {
            if (owner.searchResults.size() > 0) {
                owner.vehicle = (VehicleTable) owner.searchResults.get(0);
                owner.chassisNumberView.setText(owner.vehicle.getChassisNumber());
                owner.engineNumberView.setText(owner.vehicle.getEngineNumber());
                owner.registeringAuthorityView.setText(owner.vehicle.getRegisteringAuthority());
                owner.vehicleAgeView.setText(owner.formatVehicleAge(owner.vehicle.getRegistrationDate()));
                owner.ownerNameView.setText(owner.vehicle.getOwnerName());
                owner.registrationDateView.setText(owner.vehicle.getRegistrationDate());
                owner.makeModelView.setText(owner.vehicle.getMakerModel());
                owner.insuranceView.setText(owner.vehicle.getInsuranceUpto());
                owner.vehicleClassView.setText(owner.vehicle.getVehicleClass());
                owner.fitUpToView.setText(owner.vehicle.getFitnessUpto());
            } else if (!owner.isFinishing()) {
                // Nothing parsed yet: run the search again
                owner.searchVehicle(owner.plateLetters, owner.plateDigits);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        }
        // The dialog is closed after every run, including runs that started a retry.
        OwnerInfoActivity.hideDialog(owner);
    }

    public SearchTask(OwnerInfoActivity ownerInfo, String plateletters, String platedigits) {
        this.owner = ownerInfo;
        this.plateLetters = plateletters;
        this.plateDigits = platedigits;
    }
}
