// Stand-in for com.path.android.jobqueue.config.Configuration and its Builder (Path's priority job
// queue 1.3.x, not served): consumer thread counts, load factor, keep-alive and logger of a
// JobManager.
package com.path.android.jobqueue.config;

import android.content.Context;

import com.path.android.jobqueue.log.CustomLogger;

public class Configuration {
    private CustomLogger customLogger;
    private int minConsumerCount = 0;
    private int maxConsumerCount = 5;
    private int loadFactor = 3;
    private int consumerKeepAlive = 15;

    private Configuration() {
    }

    public CustomLogger getCustomLogger() {
        return customLogger;
    }

    public int getMinConsumerCount() {
        return minConsumerCount;
    }

    public int getMaxConsumerCount() {
        return maxConsumerCount;
    }

    /** Queued jobs per consumer thread. */
    public int getLoadFactor() {
        return loadFactor;
    }

    /** Seconds an idle consumer above the minimum waits before it stops. */
    public int getConsumerKeepAlive() {
        return consumerKeepAlive;
    }

    public static final class Builder {
        private final Configuration configuration = new Configuration();

        public Builder(Context context) {
        }

        public Builder customLogger(CustomLogger logger) {
            configuration.customLogger = logger;
            return this;
        }

        public Builder minConsumerCount(int count) {
            configuration.minConsumerCount = count;
            return this;
        }

        public Builder maxConsumerCount(int count) {
            configuration.maxConsumerCount = count;
            return this;
        }

        public Builder loadFactor(int loadFactor) {
            configuration.loadFactor = loadFactor;
            return this;
        }

        public Builder consumerKeepAlive(int seconds) {
            configuration.consumerKeepAlive = seconds;
            return this;
        }

        public Configuration build() {
            return configuration;
        }
    }
}
