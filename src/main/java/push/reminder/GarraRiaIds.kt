/*
 * Re-exports two popup button view IDs from R as compile-time constants.
 */
package push.reminder

import mobi.garlavel.R

object GarraRiaIds {

    const val acceptButton = R.id.acceptButton

    const val laterButton = R.id.laterButton
}
