/*
 * Feeds a ViewPager with one page per ad entry, filling an icon, a name and a title from the
 * entry. Tapping a page opens the entry's URL with an ACTION_VIEW intent. The page view is both
 * added to the container and returned as the key, matching the identity check in isViewFromObject
 * and the removal in destroyItem.
 */
package app.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.calratia.information.R;
import com.calratia.information.nativead.NativeClass;

import java.util.ArrayList;

public class NativeAdPagerAdapter extends PagerAdapter {

    public ArrayList<NativeClass.Datass> items;
    public Context context;

    public NativeAdPagerAdapter(Context context,ArrayList<NativeClass.Datass> items) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated unattached and then added at once, so the page is in the
        // container before its child views are filled.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.nativepageritem, container, false);

        container.addView(rootView);
        ImageView ads_icon = rootView.findViewById(R.id.ads_icon);
        TextView ads_name = rootView.findViewById(R.id.ads_name);
        // The title id comes from the carousel library's R class, so the nativepageritem layout
        // has to use that id.
        TextView ads_title = rootView.findViewById(com.synnapps.carouselview.R.id.title);

        //Loading Image From Server
        Glide.with(context).load(items.get(position).getAds_media()).into(ads_icon);
        ads_name.setText(items.get(position).getAds_name());
        ads_title.setText(items.get(position).getAds_title());
       rootView.setOnClickListener(new View.OnClickListener() {
        @Override
       public void onClick(View v) {

            try
            {


               // The listener captures position, so a tap looks up the entry at that index when
               // the click happens.
               Uri uri = Uri.parse(items.get(position).getAds_url());
                       Intent intent = new Intent(Intent.ACTION_VIEW,uri);

                       // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                       // Activity.
                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       context.startActivity(intent);


            } catch(Exception e)
         {

                      // Any failure, such as a null URL or no app able to handle the URI, is only
                      // logged, and the tap does nothing.
                      e.printStackTrace();
           }
           }
      });
        return  rootView;

    }

}
