/*
 * Collects view ids from the app's R class as compile-time constants, each holding the R.id field
 * of the same name, so they can be referred to as members of one object.
 */
package icons2

import mobi.garlavel.R

object Ids {

    const val description = R.id.description

    const val descriptionId = R.id.descriptionId

    const val feedbackButtonId = R.id.feedbackButtonId

    const val groupPeriods = R.id.groupPeriods

    /**
     * icon, list, title and toolbar use common id names; toolbar holds the same value as
     * ViewIds.toolbar, since both read R.id.toolbar.
     */
    const val icon = R.id.icon

    const val list = R.id.list

    const val monthBadge = R.id.monthBadge

    const val monthPrice = R.id.monthPrice

    const val pagerId = R.id.pagerId

    const val piSubscribe = R.id.piSubscribe

    const val privacyId = R.id.privacyId

    const val rvPaywall = R.id.rvPaywall

    const val subscribeButton = R.id.subscribeButton

    const val tabsId = R.id.tabsId

    const val title = R.id.title

    const val toolbar = R.id.toolbar

    const val vMonth = R.id.vMonth

    const val vWeek = R.id.vWeek

    const val vYear = R.id.vYear

    const val weekPrice = R.id.weekPrice

    const val yearBadge = R.id.yearBadge

    const val yearPrice = R.id.yearPrice
}
