package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;

/**
 * Registers a {@link ReceiverDispatcher} on the delegate's context for the
 * actions of {@link #createFilter()}; when made with a context and a class,
 * builds a {@link media.LocalUriLoader} instead.
 */
public abstract class ReceiverRegistration implements loader.LoaderFactory {
    /**
     * The delegate on whose context the receiver is registered, or the
     * model class of the loader.
     */
    public final Object context;
    /**
     * The registered receiver, or the context of the loader.
     */
    public Object receiver;

    /**
     * Used for broadcast registration; context holds the CompatDelegate whose context receives the
     * registration.
     */
    public ReceiverRegistration(CompatDelegate holder) {
        context = holder;
    }

    /**
     * Returns the filter the receiver is registered with.
     *
     * @return the filter, or {@code null} for none.
     */
    public abstract IntentFilter createFilter();

    /**
     * Identifier of this registration.
     */
    public abstract int getIdentifier();

    /**
     * Called when a broadcast matching the filter is received.
     */
    public abstract void onReceived();

    /**
     * Used for loading; receiver holds the context and context holds the model class.
     */
    public ReceiverRegistration(Context whenCtx, Class targetClass) {
        receiver = whenCtx;
        context = targetClass;
    }

    @Override
    public final loader.Loader buildFactory(loader.LoaderRegistry drawableByteArrayFactory) {

        // Builds one loader for File and one for Uri from the registry, both with the same model
        // class.
        return new media.LocalUriLoader((Context) receiver, drawableByteArrayFactory.create(File.class, (Class) context), drawableByteArrayFactory.create(Uri.class, (Class) context), (Class) context);
    }

    /**
     * Unregisters the current receiver, if any.
     */
    public final void unregister() {
        if (receiver != null) {
            try {
                ((CompatDelegate) context).context.unregisterReceiver((BroadcastReceiver) receiver);
            } catch (IllegalArgumentException ignored) {
            }
            // Cleared even when unregistering failed, so the next registration starts fresh.
            receiver = null;
        }
    }

    /**
     * Unregisters the current receiver and registers one again when the
     * filter has actions.
     */
    public final void registerWith() {
        // Unregistering first clears receiver, so each call creates a fresh kind-0 dispatcher.
        unregister();
        IntentFilter filter = createFilter();
        // With a null or empty filter the receiver stays unregistered.
        if (filter == null || filter.countActions() == 0) {
            return;
        }

        if (receiver == null) {
            receiver = new ReceiverDispatcher(this, 0);
        }

        ((CompatDelegate) context).context.registerReceiver((BroadcastReceiver) receiver, filter);
    }
}
