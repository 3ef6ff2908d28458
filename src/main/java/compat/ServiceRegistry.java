/*
 * Holds the shared cache store, the loader and a listener list. At construction it installs a
 * default cache and a TypedLoader of kind 23, then subscribes a ServiceListener to the foreground
 * monitor.
 */
package compat;

import java.util.ArrayList;

import appstate.AppStateSource;

import cache.CacheStore;
import cache.DefaultCacheStore;

import loading.Loader;

import tasks.TypedLoader;

import tracking.ForegroundMonitor;

public final class ServiceRegistry {

    /**
     * Volatile, so a store swapped in from another thread is seen by readers without locking.
     */
    public volatile CacheStore cacheStore;
    public volatile Loader loader;
    public final ArrayList listeners;

    /**
     * foregroundTracker must actually be a ForegroundMonitor, because it is cast before the
     * listener is added.
     */
    public ServiceRegistry(AppStateSource foregroundTracker) {
        DefaultCacheStore newCache = new DefaultCacheStore();
        Loader newLoader = new TypedLoader(23);
        cacheStore = newCache;
        listeners = new ArrayList();
        loader = newLoader;
        ((ForegroundMonitor) foregroundTracker).addListener(new ServiceListener(this));
    }

}
