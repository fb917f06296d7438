/*
 * Shows the verified icon only for true; false or null hide it.
 */
package comment.binders

import android.view.View
import androidx.core.view.isVisible

class VerifiedBinder {
    fun bindVerified(verifiedIconView: View, isVerified: Boolean?) {
        verifiedIconView.isVisible = isVerified == true
    }
}
