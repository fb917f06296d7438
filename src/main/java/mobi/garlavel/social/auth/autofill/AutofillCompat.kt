/*
 * Gives email, username and password fields their autofill hint, and calls the Oreo-only autofill
 * API only after SdkUtil.geOreo() returns true. Each public setter goes through addAutofillHint,
 * which first asks hasAutofillHint, so calling a setter again leaves the view's hints unchanged.
 */
package mobi.garlavel.social.auth.autofill

import android.os.Build
import android.view.View
import android.widget.EditText
import androidx.annotation.RequiresApi
import co.`milavia`.bricks.utils.SdkUtil

object AutofillCompat {

    fun setEmailAutofillHint(editText: EditText) {
        if (SdkUtil.geOreo()) {
            addAutofillHint(editText, View.AUTOFILL_HINT_EMAIL_ADDRESS)
        }
    }

    fun setUserNameAutofillHint(editText: EditText) {
        if (SdkUtil.geOreo()) {
            addAutofillHint(editText, View.AUTOFILL_HINT_USERNAME)
        }
    }

    fun setPasswordAutofillHint(editText: EditText) {
        if (SdkUtil.geOreo()) {
            addAutofillHint(editText, View.AUTOFILL_HINT_PASSWORD)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun hasAutofillHint(editText: EditText, hint: String): Boolean {
        // A view that reports no hints (null) counts as not having the hint, so the result is
        // false instead of an error.
        return editText.autofillHints?.contains(hint) == true
    }

    // Replaces the first existing hint, or sets the hint if there were none
    @RequiresApi(Build.VERSION_CODES.O)
    private fun addAutofillHint(editText: EditText, hint: String) {
        if (hasAutofillHint(editText, hint)) return

        val hints = editText.autofillHints?.apply { set(0, hint) } ?: arrayOf(hint)
        editText.setAutofillHints(*hints)
    }
}
