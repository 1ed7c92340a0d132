/*
 * Offers a choice of four countries for vehicle lookups. The India row leaves this screen as the
 * back key would, and the Australia row opens AustraliyaActivity with a transition. The Canada and
 * UK rows each build a new dialog of external search options on every tap. Each option opens its
 * address with an ACTION_VIEW intent and dismisses the dialog only when that start succeeds.
 * onResume calls SignImages.setup with the application context each time the screen comes to the
 * foreground.
 */
package com.calratia.information.activity;

import app.data.SignImages;
import app.libs.shared.support.http.HttpUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;

public class OtherCountryActivity extends AppCompatActivity {

    /**
     * The four row containers are looked up once in onCreate and used only to attach click
     * listeners.
     */
    public LinearLayout indiaLayout, australiyaLayout, canadaLayout, ukLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_country);


        indiaLayout = (LinearLayout) findViewById(R.id.ll_india);
        australiyaLayout = (LinearLayout) findViewById(R.id.ll_australiya);
        canadaLayout = (LinearLayout) findViewById(R.id.ll_canada);
        // Each row id must exist in activity_other_country. Otherwise findViewById returns null
        // and the setOnClickListener calls below would fail.
        ukLayout = (LinearLayout) findViewById(R.id.ll_unitedkingdome);

        ImageView img_left_arrow = (ImageView) findViewById(R.id.img_left_arrow);
        img_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header arrow finishes this activity directly, without the back handling that
                // the India row goes through.
                finish();
            }
        });

        ImageView ivMoreApp = findViewById(R.id.iv_more_app);
        ImageView ivBlast = findViewById(R.id.iv_blast);

        indiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // India uses onBackPressed, so the user returns to the screen that started this
                // one rather than opening a new screen.
                onBackPressed();
            }
        });

        australiyaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OtherCountryActivity.this,AustraliyaActivity.class));
                // Applies the right_in and left_out animations to this switch. It must follow
                // startActivity directly to take effect.
                overridePendingTransition(R.anim.right_in,R.anim.left_out);
            }
        });

        canadaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new Dialog is built on every tap, so texts and listeners are set afresh each
                // time and no state carries over between openings.
                final Dialog dialog = new Dialog(OtherCountryActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.link_dolg_forefuntion);
                // The transparent window background leaves only the layout's own drawing visible
                // instead of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The width is the value from HttpUtils.getScreenWidth less 50, and the height
                // wraps the content. For a width of 1080 the dialog is 1030 wide.
                int dialogWidth = HttpUtils.getScreenWidth() - 50;
                dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                // These views come from the dialog's layout, so they must be looked up on the
                // dialog after its setContentView, not on the activity.
                Button bt_ok = (Button) dialog.findViewById(R.id.btnYes);
                TextView option_one = (TextView) dialog.findViewById(R.id.option_one);
                TextView option_two = (TextView) dialog.findViewById(R.id.option_two);
                TextView option_three = (TextView) dialog.findViewById(R.id.option_three);
                TextView option_fore = (TextView) dialog.findViewById(R.id.option_fore);
                TextView headertv = (TextView) dialog.findViewById(R.id.headertv);

                // The shared layout's four option slots are labeled in code, and each slot is
                // paired below with one Canadian search address.
                headertv.setText("Canada");
                option_one.setText("Search by VIN");
                option_two.setText("Search boats");
                option_three.setText("Search boat motors");
                option_fore.setText("Search bikes");

                option_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://app.cpic-cipc.ca/English/searchformvin.cfm"));
                            startActivity(intent);
                            // The dialog is dismissed only after startActivity returns. If no app
                            // handles the address, the exception is caught and the dialog stays
                            // open for another choice.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                option_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://app.cpic-cipc.ca/English/searchformboats.cfm"));
                            startActivity(intent);
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                option_three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://app.cpic-cipc.ca/English/searchformboatmotors.cfm"));
                            startActivity(intent);
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                option_fore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("http://app.cpic-cipc.ca/English/searchformbikes.cfm"));
                            startActivity(intent);
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The confirm button only closes the dialog and opens nothing.
                bt_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                // The dialog was created in this same click and not yet shown, so this check
                // reaches show(). cancel() would only run for a dialog already on screen.
                if (dialog.isShowing()) {
                    dialog.cancel();
                } else {
                    dialog.show();
                }
            }
        });

        ukLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built per tap like the Canada dialog, with the same transparent background and
                // width rule.
                final Dialog dialog = new Dialog(OtherCountryActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The UK row uses a single-option layout, so only one option view and the header
                // are looked up.
                dialog.setContentView(R.layout.link_dolg_for_one);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                int dialogWidth = HttpUtils.getScreenWidth() - 50;
                dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                Button bt_ok = (Button) dialog.findViewById(R.id.btnYes);
                TextView option_one = (TextView) dialog.findViewById(R.id.option_one);
                TextView headertv = (TextView) dialog.findViewById(R.id.headertv);

                headertv.setText("United Kingdom");
                option_one.setText("UK Vehicle Search");

                // Follows the same pattern as the Canadian options: open the address, then close
                // the dialog only on success.
                option_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://www.gov.uk/check-mot-history"));
                            startActivity(intent);
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                bt_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                if (dialog.isShowing()) {
                    dialog.cancel();
                } else {
                    dialog.show();
                }
            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first start, and passes the application context,
        // which outlives this activity.
        SignImages.setup(getApplicationContext());
    }
}
