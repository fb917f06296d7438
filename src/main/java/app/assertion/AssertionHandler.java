/*
 * Receives each failure a logger reports, after its stack trace is trimmed.
 */
package app.assertion;

import androidx.annotation.NonNull;

public interface AssertionHandler {
  void onFailure(@NonNull AssertionError exception);
}
