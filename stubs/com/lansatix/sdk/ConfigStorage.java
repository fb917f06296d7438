// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import org.json.JSONObject;

final class ConfigStorage {

    private JSONObject config;

    JSONObject read() {
        return config;
    }

    void write(JSONObject config) {
        this.config = config;
    }
}
