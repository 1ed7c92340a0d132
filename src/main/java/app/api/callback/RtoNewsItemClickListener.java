package app.api.callback;

import android.content.Intent;
import android.view.View;

import com.calratia.information.activity.RtoNewsActivity;
import com.calratia.information.activity.RtoNewsShowActivity;

/**
 * Opens the news detail screen for one row.
 */
public class RtoNewsItemClickListener implements View.OnClickListener {

    public final int position;
    public final RtoNewsActivity.NewsAdapter listener;

    public RtoNewsItemClickListener(RtoNewsActivity.NewsAdapter listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(listener.activity, RtoNewsShowActivity.class);
        // The position fixed at construction goes under the "abc" extra.
        intent.putExtra("abc", position);
        listener.activity.startActivity(intent);
    }
}
