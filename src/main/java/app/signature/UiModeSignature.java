/*
 * Combines the app-version key with the night-mode bits of the current configuration, so cache
 * entries differ between day and night mode as well as between versions. create keeps only the
 * bits under UI_MODE_NIGHT_MASK, so changes in the other uiMode bits give an equal key. The digest
 * writes the delegate first and then the mode as four big-endian bytes, and equality needs both
 * parts to match.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;


import com.bumptech.glide.load.Key;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import zl.l_2;

/**
 * Signature combining the app version signature with the current night-mode bits.
 */
public final class UiModeSignature implements Key {
    private final int uiMode;
    private final Key delegate;

    private UiModeSignature(int uiMode, Key delegate) {
        this.uiMode = uiMode;
        this.delegate = delegate;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key delegate = AppVersionSignature.forContext(context);
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, delegate);
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        delegate.a(messageDigest);
        // ByteBuffer is big-endian by default, so the mode is written high byte first.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }


    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            equals = uiMode == other.uiMode && delegate.equals(other.delegate);
        }
        return equals;
    }

    @Override
    public int hashCode() {
        return l_2.q(delegate, uiMode);
    }
}
