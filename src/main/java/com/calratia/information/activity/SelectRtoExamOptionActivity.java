/*
 * Shows four buttons whose labels come from a per-language string array and whose taps open the
 * question bank, preparation, mock test and history screens. The "lang" extra this screen received
 * picks the array. It is also passed unchanged to whichever screen opens, so every later screen
 * sees the same language.
 */
package com.calratia.information.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calratia.information.R;

/**
 * The RTO exam's choices for the language in the "lang" extra: practice, mock test, question bank
 * and exam history, each opened with the same "lang".
 */
public class SelectRtoExamOptionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_rto_exam_option);
        String lang = getIntent().getStringExtra("lang");
        // The caller must set "lang". The match ignores case, and any value other than english,
        // gujarati or hindi falls through to the Marathi titles.
        int titles = lang.equalsIgnoreCase("english") ? R.array.qustion_page_english
                : lang.equalsIgnoreCase("gujarati") ? R.array.qustion_page_gujarati
                : lang.equalsIgnoreCase("hindi") ? R.array.qustion_page_hindi : R.array.qustion_page_marathi;
        String[] pageTitles = getResources().getStringArray(titles);
        ((ImageView) findViewById(R.id.img_left_arrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each array must hold at least four titles in this order: index 0 labels the question
        // bank and index 3 the history button.
        open(R.id.btnQuestionBank, pageTitles[0], QuestionBankActivity.class, lang);
        open(R.id.btnPrepare, pageTitles[1], PrepareExamActivity.class, lang);
        open(R.id.btnMockTest, pageTitles[2], StartExamActivity.class, lang);
        open(R.id.btnExamHistory, pageTitles[3], ExamHistoryActivity.class, lang);
    }

    private void open(int buttonId, String title, final Class<?> screen, final String lang) {
        Button button = findViewById(buttonId);
        button.setText(title);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SelectRtoExamOptionActivity.this, screen).putExtra("lang", lang));
            }
        });
    }
}
