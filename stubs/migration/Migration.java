// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package migration;

public interface Migration<T> {
    boolean shouldMigrate(T currentData);

    T migrate(T currentData);

    void cleanUp();
}
