/*
 * Gives short constant names to four drawable ids: allowed and disallowed marks, and checked and
 * unchecked checkbox states.
 */
package app.gdpr.di

import mobi.garlavel.R

object DrawableKeys {

    const val allowedIcon = R.drawable.ic_check

    const val disallowedIcon = R.drawable.ic_cross

    const val onIcon = R.drawable.ic_checkbox_blue

    const val offIcon = R.drawable.ic_checkbox_unchecked
}
