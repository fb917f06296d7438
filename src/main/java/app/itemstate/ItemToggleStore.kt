/*
 * Broadcasts add and remove toggles for item ids, and lets callers watch one id as a stream of
 * true for added and false for removed.
 */
package app.itemstate

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject


class ItemToggleStore {
    private sealed class ItemToggleEvent(val itemId: Long) {
        abstract fun isSelected(): Boolean
        class AddedEvent(itemId: Long) : ItemToggleEvent(itemId) {
            override fun isSelected(): Boolean = true
        }

        class RemovedEvent(itemId: Long) : ItemToggleEvent(itemId) {
            override fun isSelected(): Boolean = false
        }
    }

    private val events: Subject<ItemToggleEvent> = PublishSubject.create()

    fun removeItem(itemId: Long) {
        events.onNext(ItemToggleEvent.RemovedEvent(itemId))
    }

    fun addItem(itemId: Long) {
        events.onNext(ItemToggleEvent.AddedEvent(itemId))
    }

    // Emits the state changes of the given item
    fun observeItemState(itemId: Long): Observable<Boolean> {
        // A PublishSubject gives subscribers only the toggles sent after they subscribe, with no
        // starting value, and repeated adds for an id each emit true again.
        return events
            .filter {
                it.itemId == itemId
            }
            .map {
                it.isSelected()
            }
    }
}
