/*
 * Re-exports two view ids, the card image container and the VAST container.
 */
package prebid.bid

import mobi.garlavel.R

object NativeViewIds {

    const val container_card_image = R.id.container_card_image

    const val VAST_CONTAINER_ID = R.id.vastContainer
}
