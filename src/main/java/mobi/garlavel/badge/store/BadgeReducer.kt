/*
 * Applies executor messages to the immutable badge state by copying it. Messages set the progress
 * and error flags, replace the badge list as a whole, or record per-badge load outcomes. A load
 * success and a load failure both mark the matching badge ready, and the executor's click handling
 * relies on that.
 */
package mobi.garlavel.badge.store

import com.arkivanov.mvikotlin.core.store.Reducer
import mobi.garlavel.badge.store.models.Badge

object BadgeReducer : Reducer<BadgeStore.State, BadgeStore.Message> {

    override fun BadgeStore.State.reduce(msg: BadgeStore.Message): BadgeStore.State {
        return when (msg) {
            is BadgeStore.Message.SetError -> updateError(msg.isInError)
            is BadgeStore.Message.SetProgress -> updateProgress(msg.isInProgress)
            is BadgeStore.Message.UpdateBadges -> updateBadges(msg.badges)
            is BadgeStore.Message.BadgeFailed -> updateBadgeLoaded(msg.id, false)
            is BadgeStore.Message.BadgeLoaded -> updateBadgeLoaded(msg.id, true)
        }
    }

    private fun BadgeStore.State.updateBadges(newBadges: List<Badge>) =
        copy(badges = newBadges)

    private fun BadgeStore.State.updateBadgeLoaded(
        id: String,
        isLoaded: Boolean
    ) = copy(
        badges = badges.map {
            if (it.id == id) {
                // Every badge with this id is updated, and an unknown id leaves the list
                // unchanged. Example: BadgeFailed("a") turns badge a into isReady=true,
                // isLoaded=false.
                it.copy(isReady = true, isLoaded = isLoaded)
            } else {
                it
            }
        }
    )

    private fun BadgeStore.State.updateProgress(progress: Boolean) =
        copy(isInProgress = progress)

    private fun BadgeStore.State.updateError(isError: Boolean) =
        copy(isErrorState = isError)
}
