/*
 * Hands the memory snapshot provider, info logger, listener registry and feature config to the
 * performance module's createMemoryLogger and returns the low memory monitor. A null result throws
 * NullPointerException.
 */
package app.di2;

import app.experiments3.FeatureConfig;
import app.memory.MemoryInfoLogger;
import app.memory.MemoryListenerRegistry;
import app.memory.MemorySnapshotProvider;
import app.memory.LowMemoryMonitor;
import dagger.internal.Preconditions;

public final class LowMemoryMonitorFactory {
   public static LowMemoryMonitor create(
      PerformanceLoggerModule module,
      MemorySnapshotProvider memorySnapshotProvider,
      MemoryInfoLogger memoryInfoLogger,
      MemoryListenerRegistry memoryListenerRegistry,
      FeatureConfig experiments
   ) {
      return Preconditions.checkNotNull(
         module.createMemoryLogger(memorySnapshotProvider, memoryInfoLogger, memoryListenerRegistry, experiments)
      );
   }
}
