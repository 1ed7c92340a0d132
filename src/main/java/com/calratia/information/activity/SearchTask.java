/*
 * Fetches one vehicle's registration details from the parivahan.gov.in status form in the
 * background and hands them to OwnerInfoActivity. doInBackground loads the form page for its
 * session cookies, JSF view state and submit button id, then posts the plate parts as a JSF
 * partial Ajax request and reads fixed cells of the first table in the reply into a VehicleTable
 * added to owner.searchResults. onPostExecute, on the UI thread, copies that record into the
 * owner's views or, when nothing was parsed, starts one more search. All state passes through the
 * owner's public fields, not through the task's result.
 */
package com.calratia.information.activity;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.Toast;

import com.calratia.information.models.VehicleTable;


import java.util.Map;


/**
 * Raw AsyncTask: parameters and result are plain Objects, and doInBackground returns null on every
 * path.
 */
public class SearchTask extends AsyncTask{
    /**
     * The activity whose fields the task reads and writes; plateLetters and plateDigits are the
     * two form inputs.
     */
    public final OwnerInfoActivity owner;
    public final String plateLetters;
    public final String plateDigits;

    /**
     * Runs off the UI thread; any failure returns null and leaves searchResults empty, which
     * onPostExecute treats as a reason to retry.
     */
    @Override
    @SuppressLint("WrongThread")
    public Object doInBackground(Object[] objArr) {
        Connection web;
        Map<String, String> cookies;
        Connection.Response home;


        try {
            // Cleared first so a retry does not find the previous run's results.
            owner.searchResults.clear();
            web = Jsoup.connect("https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
            web.validateTLSCertificates(false);
            web.ignoreContentType(true);
            // Two-minute timeout, in milliseconds, for the request.
            web.timeout(120000);
            // An HTTP error status still gives a response instead of an exception.
            web.ignoreHttpErrors(true);
            web.method(Connection.Method.GET);
            home = web.execute();
            // The session cookies are replayed on the POST so the server matches it to the view
            // state taken from this page.
            cookies = home.cookies();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            Document page = Jsoup.parse(home.body());
            // The view state token comes from the hidden input named javax.faces.ViewState.
            owner.pageData = page.getElementsByAttributeValue("name", "javax.faces.ViewState").first();
            // Falls back to the element with id j_id1:javax.faces.ViewState:0
            Object viewStateElement = owner.pageData == null ? page.getElementById("j_id1:javax.faces.ViewState:0") : owner.pageData;
            owner.viewState = ((Element) viewStateElement).attr("value");

             // The id of the first button under an element whose id starts with form_rcdl:j_idt;
             // if there is no such button, get(0) throws and control reaches the catch below.
             owner.pageData = Jsoup.parse(home.body()).getElementsByAttributeValueStarting("id", "form_rcdl:j_idt").select("button").get(0).attr("id").trim();

            web = Jsoup.connect("https://parivahan.gov.in/rcdlstatus/vahan/rcDlHome.xhtml");
            web.validateTLSCertificates(false);
            web.ignoreContentType(true);
            web.timeout(120000);
            web.method(Connection.Method.POST);
            web.cookies(cookies);
            web.referrer("https://parivahan.gov.in/rcdlstatus/?pur_cd=102");
            web.header("Content-Type", "application/x-www-form-urlencoded");
            web.header("Host", "parivahan.gov.in");
            web.header("Accept", "application/xml, text/xml, */*; q=0.01");
            web.header("Accept-Language", "en-US,en;q=0.5");
            web.header("Accept-Encoding", "gzip, deflate, br");
            web.header("X-Requested-With", "XMLHttpRequest");
            web.header("Faces-Request", "partial/ajax");
            web.header("Origin", "https://parivahan.gov.in");
            web.userAgent("Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36");
            web.data("javax.faces.partial.ajax", "true");
            // Sending the button id as javax.faces.source and as a parameter named and valued by
            // itself makes the request read as a click on that button in a JSF partial request.
            web.data("javax.faces.source", (String) owner.pageData);
            web.data("javax.faces.partial.execute", "@all");
            web.data("javax.faces.partial.render", "form_rcdl:pnl_show form_rcdl:pg_show form_rcdl:rcdl_pnl");
            web.data((String) owner.pageData, (String) owner.pageData);
            web.data("form_rcdl", "form_rcdl");
            // Letters and digits go in separate fields, e.g. "MH12AB" and "1234".
            web.data("form_rcdl:tf_reg_no1", this.plateLetters);
            web.data("form_rcdl:tf_reg_no2", this.plateDigits);
            web.data("javax.faces.ViewState", owner.viewState);
            Connection.Response search=web.execute();
            // viewState is reused to hold the whole response body.
            owner.viewState = search.body();
            // A not-found reply shows a toast on the UI thread and finishes the activity, leaving
            // searchResults empty.
            if (owner.viewState.contains("Registration No. does not exist!!!")) {
                owner.runOnUiThread(() -> Toast.makeText(owner,"Not registerd number", Toast.LENGTH_SHORT).show());
                owner.dismissDialog();
                owner.finish();
            } else {
                // Keeps the text from the first "<table" to the last "</table>" and wraps it in a
                // minimal HTML page for Jsoup; a reply with no table makes substring throw, which
                // the catch below handles.
                owner.pageData = owner.viewState.substring(owner.viewState.indexOf("<table"), owner.viewState.lastIndexOf("</table>"));
                owner.pageData = Jsoup.parse("<!DOCTYPE html><html><body>" + owner.pageData + "</body></html>");
                // 62 is the length of the opening div tag searched for, so index points at the
                // first character after it.
                int index = owner.viewState.indexOf("<div class=\"font-bold top-space bottom-space text-capitalize\">") + 62;
                // viewState now holds that div's text up to the next </div>, with the "Registering
                // Authority:" label removed; it is passed into the VehicleTable below.
                owner.viewState = owner.viewState.substring(index, owner.viewState.indexOf("</div>", index)).replaceAll("Registering Authority:", "").trim();
                owner.pageData = ((Document) owner.pageData).select("table").first();
                if (owner.pageData != null) {
                    // Values are read by fixed row and cell position in the first table, e.g. row
                    // 0 cell 3 and row 1 cells 1 and 3; a missing row or cell throws and ends in
                    // the catch. registeringAuthority and makeModel are static fields of
                    // OwnerInfoActivity.
                    owner.registeringAuthority = ((Element) owner.pageData).select("tr").get(0).select("td").get(3).text();
                    owner.makeModel = ((Element) owner.pageData).select("tr").get(1).select("td").get(1).text();
                    String ownerName= ((Element) owner.pageData).select("tr").get(1).select("td").get(3).text();
                    String rdate = ((Element) owner.pageData).select("tr").get(2).select("td").get(1).text();
                    String fuelTypes = ((Element) owner.pageData).select("tr").get(3).select("td").get(1).text();
                    String engineNumber = ((Element) owner.pageData).select("tr").get(3).select("td").get(3).text().trim();
                    String chasisNumber = ((Element) owner.pageData).select("tr").get(4).select("td").get(1).text();

                    // The registration number is the two plate parts joined without a space, as
                    // they were sent.
                    VehicleTable vehicle = new VehicleTable(plateLetters + plateDigits,
                            owner.makeModel, ownerName,
                            ((Element) owner.pageData).select("tr").get(5).select("td").get(1).text(),
                            engineNumber,
                            ((Element) owner.pageData).select("tr").get(5).select("td").get(3).text(),
                            chasisNumber,
                            rdate,
                            owner.registeringAuthority,
                            owner.viewState,
                            fuelTypes,
                            ((Element) owner.pageData).select("tr").get(6).select("td").get(1).text());

                    // At most one record is added per run.
                    owner.searchResults.add(vehicle);

                } else {
                    owner.runOnUiThread(() -> Toast.makeText(owner,"Not registerd number", Toast.LENGTH_SHORT).show());

                    owner.dismissDialog();
                    owner.finish();
                }
            }
             } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the UI thread after doInBackground, so the view updates happen here.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        try {
            // Only the first parsed record is shown; with none, a retry starts only if the
            // activity is not finishing.
            if (owner.searchResults.size() > 0) {
                owner.vehicle = owner.searchResults.get(0);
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
            } else if (!owner.isFinishing() && !owner.searchRetried) {
                // Nothing parsed yet: run the search once more
                owner.searchRetried = true;
                owner.searchVehicle(owner.plateLetters, owner.plateDigits);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The dialog is closed after every run, including a run that started the retry.
        OwnerInfoActivity.hideDialog(owner);
    }

    /**
     * Stores the activity and the two plate parts the form request will send.
     */
    public SearchTask(OwnerInfoActivity ownerInfo, String plateletters, String platedigits) {
        this.owner = ownerInfo;
        this.plateLetters = plateletters;
        this.plateDigits = platedigits;
    }
}
