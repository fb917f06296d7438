/*
 * Holds the rate_app setting: a rate defaulting to 1 and a texts string defaulting to empty.
 * RateTexts is a serializable holder of six nullable strings, exposed as plain Java fields.
 */
package mobi.garlavel.app.features.params

import java.io.Serializable
import kotlin.jvm.JvmField
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

open class RateThisApp : GarlaVelTypedAppSetting("rate_app") {

    val rate: Long by parameter("rate", 1)

    val rateTexts: String by parameter("texts", "")

    class RateTexts : Serializable {

        @JvmField
        var teaser: String? = null

        @JvmField
        var title: String? = null

        @JvmField
        var message: String? = null

        @JvmField
        var ok: String? = null

        @JvmField
        var never: String? = null

        @JvmField
        var later: String? = null
    }
}
