/*
 * Static checks: both checkNotNull overloads and validate throw NullPointerException on null, with
 * the message when one is given.
 */
package ads.core

import android.os.Looper

object AdValidator {

    @JvmStatic
    fun checkNotNull(reference: Any?) {
        if (reference == null) throw NullPointerException()
    }

    @JvmStatic
    fun checkNotNull(reference: Any?, errorMessage: String) {
        if (reference == null) throw NullPointerException(errorMessage)
    }

    @JvmStatic
    fun validate(reference: Any?) {
        checkNotNull(reference)
    }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
