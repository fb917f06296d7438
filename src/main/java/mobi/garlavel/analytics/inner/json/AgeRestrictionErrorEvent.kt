/*
 * Age restriction error event carrying the social type as soc_type.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName

internal data class AgeRestrictionErrorEvent(
    @SerializedName("soc_type") val socialType: String
) : InnerStatEvent()
