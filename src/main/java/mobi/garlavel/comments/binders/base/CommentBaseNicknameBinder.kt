package mobi.garlavel.comments.binders.base

import android.widget.TextView
import androidx.annotation.ColorInt
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection

@ActivityScope
open class CommentBaseNicknameBinder @Inject constructor() {

    fun bindNickname(nicknameTextView: TextView, nickname: String?, @ColorInt customColor: Int?) {
        nicknameTextView.text = nickname
        if (customColor != null) {
            nicknameTextView.setTextColor(ColorStateListCollection.tintedWhite85Selector(customColor))
        }
    }
}
