/*
 * Shows a language picker for the exam section, where each of four language rows opens
 * SelectRtoExamOptionActivity with a "lang" extra naming the chosen language. All four click
 * listeners share one Intent built in onCreate. onResume calls SignImages.setup with the
 * application context each time the screen comes back to the front.
 */
package com.calratia.information.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;

import app.data.SignImages;

public class RTOExamActivity extends AppCompatActivity {
    /**
     * Language rows looked up in onCreate from activity_rto_exam; each row's click listener writes
     * its own lang value.
     */
    public LinearLayout englishLayout, hindiLayout, marathiLayout,gujaratiLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_exam);
        englishLayout = findViewById(R.id.ll_Lang_english);
        hindiLayout = findViewById(R.id.ll_Lang_hindi);
        marathiLayout = findViewById(R.id.ll_Lang_marathi);
        gujaratiLayout = findViewById(R.id.ll_Lang_gujarati);

        ImageView moreArrow = findViewById(R.id.img_left_arrow);
        getWindowManager().getDefaultDisplay().getSize(new Point());
        moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ImageView more_App = findViewById(R.id.iv_more_app);
        ImageView blast = findViewById(R.id.iv_blast);
        // One Intent is shared by all four listeners, and putExtra replaces the "lang" value on
        // each tap, so the extra always carries the latest tap's language: tapping English, going
        // back, then tapping Hindi sends "hindi".
        Intent intent = new Intent(RTOExamActivity.this, SelectRtoExamOptionActivity.class);
        englishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("lang","english");
                startActivity(intent);
            }
        });
        hindiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("lang","hindi");
                startActivity(intent);
            }
        });
        marathiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("lang","marathi");
                startActivity(intent);
            }
        });
        gujaratiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("lang","gujarati");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so SignImages.setup is called again after
        // returning from the exam screens; it receives the application context rather than the
        // activity.
        SignImages.setup(getApplicationContext());
    }
}
