/*
 * Bridges Glide to ApplicationGlideModule. Option, component and manifest calls pass straight
 * through to one instance, no module classes are excluded, and every request manager is built as
 * an AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.calratia.information.ApplicationGlideModule;

import java.util.Collections;
import java.util.Set;

import app.info.ui.AppRequestManager;

/**
 * Glide's generated entry for the app's @GlideModule, as Glide's annotation processor writes it:
 * Glide finds it by name, takes ApplicationGlideModule's registrations through it, and makes every
 * request manager an AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One module instance serves every call, so any state it keeps carries across them.
     */
    private final ApplicationGlideModule appGlideModule = new ApplicationGlideModule();

    /**
     * The context argument is unused; the wrapped module is built when the field is initialised.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means that no discovered module class is skipped.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                // Building AppRequestManager here is what lets ImageLoader.with cast Glide's
                // result to that type without failing.
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
