package app.adapter;

import a.d.a.c_2;
import a.d.a.k_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import c.a0.a.a_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.calratia.information.R;

import java.util.Objects;

/**
 * Pages load folder + "/" + name. For example, folder "cars" and name "a.jpg" load "cars/a.jpg".
 */
public class CarImagePagerAdapter extends a_2 {

    public Context context;
    public LayoutInflater inflater;

    public String[] urls;
    public String folder;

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
        // Assumes the item_car_image root is a LinearLayout. destroyItem makes the same cast, so
        // changing the root type breaks both.
        return view == ((LinearLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_car_image, container, false);

        ShapeableImageView imageView = itemView.findViewById(R.id.image_car_main);
        a.f.b.c.g0.m.b_2 shapeAppearanceModel = new a.f.b.c.g0.m.b_2();
        shapeAppearanceModel.a(0, 8.0F);
        imageView.setShapeAppearanceModel(shapeAppearanceModel.a());

        ((k_2) c_2.b(context).a(folder + "/" + urls[position]).b()).a(imageView);

        // The view is added before it is returned, because the returned view is the key
        // isViewFromObject and destroyItem use.
        Objects.requireNonNull(container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }
}
