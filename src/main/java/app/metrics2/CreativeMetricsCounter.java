/*
 * Turns short metric names into versioned names and pushes them onto a shared queue, either as
 * counts or as values. Both public methods are synchronized on the instance, so pushes through one
 * counter are serialized.
 */
package app.metrics2;

import androidx.annotation.NonNull;

import com.snapchat.kit.sdk.core.metrics.model.OpMetric;

import metrics.MetricsEventQueue;
import metrics.OpMetricFactory;

public final class CreativeMetricsCounter {
  /**
   * Dots become underscores, so "1.13.2" yields "1_13_2".
   */
  private static final String VERSION_PREFIX = "1.13.2".replace('.', '_');

  private final MetricsEventQueue<OpMetric> metricsQueue;

  public CreativeMetricsCounter(final MetricsEventQueue<OpMetric> metricsQueue) {
    this.metricsQueue = metricsQueue;
  }

  /**
   * For example, "share" becomes "1_13_2:creative:share".
   */
  private static String buildMetricName(@NonNull final String metricName) {
    return String.format("%s:creative:%s", VERSION_PREFIX, metricName);
  }

  public final synchronized void incrementCounter(@NonNull final String metricName) {
    // Each call pushes a single count metric of 1 rather than a running total.
    metricsQueue.push(OpMetricFactory.createCount(buildMetricName(metricName), 1L));
  }

  public final synchronized void recordCounter(@NonNull final String metricName, final long value) {
    metricsQueue.push(OpMetricFactory.createValue(buildMetricName(metricName), value));
  }
}
