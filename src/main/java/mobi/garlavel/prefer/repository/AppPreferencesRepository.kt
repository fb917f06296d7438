/*
 * Bridges the REST client and the preferences domain model. Applying sends the holder as an
 * applying DTO that carries names only. Fetching maps the response into the model, and any
 * exception thrown inside map reaches subscribers as an error of the Single.
 */
package mobi.garlavel.prefer.repository

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.HttpResponseCode
import io.reactivex.Single
import mobi.garlavel.prefer.model.AppPreferencesHolder
import mobi.garlavel.prefer.repository.dto.toApplyingDto
import mobi.garlavel.prefer.repository.dto.toModel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class AppPreferencesRepository {

    fun applyAppPreferences(preferences: AppPreferencesHolder): Single<Unit> =
        GarlaVelRestRequestRx.App.applyAppPreferences(preferences.toApplyingDto())

    fun fetchAppPreferences(): Single<AppPreferencesHolder> = GarlaVelRestRequestRx.App.getAppPreferences()
        .map {
            if (it.status != HttpResponseCode.OK.code) {
                throw IllegalStateException(SERVER_ERROR_MESSAGE)
            }
            val data = it.data
            // A response without a preferences list is reported before failing
            if (data?.preferences == null) {
                val exception = IllegalStateException("Empty app preferences")
                SoftAssert.fail(exception)
                throw exception
            }
            // The list is non-null here because of the check above, so the !! inside toModel
            // cannot fail.
            data!!.toModel()
        }

    private companion object {
        const val SERVER_ERROR_MESSAGE = "Server code is not equals 200"
    }
}
