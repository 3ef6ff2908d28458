// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package sqlite;

import android.content.Context;

public class OpenHelperConfig {
    public Context context;
    public String name;
    public boolean useNoBackupDirectory;
    public storage.DatabaseCallback callback;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
}
