/*
 * Holds the gradient title and action text view ids as compile-time constants.
 */
package app.actionsheet.resources

import mobi.garlavel.R

object ItemIds {

    const val GradientTitleId = R.id.tvGradientTitle

    const val TextViewId = R.id.tvActionText
}
