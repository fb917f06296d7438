/*
 * Gives the tabs component a Context, a Gson instance and an analytics event sender.
 */
package explore.tabs.di

import android.content.Context
import app.analytics.AnalyticsEventSender
import com.google.gson.Gson

interface ExploreTwoTabsDependencies {

    val context: Context
    val gson: Gson
    val innerEventsTracker: AnalyticsEventSender

}
