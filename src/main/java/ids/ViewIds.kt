/*
 * Exposes two view ids as constants; toolbar equals Ids.toolbar.
 */
package ids

import mobi.garlavel.R

object ViewIds {

    const val recyclerView = R.id.recyclerView

    const val toolbar = R.id.toolbar
}
