/*
 * Declares the objects that a studio feature expects its host to provide, including a Context, an
 * analytics sender, feature config, an ExoPlayer factory, a keyboard controller and a Gson
 * instance. Each property is typed, and some names do not match their types; for example,
 * accountRepository is a BitmapPool, so go by the type when supplying values.
 */
package studio.welnovia.viewmodels

import app.analytics.AnalyticsEventSender
import android.content.Context
import app.bitmap.pool.BitmapPool
import com.google.gson.Gson
import mobi.garlavel.studio.ab.StudioCriterion
import crop.CropStateHolder
import app.experiments3.FeatureConfig
import mobi.garlavel.KeyboardController
import navigation.commands.MainCoordinator
import app.player.ExoPlayerFactory

interface StudioDependencies {
    val context: Context
    val editorRouter: StudioCriterion
    val mediaLoader: MainCoordinator
    val innerEventsTracker: AnalyticsEventSender
    val garlaVelAppFeaturesHelper: FeatureConfig
    val accountRepository: BitmapPool
    val studioSettings: CropStateHolder
    val exoPlayerFactory: ExoPlayerFactory
    val keyboardController: KeyboardController
    val gson: Gson
}
