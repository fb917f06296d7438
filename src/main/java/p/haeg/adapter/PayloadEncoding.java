/*
 * Names how a payload string is encoded and turns it back into text. fromString ignores case and
 * maps any unknown name to NONE: "base64" gives BASE64, and "gzip" gives NONE. decode reads BASE64
 * input as UTF-8 text and returns NONE input unchanged.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

public enum PayloadEncoding {
    BASE64,
    NONE;

    @NonNull
    public static PayloadEncoding fromString(@NonNull String encoding) {
        try {
            return valueOf(encoding.toUpperCase());
        } catch (IllegalArgumentException e) {
            return NONE;
        }
    }

    @NonNull
    public String decode(@NonNull String encoding) {
        switch (this) {
            case BASE64:
                // Invalid Base64 is not caught here, so the exception reaches the caller.
                byte[] decoded = android.util.Base64.decode(encoding, android.util.Base64.DEFAULT);
                return new String(decoded, StandardCharsets.UTF_8);
            case NONE:
            default:
                return encoding;
        }
    }
}
