/*
 * Colours a comment author's nickname after the base binder has bound the name. A custom colour
 * wins and gets a pressed-state tint. Otherwise own comments are yellow, content creators are
 * blue, and everyone else gets a white selector. The three fallback colours are built through
 * lazyNone helpers rather than in the constructor.
 */
package comment.view

import android.content.res.ColorStateList
import android.widget.TextView
import app.util5.RippleColors
import com.americasbestpics.R
import xd.lazyNone
import mobi.garlavel.core.resources.ResourcesProvider

public class NicknameBinder(private val resourcesProvider: ResourcesProvider) : comment.binders.NicknameBinder() {

    private val yellowColorLazy = lazyNone { createYellowColor() }
    private val blueColorLazy = lazyNone { createBlueColor() }
    private val whiteSelectorLazy = lazyNone { createWhiteSelector() }

    private val yellowColor by yellowColorLazy
    private val blueColor by blueColorLazy
    private val whiteSelector by whiteSelectorLazy

    private fun createYellowColor(): Int {
        return resourcesProvider.getColor(R.color.yellow)
    }

    private fun createBlueColor(): Int {
        return resourcesProvider.getColor(R.color.blue)
    }

    private fun createWhiteSelector(): ColorStateList {
        // Throws NullPointerException if the provider returns no state list for this resource.
        return resourcesProvider.getColorStateList(R.color.white_60_selector)!!
    }

    public fun applyNickname(nicknameTextView: TextView, nickname: String?, isOwnComment: Boolean, isContentCreator: Boolean, customColor: Int) {
        super.bindNickname(nicknameTextView, nickname, customColor)
        // -1 means that no custom nickname color is set
        if (customColor != -1) {
            nicknameTextView.setTextColor(RippleColors.pressedTintHeavy(customColor))
        } else {
            // Own comment comes first: a user flagged as both own and creator is shown yellow.
            when {
                isOwnComment -> nicknameTextView.setTextColor(yellowColor)
                isContentCreator -> nicknameTextView.setTextColor(blueColor)
                else -> nicknameTextView.setTextColor(whiteSelector)
            }
        }
    }
}
