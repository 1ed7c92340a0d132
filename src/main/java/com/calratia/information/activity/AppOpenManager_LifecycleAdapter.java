/*
 * Dispatches Lifecycle events to AppOpenManager without reflection, handling ON_START alone by
 * calling its onStart.
 */
package com.calratia.information.activity;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements  GeneratedAdapter {

  public final AppOpenManager manager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
    this.manager = manager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
      boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // AppOpenManager has no ON_ANY handler, so the on-any pass does nothing.
    if (onAny) {
      return;
    }

    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if onStart was already dispatched
        if (!logger.approveCall("onStart", 1)) {
          return;
        }
      }
      manager.onStart();
      return;
    }
  }
}
