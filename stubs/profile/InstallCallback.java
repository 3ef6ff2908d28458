// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package profile;

public interface InstallCallback {
    void onProfileCompressed();

    void onResult(int code, Object data);
}
