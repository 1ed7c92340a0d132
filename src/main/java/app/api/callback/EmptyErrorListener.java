package app.api.callback;

import a.c.b.p;
import a.c.b.t;

/**
 * Stateless singleton. The constructor is private, so use INSTANCE.
 */
public final class EmptyErrorListener implements p.a_2 {

    public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();

    private EmptyErrorListener() {
    }

    /**
     * Errors are ignored.
     */
    @Override
    public final void a(t tVar) {
    }
}
