/*
 * Loads the RTO news feed on a background thread and lists it. onCreate prepares a non-cancelable
 * progress dialog and starts NewsLoadTask: onPreExecute shows the dialog, doInBackground downloads
 * and parses the feed, and onPostExecute replaces the static newsList, attaches the adapter and
 * hides the dialog. The adapter is given the same list object that is published in newsList. A
 * row's position therefore indexes the same items that RtoNewsShowActivity reads.
 */
package com.calratia.information.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calratia.information.R;
import com.calratia.information.util.GlobalReferenceEngine;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;

import app.api.callback.RtoNewsImageListener;
import app.api.callback.RtoNewsItemClickListener;
import app.data.SignImages;
import app.libs.shared.support.http.HttpUtils;

/**
 * RTO news fetched as JSON, done as the super and upcoming vehicle lists are; the loaded list is
 * published in newsList for RtoNewsShowActivity to index.
 */
public class RtoNewsActivity extends AppCompatActivity {
    /**
     * Replaced, not filled in place, each time a load finishes; until the first load it is empty,
     * which RtoNewsShowActivity checks for.
     */
    public static ArrayList<News> newsList = new ArrayList<>();
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    /**
     * One item of the news feed.
     */
    public static class News {
        public String title, image, date, description;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_news);
        findViewById(R.id.img_left_arrow).setOnClickListener(view -> onBackPressed());
        recyclerView = findViewById(R.id.news_recycler);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while the feed is loading; only
        // onPostExecute or onDestroy takes it down.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting RTO news ... ");
        new NewsLoadTask().execute();
    }

    @Override
    public void onDestroy() {
        // A feed still loading when the screen goes leaves no dialog window behind.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * An inner class, so it reaches the progressDialog and recyclerView of the activity that
     * started it.
     */
    public class NewsLoadTask extends AsyncTask<Void, Void, ArrayList<News>> {
        @Override
        public void onPreExecute() {
            progressDialog.show();
        }

        @Override
        public ArrayList<News> doInBackground(Void... params) {
            ArrayList<News> loaded = new ArrayList<>();
            try {
                // The answer must be a JSON object whose "data" member is an array; anything else
                // throws into the catch below.
                JSONArray items = new JSONObject(HttpUtils.readUrl(new URL(GlobalReferenceEngine.API_BASE_URL
                        + "application/news/rtonews.json"))).getJSONArray("data");
                // Every item needs all four string keys; a missing one throws, and the items
                // parsed before it are still returned.
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    News news = new News();
                    news.title = item.getString("title");
                    news.image = item.getString("image");
                    news.date = item.getString("date");
                    news.description = item.getString("description");
                    loaded.add(news);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SignImages.onLoadFailed();
            }
            // On failure this is an empty or partial list, never null, so onPostExecute always has
            // a list to show.
            return loaded;
        }

        @Override
        public void onPostExecute(ArrayList<News> loaded) {
            newsList = loaded;
            recyclerView.setLayoutManager(new LinearLayoutManager(RtoNewsActivity.this));
            recyclerView.setAdapter(new NewsAdapter(RtoNewsActivity.this, loaded));
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Static, so it holds the activity explicitly; Glide ties each image load to that activity's
     * lifecycle.
     */
    public static class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {
        public final RtoNewsActivity activity;
        public final ArrayList<News> items;

        public NewsAdapter(RtoNewsActivity activity, ArrayList<News> items) {
            this.activity = activity;
            this.items = items;
        }

        @NonNull
        @Override
        public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.whats_new_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
            News news = items.get(position);
            // The image listener is given the adapter and this holder, so it can act on the row
            // when Glide reports the load as done or failed.
            Glide.with(activity).load(news.image).listener(new RtoNewsImageListener(this, holder)).into(holder.thumbImage);
            holder.nameText.setText(news.title);
            // The listener keeps the bind-time position, which is also an index into newsList
            // because the adapter shows that same list.
            holder.itemView.setOnClickListener(new RtoNewsItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class NewsViewHolder extends RecyclerView.ViewHolder {
            public final ImageView thumbImage;
            public final TextView nameText;
            public final LinearLayout tabLayout;

            public NewsViewHolder(@NonNull View itemView) {
                super(itemView);
                thumbImage = itemView.findViewById(R.id.thumb_image);
                nameText = itemView.findViewById(R.id.text_name);
                tabLayout = itemView.findViewById(R.id.tabLayout);
            }
        }
    }
}
