/*
 * Read-only flags telling which actions are available: boost, the two saves, chat, meme, pin and
 * ban.
 */
package app.actionsheet

interface ActionSheetParamsProvider {

    val isBoostAvailable: Boolean

    val isPremiumSaveAvailable: Boolean

    val isSaveAvailable: Boolean

    val isChatAvailable: Boolean

    val isMemeAvailable: Boolean

    val isPinAvailable: Boolean

    val isBanAvailable: Boolean
}
