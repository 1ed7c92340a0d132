/*
 * Shows one language's question bank as two swipeable tabs, with a QuestionFragment at position 0
 * and a TrafficSignFragment at position 1. onCreate reads the "lang" extra, loads that language's
 * JSON asset into the static languageJson, and sets languageName, the tab titles and the header
 * from string arrays for that language. Two listeners keep the TabLayout and the ViewPager in
 * step: picking a tab moves the pager, and swiping the pager selects the matching tab.
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.calratia.information.R;

import app.fragment.QuestionFragment;
import app.fragment.TrafficSignFragment;

import java.io.IOException;
import java.io.InputStream;

public class QuestionBankActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Static, so the chosen language outlives this instance. Each onCreate overwrites both fields
     * with the latest language.
     */
    public static String languageName;
    public static String languageJson;
    /**
     * Tab labels for the language. The array needs at least two entries, one for each tab.
     */
    public String[] tabTitles;
    /**
     * Only the first entry is used, as the header text.
     */
    public String[] pageTitles;
    public TabLayout tabLayout;
    public TextView headerText;
    public ViewPager viewPager;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_question_bank);
        this.headerText = findViewById(R.id.id_header);
        // The array is read and its result is discarded.
        getResources().getStringArray(R.array.Lang);
        ((ImageView) findViewById(R.id.img_left_arrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionBankActivity.this.onBackPressed();
            }
        });
        ImageView moreAppImage = findViewById(R.id.iv_more_app);
        ImageView blastImage = findViewById(R.id.iv_blast);
        // The "lang" extra must be present. Any value other than english, gujarati or hindi,
        // compared without regard to case, selects marathi.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            languageJson = readAssetJson("english");
            languageName = "english";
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
        // Tabs are added in the same order as the adapter's pages, so a tab index and a page index
        // always match.
        TabLayout.Tab firstTab = this.tabLayout.newTab();
        firstTab.setText(this.tabTitles[0]);
        this.tabLayout.addTab(firstTab);
        TabLayout.Tab secondTab = this.tabLayout.newTab();
        secondTab.setText(this.tabTitles[1]);
        this.tabLayout.addTab(secondTab);
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        this.viewPager = findViewById(R.id.pager);
        this.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // A tab selection drives the pager here, and the page listener below drives the tab, so
        // either control updates the other.
        this.tabLayout.setOnTabSelectedListener(this);
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt finds a tab for positions 0 and 1, the only positions the two-page
                // adapter produces.
                QuestionBankActivity.this.tabLayout.getTabAt(position).select();
            }
        });
    }

    // Reads "<lang>.json" from the assets; returns null if it cannot be read
    public String readAssetJson(String lang) {
        String json;
        try {
            InputStream input = getAssets().open(lang +".json");
            // The buffer is sized from available() and filled by one read, and the bytes are then
            // decoded as UTF-8; an IOException makes it return null.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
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

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, to match the two tabs added in onCreate.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built whenever FragmentPagerAdapter asks for a page that its
            // FragmentManager does not already hold.
            return position == 0 ? new QuestionFragment() : new TrafficSignFragment();
        }
    }
}
