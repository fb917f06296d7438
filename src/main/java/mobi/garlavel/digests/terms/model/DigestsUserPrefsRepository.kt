/*
 * Reads and writes the digest notification preferences through the Users REST endpoints. Each
 * method returns an Observable built from one REST call. The private mappers unwrap the
 * RestResponse: reads return the UserPrefs payload, and writes drop the body and return the
 * ACTION_PERFORMED marker.
 */
package mobi.garlavel.digests.terms.model

import co.`milavia`.bricks.rx.subscribeOnIf
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.arch.model.Repository
import mobi.garlavel.digests.terms.model.entity.UserPrefs
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class DigestsUserPrefsRepository(
    private val users: GarlaVelRestRequestRx.Users
) : Repository {

    /**
     * Dagger uses this no-argument constructor, which binds the Users endpoint object; the primary
     * constructor accepts any other Users instance.
     */
    @Inject
    constructor() : this(GarlaVelRestRequestRx.Users)

    /**
     * The async flag is passed with the IO scheduler to subscribeOnIf, while both setters always
     * subscribe on Schedulers.io().
     */
    fun getUserPrefs(async: Boolean = true): Observable<UserPrefs> {
        return users.getUserPrefs().map(UserPrefsMapper).subscribeOnIf(Schedulers.io(), async)
    }

    fun setEmailEnabled(enabled: Boolean): Observable<Any> {
        // The server stores a deny flag, so the value is inverted: enabled = true sends
        // isEmailDenied = false.
        return users.putDigestsUserPrefs(isEmailDenied = !enabled).map(EmailSettingMapper).subscribeOn(Schedulers.io())
    }

    fun setSmsEnabled(enabled: Boolean): Observable<Any> {
        return users.putDigestsUserPrefs(isSmsDenied = !enabled).map(SmsSettingMapper).subscribeOn(Schedulers.io())
    }

    private object UserPrefsMapper : Function<RestResponse<UserPrefs>, UserPrefs> {

        override fun apply(data: RestResponse<UserPrefs>): UserPrefs {
            return data.data
        }
    }

    private object EmailSettingMapper : Function<RestResponse<Void>, Any> {

        override fun apply(data: RestResponse<Void>): Any {
            return ACTION_PERFORMED
        }
    }

    private object SmsSettingMapper : Function<RestResponse<Void>, Any> {

        override fun apply(data: RestResponse<Void>): Any {
            return ACTION_PERFORMED
        }
    }
}
