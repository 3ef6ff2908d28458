// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class OpenHelperConfig {
    public Context context;
    public String name;
    public boolean useNoBackupDirectory;
    public SupportSQLiteOpenHelper.Callback callback;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
}
