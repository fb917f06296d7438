/*
 * A ViewedPositionTracker that records nothing and always reports a null position.
 */
package app.feed.tracking

class DefaultViewedPositionTracker : ViewedPositionTracker {

    override fun markViewed(adapterPosition: Int) {
        //do nothing
    }

    override val position: Int?
        get() = null
}
