/*
 * A tap opens the main screen's drawer through DrawerLayout.openDrawer with Gravity.LEFT, which
 * looks for the drawer attached to the left edge.
 */
package app.api.callback;

import android.view.Gravity;
import android.view.View;

import com.calratia.information.activity.SearchMainActivity;

public class DialogClickListener implements View.OnClickListener {
    public final SearchMainActivity activity;

    public DialogClickListener(SearchMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
