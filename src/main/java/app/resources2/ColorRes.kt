/*
 * Names color resource ids by the role they play, so several roles resolve to the same palette
 * entry, and changing one color resource changes every role that points at it.
 */
package app.resources2

import mobi.garlavel.R

object ColorRes {

    const val accent = R.color.accent

    /**
     * accentColor, accent and onToggle all resolve to R.color.accent.
     */
    const val accentColor = R.color.accent

    const val actionDanger = R.color.red

    const val actionDefault = R.color.color_text_primary

    const val background = R.color.color_background_primary

    const val bullet = R.color.color_text_light_60

    const val disabledOverlay = R.color.deepBlue_60

    const val divider = R.color.white_12

    const val dotFirst = R.color.yellow

    const val dotSecond = R.color.white_40

    const val gradientItemBackground = R.color.color_background_additional

    const val link = R.color.color_text_link

    const val menuItemDefault = R.color.color_text_light_60

    const val menuItemSelected = R.color.color_text_primary

    const val offToggle = R.color.dg

    const val onToggle = R.color.accent

    const val placeholderColor = R.color.color_background_light_10

    const val placeholderHighlightColor = R.color.color_background_light_14

    const val plainItemBackground = R.color.color_background_primary

    /**
     * regular, actionDefault, menuItemSelected and zenmeLinText share the primary text color.
     */
    const val regular = R.color.color_text_primary

    const val sectionColor = R.color.color_text_light_85

    const val zenmeLinIndicator = R.color.white_40

    /**
     * Shares R.color.red with actionDanger.
     */
    const val zenmeLinIndicatorNotified = R.color.red

    const val zenmeLinText = R.color.color_text_primary
}
