/*
 * Cache key that pairs another NativeAdCallbackWithFlag key with an int, so two keys match only
 * when both parts match; the digest, equality and hash all use the same two fields.
 */
package app.cache2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.cachekey.NativeAdCallbackWithFlag;
import app.util.HashUtils;

public final class WrappedIntKey implements NativeAdCallbackWithFlag {

    public final NativeAdCallbackWithFlag  key;
    public final int value;

    public WrappedIntKey(int value, NativeAdCallbackWithFlag key) {
        this.value = value;
        this.key = key;
    }

    // Feeds the wrapped key first, then the int value as four bytes.
    @Override // app.cachekey.NativeAdCallbackWithFlag
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // ByteBuffer is big-endian by default, so a value of 258 feeds the bytes 0, 0, 1, 2.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Returns false for null as well as for objects of other types.
        if (!(obj instanceof WrappedIntKey)) {
            return false;
        }
        WrappedIntKey wrappedIntKey = (WrappedIntKey) obj;
        return this.value == wrappedIntKey.value && this.key.equals(wrappedIntKey.key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return HashUtils.hash(this.value, this.key);
    }
}
