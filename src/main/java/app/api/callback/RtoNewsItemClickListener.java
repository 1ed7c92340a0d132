/*
 * Opens RtoNewsShowActivity for one news row and passes the row's position as the int extra abc.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;

import com.calratia.information.activity.RtoNewsActivity;
import com.calratia.information.activity.RtoNewsShowActivity;

public class RtoNewsItemClickListener implements View.OnClickListener {

    public final int position;
    public final RtoNewsActivity.NewsAdapter adapter;

    public RtoNewsItemClickListener(RtoNewsActivity.NewsAdapter adapter, int position) {
        this.adapter = adapter;
        // The position is fixed when the listener is made, so the extra always names the row as it
        // was bound.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, RtoNewsShowActivity.class);
        intent.putExtra("abc", position);
        adapter.activity.startActivity(intent);
    }
}
