package velvemex;

import android.webkit.TracingConfig;

// Creates builders for framework tracing configurations.
public final class TracingConfigFactory {
    /**
     * Each call returns a new builder with nothing set.
     */
    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
