/*
 * Passes the frame rate logger, render info provider, feature config and frame interval, all ready
 * instances, to the performance module's provideFrameRateWatcher. A null watcher is rejected with
 * NullPointerException.
 */
package app.di2;

import framerate.FrameInterval;
import mobi.garlavel.analytics.system.framerate.FrameRateLogger;
import mobi.garlavel.analytics.system.framerate.FrameRateWatcher;
import framerate.RenderInfoProvider;
import app.experiments3.FeatureConfig;
import dagger.internal.Preconditions;

public final class FrameRateWatcherFactory {
   public static FrameRateWatcher create(
      PerformanceLoggerModule module,
      FrameRateLogger logger,
      RenderInfoProvider provideRenderInfoProvider,
      FeatureConfig experimentsProvider,
      FrameInterval frameIntervalProvider
   ) {
      return Preconditions.checkNotNull(
         module.provideFrameRateWatcher(logger, provideRenderInfoProvider, experimentsProvider, frameIntervalProvider)
      );
   }
}
