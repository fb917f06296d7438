/*
 * Declares a callback that receives one non-null string through its single method.
 */
package listeners;

import androidx.annotation.NonNull;

public interface StringConsumer {
    void accept(@NonNull String arg);
}
