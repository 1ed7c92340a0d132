package com.calratia.information.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import c.m.a.h_2;
import c.m.a.n;

import com.google.android.material.tabs.TabLayout;
import com.calratia.information.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Two-page question bank for the language named by the "lang" intent extra.
 */
public class QuestionBankActivity extends AppCompatActivity implements TabLayout.d_2 {
    /**
     * Static, so the chosen language and its JSON text outlive this instance. Every onCreate
     * overwrites both, and languageJson is null if the asset could not be read.
     */
    public static String languageName;
    public static String languageJson;
    public String[] tabTitles;
    public String[] pageTitles;
    public TabLayout tabLayout;
    public TextView headerText;
    public ViewPager viewPager;

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        this.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_question_bank);
        this.headerText = findViewById(R.id.id_header);
        getResources().getStringArray(R.array.Lang);
        ((ImageView) findViewById(R.id.img_left_arrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionBankActivity.this.onBackPressed();
            }
        });
        ImageView moreAppImage = findViewById(R.id.iv_more_app);
        ImageView blastImage = findViewById(R.id.iv_blast);
        // The intent must carry a "lang" extra, or equalsIgnoreCase is called on null. Any value
        // other than english, gujarati or hindi falls through to marathi.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            languageJson = readAssetJson("english");
            languageName = "english";
            // The tab array needs at least two entries, because both are read below. The page
            // array needs at least one.
            this.tabTitles = getResources().getStringArray(R.array.tab_english);
            this.pageTitles = getResources().getStringArray(R.array.qustion_page_english);
            this.headerText.setText(this.pageTitles[0]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            languageName = "gujarati";
            languageJson = readAssetJson("gujarati");
            this.tabTitles = getResources().getStringArray(R.array.tab_gujarati);
            this.pageTitles = getResources().getStringArray(R.array.qustion_page_gujarati);
            this.headerText.setText(this.pageTitles[0]);
        }else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            languageName = "hindi" ;
            languageJson = readAssetJson("hindi");
            this.tabTitles = getResources().getStringArray(R.array.tab_hindi);
            this.pageTitles = getResources().getStringArray(R.array.qustion_page_hindi);
            this.headerText.setText(this.pageTitles[0]);
        } else {
            languageName = "marathi";
            languageJson = readAssetJson("marathi");
            this.tabTitles = getResources().getStringArray(R.array.tab_marathi);
            this.pageTitles = getResources().getStringArray(R.array.qustion_page_marathi);
            this.headerText.setText(this.pageTitles[0]);
        }
        this.tabLayout = findViewById(R.id.tabLayout);
        TabLayout tabLayout = this.tabLayout;
        // Exactly two tabs are added, which matches the page count of 2 in TabPagerAdapter.
        TabLayout.g_2 firstTab = tabLayout.d();
        firstTab.a(this.tabTitles[0]);
        tabLayout.a(firstTab);
        tabLayout = this.tabLayout;
        TabLayout.g_2 secondTab = tabLayout.d();
        secondTab.a(this.tabTitles[1]);
        tabLayout.a(secondTab);
        this.tabLayout.setTabGravity(0);
        this.viewPager = findViewById(R.id.pager);
        this.viewPager.setAdapter(new TabPagerAdapter(i()));
        this.tabLayout.setOnTabSelectedListener(this);
        this.viewPager.setOnPageChangeListener(new ViewPager.i_2() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                QuestionBankActivity.this.tabLayout.b(i).a();
            }
        });
    }

    // Reads "<lang>.json" from the assets; returns null if it cannot be read
    public String readAssetJson(String str) {
        String json;
        try {
            InputStream open = getAssets().open(str +".json");
            byte[] buffer = new byte[open.available()];
            open.read(buffer);
            open.close();
            // The bytes are decoded as UTF-8, so the asset must be stored in that encoding.
            json = new String(buffer, "UTF-8");
            return json;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public class TabPagerAdapter extends n {
        public TabPagerAdapter(h_2 fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of tabs built in onCreate.
            return 2;
        }
    }
}
