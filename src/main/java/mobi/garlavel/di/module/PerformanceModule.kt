/*
 * Dagger module that builds frame-rate and render-time metric listeners. The bindings of the
 * included SystemInfoModule join any component that uses this module.
 */
package mobi.garlavel.di.module

import android.view.WindowManager
import dagger.Module
import dagger.Provides
import mobi.garlavel.analytics.system.framerate.FrameRateCalculator
import mobi.garlavel.gallery.items.exoplayer.RenderAnalyticsTrackerImpl
import mobi.garlavel.perftest.metrics.api.FrameLossExporterStateListener
import mobi.garlavel.perftest.metrics.api.RenderTimeExporterStateListener

@Module(includes = [SystemInfoModule::class])
class PerformanceModule {

    @Provides
    fun provideFrameRateCalculator(windowManager: WindowManager): FrameRateCalculator {
        // Frame duration in milliseconds is derived from the display refresh rate: for example, 60
        // Hz gives 1000 / 60 ≈ 16.67 ms. Float division keeps the fraction.
        return FrameRateCalculator(1000L / windowManager.defaultDisplay.refreshRate)
    }

    @Provides
    fun provideFrameLossExporterStateListener(
        frameRateCalculator: FrameRateCalculator
    ): FrameLossExporterStateListener {
        // The calculator binding is unscoped, so each listener wraps a newly provided calculator,
        // not one shared with other injection points.
        return frameRateCalculator.FrameLossExporterStateListenerImpl()
    }

    @Provides
    fun provideRenderTimeExporterStateListener(
        renderAnalyticsTrackerImpl: RenderAnalyticsTrackerImpl
    ): RenderTimeExporterStateListener {
        return renderAnalyticsTrackerImpl.RenderTimeExporterStateListenerImpl()
    }
}
