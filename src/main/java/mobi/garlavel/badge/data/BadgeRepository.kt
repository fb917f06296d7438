/*
 * Loads the badge list and sets or deletes the badge for one injected user id through the REST
 * API, on the IO dispatcher.
 */
package mobi.garlavel.badge.data

import co.`milavia`.bricks.utils.HttpResponseCode

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import mobi.garlavel.badge.di.UserIdQualifier
import mobi.garlavel.badge.store.models.Badge
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.rest.content.UpdateUserBadge
import mobi.garlavel.rest.retrofit.Retrofit

class BadgeRepository @Inject constructor(
    private val retrofit: Retrofit,
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    @UserIdQualifier private val userId: String
) {
    /**
     * Each server badge maps to a Badge with its id and URL and both flags false; a null badge
     * list gives an empty list.
     */
    suspend fun getBadges(): List<Badge> {
        return withContext(dispatchersProvider.ioDispatcher) {
            // Suspends until the Rx call finishes; a failed request surfaces as an exception to
            // the caller.
            val response = retrofit.rest.value.getBadges(userId).await().data

            response.badges?.map {
                Badge(
                    it.id,
                    it.url,
                    false,
                    false
                )
            } ?: emptyList()
        }
    }

    suspend fun removeBadge() {
        withContext(dispatchersProvider.ioDispatcher) {
            val response = retrofit.rest.value.deleteBadge(userId).await()
            // Any status outside the success range throws a RuntimeException, so callers must
            // catch it.
            if (!HttpResponseCode.successRange.contains(response.status)) {
                throw RuntimeException("Error")
            }
        }
    }

    suspend fun setBadge(badgeId: String) {
        withContext(dispatchersProvider.ioDispatcher) {
            // The badge id is sent wrapped in an UpdateUserBadge request body; a status outside
            // the success range throws the same way.
            val response = retrofit.rest.value.setBadge(userId, UpdateUserBadge(badgeId)).await()
            if (!HttpResponseCode.successRange.contains(response.status)) {
                throw RuntimeException("Error")
            }
        }
    }
}
