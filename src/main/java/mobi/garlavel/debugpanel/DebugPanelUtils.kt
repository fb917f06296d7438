/*
 * Debug panel helpers: one lists event-name constants by reflection, the other starts the intent
 * from Navigator.resetToSplash and then ends the process.
 */
package mobi.garlavel.debugpanel

import android.content.Context

import java.lang.reflect.Modifier

import kotlin.system.exitProcess

import mobi.garlavel.analytics.inner.InnerEventsParams
import mobi.garlavel.app.Navigator

object DebugPanelUtils {
    // Collects the values of all static final fields declared in EventNames
    @JvmStatic
    fun getAllEvents(): Array<String> {
        val events: MutableList<String> = ArrayList()
        // declaredFields covers only fields declared directly in EventNames and has no guaranteed
        // order, so the order of the returned array is not fixed.
        val fields = InnerEventsParams.EventNames::class.java.declaredFields
        for (field in fields) {
            if (Modifier.isStatic(field.modifiers) && Modifier.isFinal(field.modifiers)) {
                try {
                    events.add(field[null].toString())
                } catch (ignored: IllegalAccessException) {
                }
            }
        }
        return events.toTypedArray()
    }

    @JvmStatic
    fun triggerRebirth(context: Context) {
        context.startActivity(Navigator.resetToSplash(context))
        // exitProcess never returns, so the activity start has to be requested before it.
        exitProcess(0)
    }
}
