/*
 * Picks a color resource for each background marker type; any other item gets resource 0, which
 * removes a background a reused view may still carry.
 */
package mobi.garlavel.gdpr.ui.customize.adapter

import adapterdelegates.ListItem

import android.view.View

import mobi.garlavel.gdpr.R

fun View.applyBackground(item: ListItem) {
    when (item) {
        is BlackBackground -> setBackgroundResource(R.color.color_background_light_10)
        is GrayBackground -> setBackgroundResource(R.color.color_background_light_14)
        else -> setBackgroundResource(0)
    }
}
