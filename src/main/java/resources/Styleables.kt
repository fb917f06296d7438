/*
 * Re-exports three styleable arrays; they are int arrays, so JvmField stands in for const.
 */
package resources

import mobi.garlavel.R

object Styleables {

    @JvmField
    val EditTextEx = R.styleable.EditTextEx

    @JvmField
    val mobi_garlavel_view_EmojiconEditTextEx = R.styleable.mobi_garlavel_view_EmojiconEditTextEx

    @JvmField
    val SETTINGS_ITEM_LAYOUT = R.styleable.SettingsItemLayout
}
