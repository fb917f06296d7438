/*
 * Stores and sends operational metrics for a batch uploader. Pending entries are kept in
 * SharedPreferences as one string under the key unsent_operational_metrics, and the clientFactory
 * helper converts them to and from a list. sendMetrics sorts a batch into counter, timer and level
 * lists, posts them as one Metrics object through MetricsClient, and reports the outcome through
 * the Callback methods onSuccess, onNetworkError or onError.
 */
package app.metrics;

import android.content.SharedPreferences;

import com.snapchat.kit.sdk.core.metrics.MetricsClient;
import com.snapchat.kit.sdk.core.metrics.model.CounterMetric;
import com.snapchat.kit.sdk.core.metrics.model.LevelMetric;
import com.snapchat.kit.sdk.core.metrics.model.Metrics;
import com.snapchat.kit.sdk.core.metrics.model.OpMetric;
import com.snapchat.kit.sdk.core.metrics.model.TimerMetric;

import metricsbatch.MetricsBatchUploader;
import metricsbatch.MetricsEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public final class MetricsUploader implements MetricsBatchUploader<OpMetric> {
    private final com.snapchat.kit.sdk.core.metrics.b.a_2 clientFactory;
    private final MetricsClient metricsClient;
    private final SharedPreferences preferences;

    MetricsUploader(SharedPreferences sharedPreferences, MetricsClient metricsClient, com.snapchat.kit.sdk.core.metrics.b.a_2 clientFactory) {
        this.preferences = sharedPreferences;
        this.metricsClient = metricsClient;
        this.clientFactory = clientFactory;
    }

    @Override
    public final List<MetricsEntry<OpMetric>> loadPendingMetrics() {
        // getString returns null when nothing has been saved yet, and that null is passed directly
        // to clientFactory.b along with OpMetric.ADAPTER.
        return this.clientFactory.b(OpMetric.ADAPTER, this.preferences.getString("unsent_operational_metrics", null));
    }

    @Override
    public final void savePendingMetrics(List<MetricsEntry<OpMetric>> list) {
        // Replaces the whole stored string with the serialized list. apply() updates the in-memory
        // preferences at once and writes to disk in the background, so a failed write is not
        // reported to the caller.
        this.preferences.edit().putString("unsent_operational_metrics", this.clientFactory.a(list)).apply();
    }

    @Override
    public final void sendMetrics(List<OpMetric> list, final Callback callback) {
        MetricsClient metricsClient = this.metricsClient;
        List<CounterMetric> counters = new ArrayList<>();
        List<TimerMetric> timers = new ArrayList<>();
        List<LevelMetric> levels = new ArrayList<>();
        // Each OpMetric lands in at most one list, checked in the order counter, timer, level. One
        // with both a counter and a timer goes only into counters, and one with none of the three
        // is dropped.
        Iterator<OpMetric> it = list.iterator();
        while (it.hasNext()) {
            OpMetric next = it.next();
            CounterMetric counterMetric = next.counter_metric;
            if (counterMetric != null) {
                counters.add(counterMetric);
            } else {
                TimerMetric timerMetric = next.timer_metric;
                if (timerMetric != null) {
                    timers.add(timerMetric);
                } else {
                    LevelMetric levelMetric = next.level_metric;
                    if (levelMetric != null) {
                        levels.add(levelMetric);
                    }
                }
            }
        }
        // All three lists are sent even when empty. The handler's b method receives a Throwable
        // and its a method receives a Response.
        metricsClient.postOperationalMetrics(new Metrics.Builder().counters(counters).timers(timers).levels(levels).build()).G(new ra1.f_2<Void>() {
            @Override
            public final void b(Call<Void> call, Throwable throwable) {
                // IOException is reported as a network error, and any other throwable is wrapped
                // in an Error.
                if (throwable instanceof IOException) {
                    callback.onNetworkError();
                } else {
                    callback.onError(new Error(throwable));
                }
            }

            @Override
            public final void a(Call<Void> call, Response<Void> response) {
                // When response.f() is true, onSuccess is called and the method returns, so the
                // error branch below cannot also run.
                if (response.f()) {
                    callback.onSuccess();
                    return;
                }
                // The string read from response.d() becomes the error text. If d() returns null or
                // reading throws IOException, the fixed message is used instead.
                try {
                    callback.onError(new Error(response.d().string()));
                } catch (IOException | NullPointerException e) {
                    callback.onError(new Error("response unsuccessful"));
                }
            }
        });
    }
}
