// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package cache;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
