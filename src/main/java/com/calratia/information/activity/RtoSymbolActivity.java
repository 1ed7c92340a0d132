/*
 * Makes every child of the symbolCategories group open RTOSymbolsDetailsActivity, passing the
 * tapped child's text as the "symbols" extra. A category is added by adding a button to the
 * layout, with no change to this code.
 */
package com.calratia.information.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;

/**
 * One row per sign category; a row opens RTOSymbolsDetailsActivity with the category as the
 * "symbols" extra.
 */
public class RtoSymbolActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_symbol);
        findViewById(R.id.img_left_arrow).setOnClickListener(view -> onBackPressed());
        ViewGroup categories = findViewById(R.id.symbolCategories);
        // Only direct children are wired; nested views get no listener.
        for (int i = 0; i < categories.getChildCount(); i++) {
            categories.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast needs every child to be a Button, and its visible label is the
                    // category value that is sent on.
                    startActivity(new Intent(RtoSymbolActivity.this, RTOSymbolsDetailsActivity.class)
                            .putExtra("symbols", ((Button) view).getText().toString()));
                }
            });
        }
    }
}
