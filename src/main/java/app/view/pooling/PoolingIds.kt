/*
 * Holds two view-tag resource ids as compile-time constants for the pooling container.
 */
package app.view.pooling

import mobi.garlavel.R

object PoolingIds {

    const val listenerHolderTagId = R.id.pooling_container_listener_holder_tag

    const val poolingContainerTagId = R.id.is_pooling_container_tag
}
