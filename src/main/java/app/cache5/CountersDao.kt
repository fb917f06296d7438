package app.cache5

import h00.Completable
import h00.Single
import mobi.garlavel.orm.model.Counters

interface CountersDao {

    fun insert(counters: Counters): Completable

    /**
     * The Single fails instead of emitting when the counters table is empty.
     */
    fun loadCounters(): Single<Counters>
}
