/*
 * Shows one news item's title, date, description and image. The item is read by index from
 * RtoNewsActivity's static newsList, using the "abc" extra (0 when missing).
 */
package com.calratia.information.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calratia.information.R;

/**
 * One item of the RTO news, picked by the "abc" extra from RtoNewsActivity's loaded list.
 */
public class RtoNewsShowActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_news_show);
        findViewById(R.id.img_left_arrow).setOnClickListener(view -> onBackPressed());
        // A process restarted on this screen has no list yet: back to the list screen, which
        // loads it again.
        if (RtoNewsActivity.newsList.isEmpty()) {
            finish();
            return;
        }
        // An index past the end of the list throws IndexOutOfBoundsException here, so the extra
        // must come from the list that is currently published.
        RtoNewsActivity.News news = RtoNewsActivity.newsList.get(getIntent().getIntExtra("abc", 0));
        ((TextView) findViewById(R.id.news_title)).setText(news.title);
        ((TextView) findViewById(R.id.news_date)).setText(news.date);
        ((TextView) findViewById(R.id.news_description)).setText(news.description);
        Glide.with(this).load(news.image).into((ImageView) findViewById(R.id.news_image));
    }
}
