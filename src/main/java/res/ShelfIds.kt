/*
 * Re-exports the shelf recycler view ID as a compile-time constant.
 */
package res

import mobi.garlavel.R

object ShelfIds {

    const val RECYCLER = R.id.shelfRecycler
}
