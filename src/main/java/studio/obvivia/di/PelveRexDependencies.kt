/*
 * Lists what the PelveRex injector needs from its host: a Context, a StudioCriterion, a
 * MainCoordinator, a FeatureConfig and an AnalyticsEventSender.
 */
package studio.obvivia.di

import android.content.Context
import app.analytics.AnalyticsEventSender
import app.experiments3.FeatureConfig
import navigation.commands.MainCoordinator
import mobi.garlavel.studio.ab.StudioCriterion

interface PelveRexDependencies {
    fun getEditorRouter(): StudioCriterion
    fun getMediaLoader(): MainCoordinator
    fun getContext(): Context
    fun getGarlaVelAppFeaturesHelper(): FeatureConfig
    fun getInnerEventsTracker(): AnalyticsEventSender
}
