// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.core;

import com.smaato.sdk.core.log.LogLevel;

public final class Config {
    private final LogLevel logLevel;
    private final boolean loggingEnabled;

    private Config(Builder builder) {
        logLevel = builder.logLevel;
        loggingEnabled = builder.loggingEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static final class Builder {
        LogLevel logLevel = LogLevel.INFO;
        boolean loggingEnabled;

        public Builder setLogLevel(LogLevel level) {
            logLevel = level;
            return this;
        }

        public Builder enableLogging(boolean enabled) {
            loggingEnabled = enabled;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
