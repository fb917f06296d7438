/*
 * Converts a Badge to and from a JSON string using the app-wide Gson instance taken from Injector
 * on every call.
 */
package mobi.garlavel.rest.content

import com.google.gson.reflect.TypeToken
import app.fragment.components.Injector
import java.lang.reflect.Type

object BadgeConverter {

    /**
     * Built once and reused so that Gson knows which class stringToBadge should produce.
     */
    private val badgeTypeToken: Type = object : TypeToken<Badge>() {}.type

    @JvmStatic
    fun badgeToString(badge: Badge?): String? {
        return Injector.getAppComponent().gson.toJson(badge)
    }

    @JvmStatic
    fun stringToBadge(dataInString: String?): Badge? {
        // Gson returns null for a null input string, and badgeToString turns a null badge into the
        // text null.
        return Injector.getAppComponent().gson.fromJson(dataInString, badgeTypeToken)
    }
}
