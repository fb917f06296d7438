package app.feed.tracking

import lifecycle.listener.LifecycleListener

/**
 * Remembers the adapter position of viewed content so it can be attached to analytics events.
 */
interface ViewedPositionTracker : LifecycleListener {

    /**
     * Records adapterPosition so that later events can report it through position.
     */
    fun markViewed(adapterPosition: Int)

    val position: Int?
}
