// Plain stand-in for a library internal, used only by the renamed library fragment app/dispatch/LambdaDispatcher (library kinds);
// it holds just the members that fragment touches and does nothing of its own.
package app.dispatch;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public class SingleFileDataStore {
    public static Object activeFilesLock;
    public static Set activeFiles;
    public Function0 produceFile;
}
