/*
 * Layout resource ids for the boost, plain text and gradient action sheet rows, as constants.
 */
package app.actionsheet.resources

import mobi.garlavel.R

object ViewTypes {

    const val boostAction = R.layout.item_action_sheet_boost

    const val defaultAction = R.layout.item_action_sheet_text

    const val premiumSaveAction = R.layout.item_action_sheet_gradient
}
