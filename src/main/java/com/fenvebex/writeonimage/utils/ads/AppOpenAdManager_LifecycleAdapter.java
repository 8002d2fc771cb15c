/*
 * Relays lifecycle events to its AppOpenAdManager: ON_START becomes a call to onStart, while other
 * events and onAny dispatches do nothing.
 */
package com.fenvebex.writeonimage.utils.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/public class AppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Forwards lifecycle events to AppOpenAdManager, which only observes ON_START.
   */
  final AppOpenAdManager receiver;

  AppOpenAdManager_LifecycleAdapter(AppOpenAdManager receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With no logger onStart always runs; a logger's approveCall lets it run once per event
      // dispatch.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        receiver.onStart();
      }
      return;
    }
  }
}
