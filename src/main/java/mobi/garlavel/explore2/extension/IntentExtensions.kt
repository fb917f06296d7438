/*
 * Fills an Intent with the extras that open the explore screen as a non-menu fragment: a flag, the
 * gallery type and the item params, and optionally a starting position.
 */
package mobi.garlavel.explore2.extension

import android.content.Intent
import mobi.garlavel.gallery.Gallery
import mobi.garlavel.gallery.explore.ExploreItemParams

fun Intent.toExploreTwoIntent(
    type: Gallery.NonMenuType,
    params: ExploreItemParams
): Intent {
    putExtra("intent.nonmenu.fragment", true)
    putExtra("intent.gallery.type", type)
    putExtra("ExploreItemParams", params)
    return this
}

fun Intent.toExploreTwoIntentWithPosition(
    type: Gallery.NonMenuType,
    params: ExploreItemParams,
    position: Int
): Intent {
    // Reuses the base extras so both variants carry the same keys.
    return this.toExploreTwoIntent(
        type,
        params
    ).also {
        it.putExtra("ARGS_INITIAL_POSITION", position)
    }
}
