/*
 * Supplies a ViewPager with one page per image name, each page loading folder + "/" + name into a
 * shaped image view through Glide. The pager calls instantiateItem to build and attach a page and
 * destroyItem to detach it. The page view itself is the key object, which is what isViewFromObject
 * compares against.
 */
package app.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.calratia.information.R;

import java.util.Objects;

public class CarImagePagerAdapter extends PagerAdapter {

    public Context context;
    public LayoutInflater inflater;

    public String[] urls;
    public String folder;

    /**
     * names becomes the url list. Its length fixes the page count, and each entry is appended
     * after folder and a slash, so entries are paths relative to folder.
     */
    public CarImagePagerAdapter(Context context, String[] names, String folder) {
        this.context = context;
        this.urls = names;
        this.folder = folder;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        View itemView = inflater.inflate(R.layout.item_car_image, container, false);

        ShapeableImageView imageView = itemView.findViewById(R.id.image_car_main);
        ShapeAppearanceModel.Builder shapeAppearanceModel = new ShapeAppearanceModel.Builder();
        // Every corner gets corner family 0 and size 8.
        shapeAppearanceModel.setAllCorners(0, 8.0F);
        imageView.setShapeAppearanceModel(shapeAppearanceModel.build());

        // With folder "imgs" and urls[position] "a.jpg", Glide loads "imgs/a.jpg", cropped to fill
        // the view.
        Glide.with(context).load(folder + "/" + urls[position]).centerCrop().into(imageView);

        Objects.requireNonNull(container).addView(itemView);

        // The view goes back to the pager as the page key. destroyItem casts it to LinearLayout,
        // so the root of item_car_image must be a LinearLayout.
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
