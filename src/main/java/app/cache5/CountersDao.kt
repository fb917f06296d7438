/*
 * Writes a Counters snapshot as a Completable and reads one back as a Single.
 */
package app.cache5

import io.reactivex.Completable
import io.reactivex.Single
import mobi.garlavel.orm.model.Counters

interface CountersDao {

    fun insert(counters: Counters): Completable

    fun loadCounters(): Single<Counters>
}
