/*
 * Lists the traffic signs in signImages, one row each with a 1-based number, the picture and a
 * name in the language given by QuestionBankActivity.languageName. The row count comes from
 * signImages alone. Names are read by the same index, so each language's name array needs at least
 * as many entries, in the same order.
 */
package app.fragment;

import app.data.SignImages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calratia.information.R;
import com.calratia.information.activity.QuestionBankActivity;

public class TrafficSignFragment extends Fragment {
    public ListView listView;
    /**
     * Order matters: entry i pairs with names[i] in the chosen language array and is shown with
     * the number i+1.
     */
    public int[] signImages = {R.drawable.sign163, R.drawable.sign165, R.drawable.sign166
            , R.drawable.sign81, R.drawable.sign76, R.drawable.sign69, R.drawable.sign4
            , R.drawable.sign19, R.drawable.sign90, R.drawable.sign67, R.drawable.sign20
            , R.drawable.sign3, R.drawable.sign9, R.drawable.sign17, R.drawable.sign18
            , R.drawable.sign16, R.drawable.sign162, R.drawable.sign89, R.drawable.sign64
            , R.drawable.sign14, R.drawable.sign21, R.drawable.sign30, R.drawable.sign82
            , R.drawable.sign83, R.drawable.sign91, R.drawable.sign94, R.drawable.sign6
            , R.drawable.sign65, R.drawable.sign80, R.drawable.sign11, R.drawable.sign22
            , R.drawable.sign15, R.drawable.sign164, R.drawable.sign12, R.drawable.sign92
            , R.drawable.sign167, R.drawable.sign24, R.drawable.sign25, R.drawable.sign26
            , R.drawable.sign28, R.drawable.sign5, R.drawable.sign47, R.drawable.sign38
            , R.drawable.sign1, R.drawable.sign40, R.drawable.sign41, R.drawable.sign32
            , R.drawable.sign7, R.drawable.sign46, R.drawable.sign70, R.drawable.sign13
            , R.drawable.sign118, R.drawable.sign72, R.drawable.sign71, R.drawable.sign129
            , R.drawable.sign34, R.drawable.sign35, R.drawable.sign29, R.drawable.sign120
            , R.drawable.warning_road_narrowing_right, R.drawable.warning_road_narrowing_left
            , R.drawable.two_way_traffic_straight_ahead, R.drawable.sign10, R.drawable.truck_lay_bay
            , R.drawable.toll_boot_ahead, R.drawable.sign2, R.drawable.sign52, R.drawable.sign53
            , R.drawable.sign55, R.drawable.sign54, R.drawable.sign161, R.drawable.sign56
            , R.drawable.sign66, R.drawable.sign78, R.drawable.sign160, R.drawable.sign43
            , R.drawable.sign75, R.drawable.sign50, R.drawable.sign74, R.drawable.pedestrian_subway
    , R.drawable.repair_facility};

    public TrafficSignAdapter adapter;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_traffic_sign, container, false);
       listView = view.findViewById(R.id.listview);
       // A new adapter is built each time the view is created, and it reads languageName only
       // then. A language change therefore shows up once the view is rebuilt.
       adapter = new TrafficSignAdapter(getContext());
       listView.setAdapter(adapter);
        return view;
    }

    public class TrafficSignAdapter extends BaseAdapter {
        public Context context;
        public String[] names;
        public TrafficSignAdapter(Context context) {
            this.context = context;
            context.getAssets();

            // The match ignores case, and any unlisted language falls back to the marathi names.
            // languageName must be non-null here.
            if (QuestionBankActivity.languageName.equalsIgnoreCase("english")){
                names = SignImages.englishSignNames;
            }else if (QuestionBankActivity.languageName.equalsIgnoreCase("gujarati")){
                names = SignImages.gujaratiSignNames;
            }else if (QuestionBankActivity.languageName.equalsIgnoreCase("hindi")) {
                names = SignImages.hindiSignNames;
            }else {
                names = SignImages.marathiSignNames;
            }
        }

        @Override
        public int getCount() {
            // signImages, not names, sets the count, so a shorter names array throws out of bounds
            // in getView.
            return signImages.length;
        }

        @Override
        public Object getItem(int i) {
            return signImages[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // The recycled row is reused. Number, image and name are all overwritten, so no stale
            // content survives.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.traffic_sign_item,viewGroup,false);
            }
            TextView count = view.findViewById(R.id.count);
            ImageView sign = view.findViewById(R.id.sign);
            TextView name = view.findViewById(R.id.name);
            // Row 0, for example, shows "1", R.drawable.sign163 and names[0].
            name.setText(names[i]);

           sign.setImageResource(signImages[i]);
            count.setText(String.valueOf(i+1));
            return view;
        }
    }
}
