/*
 * Factory for the counter. It holds a provider of the metrics queue and builds a new counter on
 * every get, asking the provider for a queue each time. The constructor is private, so instances
 * come only from create.
 */
package app.metrics2;

import com.snapchat.kit.sdk.core.metrics.model.OpMetric;

import dagger.internal.Factory;
import metrics.MetricsEventQueue;
import javax.inject.Provider;

public final class CreativeMetricsCounterFactory implements Factory<CreativeMetricsCounter> {
  private final Provider<MetricsEventQueue<OpMetric>> metricsQueueProvider;

  private CreativeMetricsCounterFactory(final Provider<MetricsEventQueue<OpMetric>> metricsQueueProvider) {
    this.metricsQueueProvider = metricsQueueProvider;
  }

  public static Factory<CreativeMetricsCounter> create(final Provider<MetricsEventQueue<OpMetric>> metricsQueueProvider) {
    return new CreativeMetricsCounterFactory(metricsQueueProvider);
  }

  @Override
  public final CreativeMetricsCounter get() {
    // Nothing is cached here, so two gets give two counters, and whether they share a queue is up
    // to the provider.
    return new CreativeMetricsCounter(metricsQueueProvider.get());
  }
}
