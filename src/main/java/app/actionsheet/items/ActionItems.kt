package app.actionsheet.items

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.actionsheet.ActionType
import links.AdapterItem

/**
 * Rows of the action sheet; each is identified by the action it stands for.
 */
data class DefaultActionItem(
    val action: ActionType,
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
    @ColorInt val color: Int
) : AdapterItem {
    fun id(): Any = action
}

data class BoostActionItem(val action: ActionType) : AdapterItem {
    fun id(): Any = action
}

data class PremiumSaveActionItem(
    val action: ActionType,
    val colors: List<Int>
) : AdapterItem {
    fun id(): Any = action
}
