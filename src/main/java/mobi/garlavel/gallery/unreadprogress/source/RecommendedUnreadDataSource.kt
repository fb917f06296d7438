package mobi.garlavel.gallery.unreadprogress.source

import app.cache5.CountersDao
import app.counters2.CountersSource
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.retrofit.RestResponse
import io.reactivex.Single

class RecommendedUnreadDataSource(private val countersDao: CountersDao) : CountersSource {

    override fun getCounters(isNewUser: Boolean?): Single<RestResponse<Counters>> {
        return countersDao.loadCounters().map { counters -> RestResponse<Counters>().apply { data = counters } }
    }
}
