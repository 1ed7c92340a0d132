/*
 * Opens SuperVehicalShowActivity for one list row and passes the row's position under the extra
 * key "abc". The adapter's context is used to start it, and the position is fixed when the
 * listener is constructed.
 */
package app.api.callback;

import android.content.Intent;
import android.view.View;

import com.calratia.information.activity.SuperVehicalShowActivity;
import com.calratia.information.activity.SupervehicalActivity;

public class SuperVehicalClickListener implements View.OnClickListener {
    private final int position;
    private final SupervehicalActivity.SupervehicalAdapter adapter;
    
    public SuperVehicalClickListener(SupervehicalActivity.SupervehicalAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, SuperVehicalShowActivity.class);
        intent.putExtra("abc", position);
        adapter.context.startActivity(intent);
    }
}
