/*
 * Provides one shared, memberless Capability instance through INSTANCE.
 */
package app.camera;

import core.Capability;

public final class DefaultInstance implements Capability {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
