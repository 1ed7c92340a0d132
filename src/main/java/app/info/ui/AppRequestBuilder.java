/*
 * Extends Glide's RequestBuilder so that chained option calls come back typed as
 * AppRequestBuilder. Each override delegates to the parent and casts the result. The two load
 * overloads and addListener return this instead of casting. AppRequestManager.as creates these
 * builders, so every builder that manager hands out is one of them.
 */
package app.info.ui;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Overrides narrow return types to AppRequestBuilder so chains keep this class; every cast throws
 * ClassCastException if the parent returns some other RequestBuilder.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Takes the same four arguments as Glide's RequestBuilder and keeps no state of its own.
     * AppRequestManager.as passes in its Glide, itself and its context.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop() {
        // centerCrop scales the image to fill the target and crops whatever overflows. fitCenter
        // below keeps the whole image inside the target.
        return (AppRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> fitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Object.clone keeps the runtime class, so the copy is also an AppRequestBuilder. One
        // configured request can be cloned into several that do not share later changes.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // Replaces the listeners; addListener adds to them.
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        // Adds the listener to the parent's list and returns this same builder.
        super.addListener(requestListener);
        return this;
    }


    @Override
    public RequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        // Returns this after super.load, so the caller gets this builder back whatever the parent
        // returned.
        return this;
    }

    /**
     * The declared return type is RequestBuilder, so code chaining after load sees only the
     * parent's static type even though the object is this builder. AppRequestManager.load casts it
     * back.
     */
    @Override
    public RequestBuilder<TranscodeType> load(String model) {
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> other) {
        // Copies the options that are set on other into this builder. Options that other leaves
        // unset keep their current values.
        return (AppRequestBuilder<TranscodeType>) super.apply(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerInside() {
        // Shrinks the image to fit inside the target but does not enlarge a smaller one.
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> circleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate() {
        // Turns off the transition animation when the loaded result is shown.
        return (AppRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int errorId) {
        // errorId is a drawable resource shown when the load fails.
        return (AppRequestBuilder<TranscodeType>) super.error(errorId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean allow) {
        return (AppRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(allow);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Controls what is written to and read from the disk cache. It is separate from the memory
        // cache, which skipMemoryCache controls.
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int id) {
        // Resource shown in the target while the load is in progress. The Drawable overload below
        // does the same with a drawable object.
        return (AppRequestBuilder<TranscodeType>) super.placeholder(id);
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the requested size at width by height pixels instead of the target's own size.
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y y) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, y);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key key) {
        // The key becomes part of the cache key, so a new key makes earlier cached results miss.
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size by this factor. Glide accepts only values from 0 to 1 and throws
        // IllegalArgumentException for any other value.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // true bypasses only the in-memory cache; the disk cache still follows diskCacheStrategy.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // A required transformation, as Glide's own transform does.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }
}
