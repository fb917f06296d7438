/*
 * Sets a nickname and a text color derived from the custom color via
 * RippleColors.pressedTintMedium.
 */
package comment.binders

import android.widget.TextView
import app.util5.RippleColors

open class NicknameBinder {
    fun bindNickname(nicknameTextView: TextView, nickname: String?, customColor: Int) {
        nicknameTextView.text = nickname
        nicknameTextView.setTextColor(RippleColors.pressedTintMedium(customColor))
    }
}
