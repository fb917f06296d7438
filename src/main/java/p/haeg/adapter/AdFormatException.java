/*
 * Checked exception that carries a message about an ad format problem, so callers must catch or
 * declare it.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

public class AdFormatException extends Exception {

    public AdFormatException(@NonNull String message) {
        super(message);
    }
}
