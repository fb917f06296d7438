/*
 * Process-wide boolean flag, false until set, annotated for UI-thread access.
 */
package app.launch

import androidx.annotation.UiThread

object FeatureFlagHolder {

    var flag = false
        @UiThread
        set
        @UiThread
        get
}
