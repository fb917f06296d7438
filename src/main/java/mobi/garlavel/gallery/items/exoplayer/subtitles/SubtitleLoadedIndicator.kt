/*
 * Holds the latest set of loaded subtitle keys and replays it to each new subscriber, starting
 * from an empty set until the first notification.
 */
package mobi.garlavel.gallery.items.exoplayer.subtitles

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubtitleLoadedIndicator @Inject constructor() {
    private val subject = BehaviorSubject.createDefault<Set<String>>(emptySet())
    val observable: Observable<Set<String>> = subject

    fun notifyLoadingEvent(keys: Set<String>) {
        subject.onNext(keys)
    }
}
