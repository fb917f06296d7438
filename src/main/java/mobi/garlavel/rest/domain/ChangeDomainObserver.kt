/*
 * Signals endpoint changes as bare Unit values, and listeners re-read the endpoints themselves.
 */
package mobi.garlavel.rest.domain

import kotlinx.coroutines.flow.Flow

public interface ChangeDomainObserver {
    fun observe(): Flow<Unit>
}
