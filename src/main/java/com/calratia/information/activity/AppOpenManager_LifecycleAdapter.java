package com.calratia.information.activity;

import c.o.d_2;
import c.o.f_2;
import c.o.j;
import c.o.n;

public class AppOpenManager_LifecycleAdapter implements  d_2 {

  public final AppOpenManager manager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
    this.manager = manager;
  }

  @Override
  public void a(j owner, f_2.a_2 event,
      boolean onAny, n logger) {
    boolean hasLogger = logger != null;
    // Catch-all events are ignored; only ON_START is forwarded.
    if (onAny) {
      return;
    }

    if (event == f_2.a_2.ON_START) {
      // Bit 1 of the "onStart" entry marks a call already made. Example: a missing entry reads as
      // 0, is stored as 1 and the call goes through; the next dispatch reads 1 and returns.
      if (hasLogger) {
        // Record the call and skip it if onStart was already dispatched
        Integer calledMask = logger.a.get("onStart");
        int mask = calledMask != null ? calledMask : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        logger.a.put("onStart", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      // Without a logger, every ON_START reaches manager.onStart.
      manager.onStart();
      return;
    }
  }
}
