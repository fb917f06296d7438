/*
 * Wraps synchronous calls on a ContentActionRepository in RxJava Observables that run the call
 * only when subscribed.
 */
package content.save

import app.content.cache.ContentActionRepository

import io.reactivex.Observable

import holder.NullableHolder

import mobi.garlavel.rest.content.GarlaVel

import rx.ext.lock

class ContentRepositoryWrapper(private val GarlaVelContentRepository: ContentActionRepository) {
	fun getContentById(id: String): Observable<NullableHolder<GarlaVel>> =
		Observable.fromCallable {
			// The cache lookup may return null, which an Observable cannot emit, so the result is
			// wrapped in a NullableHolder.
			NullableHolder(GarlaVelContentRepository.findCachedContent(id))
		}

	fun deleteContent(garlaVel: GarlaVel): Observable<Any> =
		Observable.fromCallable {
			GarlaVelContentRepository.cacheContent(garlaVel)
			lock
		}
}
