/*
 * Hands the context, battery logger and feature config to the performance module's
 * createBatteryEventsLogger and returns the resulting watcher, throwing NullPointerException on
 * null.
 */
package app.di2;

import android.content.Context;

import battery.BatteryLogger;
import battery.BatteryWatcher;
import app.experiments3.FeatureConfig;
import dagger.internal.Preconditions;

public final class BatteryWatcherFactory {
   public static BatteryWatcher create(
      PerformanceLoggerModule module,
      Context contextProvider,
      BatteryLogger batteryLoggerProvider,
      FeatureConfig experimentsProvider
   ) {
      return Preconditions.checkNotNull(
         module.createBatteryEventsLogger(contextProvider, batteryLoggerProvider, experimentsProvider)
      );
   }
}
