package app.info.ui;

import a.d.a.p.n.k_2;
import a.d.a.p.p.c.l_2;

import android.graphics.drawable.Drawable;

/**
 * Each override narrows the return type so chained calls keep AppRequestOptions; a cast throws
 * ClassCastException if the parent ever returns an object of another class.
 */
public final class AppRequestOptions extends a.d.a.t.f_2 implements Cloneable {

    @Override
    public AppRequestOptions a() {
        return (AppRequestOptions) super.a();
    }

    @Override
    public AppRequestOptions b(int errorId) {
        return (AppRequestOptions) super.b(errorId);
    }

    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions e() {
        // Unlike the other overrides this skips super.e(): it only sets u to true and returns this
        // same instance.
        u = true;
        return this;
    }

    @Override
    public AppRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    @Override
    public AppRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public AppRequestOptions h() {
        return (AppRequestOptions) super.h();
    }

    @Override
    public AppRequestOptions a(Class<?> decodeClass) {
        return (AppRequestOptions) super.a(decodeClass);
    }

    @Override
    public AppRequestOptions b(boolean allow) {
        return (AppRequestOptions) super.b(allow);
    }

    @Override
    public AppRequestOptions a(k_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public AppRequestOptions a(l_2 strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    public AppRequestOptions a(int id) {
        return (AppRequestOptions) super.a(id);
    }

    @Override
    public AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @Override
    public AppRequestOptions a(Drawable drawable) {
        return (AppRequestOptions) super.a(drawable);
    }

    @Override
    public AppRequestOptions a(a.d.a.h_2 priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    public <Y> AppRequestOptions a(a.d.a.p.g_2<Y> option, Y y) {
        return (AppRequestOptions) super.a(option, y);
    }

    @Override
    public AppRequestOptions a(a.d.a.p.f_2 key) {
        return (AppRequestOptions) super.a(key);
    }

    @Override
    public AppRequestOptions a(float sizeMultiplier) {
        return (AppRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public AppRequestOptions a(boolean skip) {
        return (AppRequestOptions) super.a(skip);
    }

    @Override
    public AppRequestOptions a(a.d.a.p.l_2 transformation) {
        // Forwards to the two-argument a with true rather than to super.a(transformation).
        return (AppRequestOptions) a(transformation, true);
    }

    @Override
    public AppRequestOptions a(a.d.a.t.a_2<?> other) {
        return (AppRequestOptions) super.a(other);
    }
}
