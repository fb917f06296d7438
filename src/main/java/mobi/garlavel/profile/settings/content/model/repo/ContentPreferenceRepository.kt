/*
 * Serves content preference settings: apply sends them to the server, load reads the local store
 * and can fall back to the server, and save writes them locally. Network and database work is
 * subscribed on the IO scheduler. load does not persist what it fetches from the server; saving is
 * a separate call.
 */
package mobi.garlavel.profile.settings.content.model.repo

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.mopub.common.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import mobi.garlavel.profile.settings.content.model.entities.ContentPreferenceItem
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Manager used to work with content preferences items
 */
class ContentPreferenceRepository @VisibleForTesting internal constructor(
    private val app: GarlaVelRestRequestRx.App,
    private val roomRepository: ContentPreferenceRoomRepository
) {

    /**
     * Uses the shared App object as the API; the internal constructor accepts another one in its
     * place.
     */
    @Inject
    constructor(roomRepository: ContentPreferenceRoomRepository) : this(
        GarlaVelRestRequestRx.App,
        roomRepository
    )

    /**
     * Apply new content preference settings
     */
    fun apply(contentPreference: ContentPreference): Observable<Any> {
        // The server's response body is dropped, and subscribers only receive ACTION_PERFORMED.
        return app.patchPreferences(contentPreference)
            .subscribeOn(Schedulers.io()).map { ACTION_PERFORMED }
    }

    /**
     * Load content preferences from server or local DB.
     *
     * @param loadFromServer if set to true load from server when the local DB is empty
     */
    fun load(loadFromServer: Boolean): Observable<ContentPreference> {
        return Observable.fromCallable { roomRepository.fetch() }
            .concatMap { repositoryResult ->
                when {
                    // The server is asked only when the flag is set and the local result is empty.
                    // A non-empty local result wins even when loadFromServer is true, and an empty
                    // one with the flag false completes with no item.
                    loadFromServer && !repositoryResult.isNotEmpty() -> {
                        app.getPreferences().map { it.data }
                    }
                    repositoryResult.isNotEmpty() -> {
                        Observable.just(repositoryResult)
                    }
                    else -> Observable.empty()
                }
            }
            .map { result ->
                with(result) {
                    // Tags each item with the list it sits in, whichever source the result came
                    // from.
                    categories.forEach { it.type = ContentPreferenceItem.ItemType.CATEGORIES }
                    types.forEach { it.type = ContentPreferenceItem.ItemType.TYPES }
                }
                result
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Persist provided content preferences settings
     */
    fun save(contentPreference: ContentPreference) {
        roomRepository.save(contentPreference)
    }
}
