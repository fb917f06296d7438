package rest.description

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import h00.n_2
import j10.a_2
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * The default argument uses the shared Content object, so callers only pass another one to
 * substitute it.
 */
class DescriptionUpdater(private val restContent: GarlaVelRestRequestRx.Content = GarlaVelRestRequestRx.Content) {
    /**
     * A null description is sent as an empty string, so the request always carries a value.
     */
    fun updateDescription(id: String, description: String?): n_2<Any> =
            restContent.updateDescription(id, description ?: "")
                    .subscribeOn(a_2.io())
                    .map { response -> mapResponse(response) }

    private fun mapResponse(response: RestResponse<Void>): Any = ACTION_PERFORMED
}
