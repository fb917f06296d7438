package mobi.garlavel.dialog.user.data

import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.HttpResponseCode
import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import org.jsoup.HttpStatusException

/**
 * Repository for retrieving/sending user's data demographics
 */
class UserDataRepository @VisibleForTesting constructor(
    private val rest: GarlaVelRestRequestRx.Users,
    private val prefs: Prefs
) {

    /**
     * Dagger uses this constructor, which binds the shared Users object. The other constructor
     * accepts any Users instance.
     */
    @Inject
    constructor(prefs: Prefs) : this(GarlaVelRestRequestRx.Users, prefs)

    /**
     * Get user's data demographics
     *
     * @return user's data demographics
     */
    fun getUserData(): Observable<RxResult<UserData>> {
        val result = rest.genderAge
            .map { response: RestResponse<UserData> ->
                if (response.status !in HttpResponseCode.successRange) {
                    // A status outside the success range becomes an error, which onErrorReturn
                    // below turns into a failed RxResult.
                    throw HttpStatusException("bad request status", response.status, null)
                }
                // Null data becomes UserData.EMPTY, so a successful result never carries null.
                RxResult(
                    if (response.data != null) response.data else UserData.EMPTY
                )
            }
        // Every error becomes a failed RxResult item, including network failures and the status
        // check above, so the stream never ends with an error.
        return result.onErrorReturn { cause: Throwable -> RxResult(cause) }
    }

    /**
     * Set whether this is a new user
     *
     * @param isNewUser true if this is a new user
     */
    fun setNewUser(isNewUser: Boolean) {
        // Uses the same key as isNewUser; it reads false until a value is stored.
        prefs.putBoolean("PREF_IS_NEW_USER", isNewUser)
    }

    /**
     * Get whether this is a new user
     *
     * @return true if this is a new user
     */
    fun isNewUser(): Boolean {
        return prefs.getBoolean("PREF_IS_NEW_USER", false)
    }

    /**
     * Send user's data demographics
     *
     * @param gender    gender string
     * @param birthDate birth date formatted string
     */
    fun sendUserData(gender: String?, birthDate: String?): Observable<RxResult<Any>> {
        val result = rest.putGenderAge(gender, birthDate)
            .map { RxResult<Any>(ACTION_PERFORMED) }
        return result.onErrorReturn { cause: Throwable -> RxResult(cause) }
    }
}
