package app.info.ui;

import a.d.a.k_2;
import a.d.a.p.p.c.l_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Overrides narrow return types to AppRequestBuilder so chains keep this class; every cast throws
 * ClassCastException if the parent returns some other k_2.
 */
public class AppRequestBuilder<TranscodeType> extends k_2<TranscodeType> implements Cloneable {

    public AppRequestBuilder(a.d.a.c_2 glide, a.d.a.l_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b() {
        return (AppRequestBuilder<TranscodeType>) super.b();
    }

    @Override
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(a.d.a.t.e_2<TranscodeType> requestListener) {
        // H is set to null first, then the listener goes through a; calling a on its own leaves H
        // as it was.
        H = null;
        return a(requestListener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(a.d.a.t.e_2<TranscodeType> requestListener) {
        super.a(requestListener);
        return this;
    }

    @Override
    public k_2<TranscodeType> a_6(a.d.a.t.a_2<?> requestOptions) {
        // Declared to return k_2 yet still casts, so a result of another class fails here too.
        return (AppRequestBuilder<TranscodeType>) super.a_6(requestOptions);
    }

    @Override
    public k_2<TranscodeType> a(Object model) {
        super.a(model);
        // Returns this after super.a, so the caller gets this builder back whatever the parent
        // returned.
        return this;
    }

    @Override
    public k_2<TranscodeType> a(String model) {
        super.a(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(a.d.a.t.a_2<?> other) {
        // Routes through super.a_6, not super.a, so both overloads share one path.
        return (AppRequestBuilder<TranscodeType>) super.a_6(other);
    }

    @Override
    public AppRequestBuilder<TranscodeType> f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    public AppRequestBuilder<TranscodeType> g() {
        return (AppRequestBuilder<TranscodeType>) super.g();
    }

    @Override
    public AppRequestBuilder<TranscodeType> h() {
        return (AppRequestBuilder<TranscodeType>) super.h();
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(int errorId) {
        return (AppRequestBuilder<TranscodeType>) super.b(errorId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(Class<?> decodeClass) {
        return (AppRequestBuilder<TranscodeType>) super.a(decodeClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> b(boolean allow) {
        return (AppRequestBuilder<TranscodeType>) super.b(allow);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(a.d.a.p.n.k_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(l_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(int id) {
        return (AppRequestBuilder<TranscodeType>) super.a(id);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.a(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.a(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(a.d.a.h_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> a(a.d.a.p.g_2<Y> option, Y y) {
        return (AppRequestBuilder<TranscodeType>) super.a(option, y);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(a.d.a.p.f_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.a(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.a(skip);
    }

    @Override
    public AppRequestBuilder<TranscodeType> a(a.d.a.p.l_2 transformation) {
        // Forwards to the two-argument a with true rather than to super.a(transformation).
        return (AppRequestBuilder<TranscodeType>) a(transformation, true);
    }
}
