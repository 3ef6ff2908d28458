/*
 * Holds one component manager for the life of the process. generatedComponent just forwards to
 * that manager, so every caller shares the component it holds.
 */
package com.draveren.radar.camera.prank;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.ApplicationComponent;

/**
 * The app's start. It builds the application component (di/ApplicationComponent) on first use and
 * hands it out as the Hilt runtime asks: the activities' component managers take it from here
 * through GeneratedComponentManager.
 */
public class App extends Application implements GeneratedComponentManagerHolder {
    /**
     * The lambda captures this application, which the context module wraps as the component's
     * application context.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new ApplicationComponent(new ApplicationContextModule(this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
