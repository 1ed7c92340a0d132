/*
 * Shows a screen of six rows, each opening a freshly built Dialog with a transparent background
 * that offers registration or licensing links for one Australian region. The first row's dialog
 * has three options, each launching an ACTION_VIEW intent for a fixed web address. The other rows
 * show one option, handled either by an inline lambda doing the same or by a listener class from
 * app.api.callback that is given this activity and the dialog. Every dialog has a close button
 * that dismisses it, and SignImages.setup runs on each resume.
 */
package com.calratia.information.activity;

import app.api.callback.ActRegoClickListener;
import app.api.callback.DialogDismissClickListener;
import app.api.callback.NswRegoClickListener;
import app.api.callback.NtRegoClickListener;
import app.api.callback.VicRoadsClickListener;
import app.data.SignImages;

import app.libs.shared.support.http.HttpUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;

public class AustraliyaActivity extends AppCompatActivity {
    /**
     * Reassigned by the row click handlers: optionOne by every row, optionTwo and optionThree only
     * by the first, so each refers to the views of the latest dialog that set it.
     */
    public TextView optionOne, optionTwo, optionThree;
    public LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, layoutSix;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_australiya);
        // These ids come from activity_australiya, so setContentView must run first or
        // findViewById returns null for each.
        layoutOne = findViewById(R.id.ll_one);
        layoutTwo = findViewById(R.id.ll_two);
        layoutThree = findViewById(R.id.ll_three);
        layoutFour = findViewById(R.id.ll_fore);
        layoutFive = findViewById(R.id.ll_five);

        layoutSix = findViewById(R.id.ll_six);

        ImageView backImage = findViewById(R.id.img_left_arrow);
        // The back arrow only finishes this activity, returning to the one below it on the back
        // stack.
        backImage.setOnClickListener(view -> finish());

        ImageView iv_more_app = findViewById(R.id.iv_more_app);
        ImageView iv_blast = findViewById(R.id.iv_blast);


        // A new Dialog is built on every tap, so nothing from an earlier dialog, its listeners
        // included, is reused.
        layoutOne.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.link_dolg);
            // The transparent window background leaves only what the dialog layout itself draws
            // visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Width is HttpUtils.getScreenWidth() minus 50 pixels, and the height wraps the
            // content. Every row's dialog uses the same sizing.
            dialog.getWindow().setLayout(HttpUtils.getScreenWidth() - 50, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Both dialog layouts supply a btnYes view, used in every row as the close button.
            Button button = (Button) dialog.findViewById(R.id.btnYes);
            TextView headertv = (TextView) dialog.findViewById(R.id.headertv);

            // Only row one fills in a header; the other rows use the one-option layout and set
            // none.
            headertv.setText("Australia");
            optionOne = (TextView) dialog.findViewById(R.id.option_one);
            optionTwo = (TextView) dialog.findViewById(R.id.option_two);
            optionThree = (TextView) dialog.findViewById(R.id.option_three);
            optionOne.setText("WA vehicle registration");
            optionTwo.setText("WA driver's licence");
            optionThree.setText("WA driver services");
            // Each option hands its web address to the system through ACTION_VIEW, which picks an
            // app such as a browser to open it.
            optionOne.setOnClickListener(v -> {
                Intent intent = null;
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://online.transport.wa.gov.au/webExternal/registration/;jsessionid=JiyMS4Xuf8GewJ0Iu1A7ExxBf6EPHRXJhGg5ZOBiHCmPvw47qq60!-931912351!1051267256?0"));
                    startActivity(intent);
                    // Dismissal comes after startActivity, so when no app can handle the intent
                    // the thrown ActivityNotFoundException skips it, is printed, and the dialog
                    // stays open.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            optionTwo.setOnClickListener(v -> {
                Intent intent = null;
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://online.transport.wa.gov.au/webExternal/driver/?0"));
                    startActivity(intent);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            optionThree.setOnClickListener(v -> {
                Intent intent = null;
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.transport.wa.gov.au/licensing/"));
                    startActivity(intent);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The close button only dismisses; the isShowing check turns a second tap into a
            // no-op.
            button.setOnClickListener(view1 -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
            );
            // The dialog was created just above and is not yet showing, so this takes the show
            // branch.
            if (dialog.isShowing()) dialog.cancel();
            else dialog.show();

        });


        // The remaining rows share the first row's dialog setup but use the one-option layout.
        layoutTwo.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.link_dolg_for_one);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // For example, a screen width of 1080 pixels gives a dialog 1030 pixels wide.
            dialog.getWindow().setLayout(HttpUtils.getScreenWidth() - 50, FrameLayout.LayoutParams.WRAP_CONTENT);
            Button button = (Button) dialog.findViewById(R.id.btnYes);
            optionOne = (TextView) dialog.findViewById(R.id.option_one);
            optionOne.setText("VicRoads registration enquiry");
            // The listener receives this activity and the dialog; what it opens and whether it
            // dismisses the dialog are decided in that class.
            optionOne.setOnClickListener(new VicRoadsClickListener(this, dialog));

            // Unlike the other rows, which dismiss inline, this row's close button also goes
            // through a listener class given the activity and the dialog.
            button.setOnClickListener(new DialogDismissClickListener(this, dialog));
            if (dialog.isShowing()) dialog.cancel();
            else dialog.show();

        });

        layoutThree.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.link_dolg_for_one);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(HttpUtils.getScreenWidth() - 50, FrameLayout.LayoutParams.WRAP_CONTENT);
            Button button = (Button) dialog.findViewById(R.id.btnYes);

            optionOne = (TextView) dialog.findViewById(R.id.option_one);
            optionOne.setText("Queensland rego check");
            // Same pattern as the first row's options: open the address, then dismiss only if the
            // launch did not throw.
            optionOne.setOnClickListener(v -> {
                Intent intent;
                try {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.service.transport.qld.gov.au/checkrego/public/Welcome.xhtml?dswid=-460"));
                    startActivity(intent);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


            button.setOnClickListener(view1 -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
            );
            if (dialog.isShowing()) dialog.cancel();
            else dialog.show();
        });

        layoutFour.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.link_dolg_for_one);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(HttpUtils.getScreenWidth() - 50, FrameLayout.LayoutParams.WRAP_CONTENT);
            Button button = (Button) dialog.findViewById(R.id.btnYes);

            optionOne = (TextView) dialog.findViewById(R.id.option_one);
            optionOne.setText("ACT registration check");
            // Handled by a listener class from app.api.callback built with this activity and the
            // dialog, as in rows two, five and six.
            optionOne.setOnClickListener(new ActRegoClickListener(this, dialog));


            button.setOnClickListener(view1 -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
            );
            if (dialog.isShowing()) dialog.cancel();
            else dialog.show();
        });

        layoutFive.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.link_dolg_for_one);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(HttpUtils.getScreenWidth() - 50, FrameLayout.LayoutParams.WRAP_CONTENT);
            Button button = (Button) dialog.findViewById(R.id.btnYes);

            optionOne = (TextView) dialog.findViewById(R.id.option_one);
            optionOne.setText("NSW free rego check");
            optionOne.setOnClickListener(new NswRegoClickListener(this, dialog));


            button.setOnClickListener(view1 -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
            );
            if (dialog.isShowing()) dialog.cancel();
            else dialog.show();
        });


        layoutSix.setOnClickListener(view -> {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.link_dolg_for_one);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setLayout(HttpUtils.getScreenWidth() - 50, FrameLayout.LayoutParams.WRAP_CONTENT);
            Button button = (Button) dialog.findViewById(R.id.btnYes);

            optionOne = (TextView) dialog.findViewById(R.id.option_one);
            optionOne.setText("NT rego check");
            optionOne.setOnClickListener(new NtRegoClickListener(this, dialog));


            button.setOnClickListener(view1 -> {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
            );
            if (dialog.isShowing()) dialog.cancel();
            else dialog.show();
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just at creation, and passes the application context, which
        // outlives this activity.
        SignImages.setup(getApplicationContext());
    }
}
