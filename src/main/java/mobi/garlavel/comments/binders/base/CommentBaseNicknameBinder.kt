/*
 * Shows a comment nickname, tinting it with an optional custom color, and restores the TextView's
 * earlier colors once a call comes without a color.
 */
package mobi.garlavel.comments.binders.base

import android.content.res.ColorStateList
import android.widget.TextView
import java.util.WeakHashMap
import androidx.annotation.ColorInt
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection

@ActivityScope
open class CommentBaseNicknameBinder @Inject constructor() {

    private val defaultColors = WeakHashMap<TextView, ColorStateList>()

    fun bindNickname(nicknameTextView: TextView, nickname: String?, @ColorInt customColor: Int?) {
        nicknameTextView.text = nickname
        if (customColor != null) {
            // The colors are saved only on the first tint, so later tints never replace the saved
            // original with an already tinted list.
            defaultColors.getOrPut(nicknameTextView) { nicknameTextView.textColors }
            nicknameTextView.setTextColor(ColorStateListCollection.tintedWhite85Selector(customColor))
        } else {
            // A view that was never tinted has no entry and keeps whatever colors it has.
            defaultColors[nicknameTextView]?.let { nicknameTextView.setTextColor(it) }
        }
    }
}
