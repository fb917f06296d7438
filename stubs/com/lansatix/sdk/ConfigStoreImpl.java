// Stand-in for the fraud-sensor SDK's internals (com.lansatix.sdk, not served here): its config server is never reached, so init ends through its own error path and measuring reports nothing.
package com.lansatix.sdk;

import org.json.JSONObject;

final class ConfigStoreImpl implements Store2 {

    private final ConfigStorage storage;
    private final ConfigDefaults defaults;

    ConfigStoreImpl(ConfigStorage storage, ConfigDefaults defaults) {
        this.storage = storage;
        this.defaults = defaults;
    }

    private JSONObject config() {
        JSONObject saved = storage.read();
        return (saved != null) ? saved : defaults.get();
    }

    String getConfigPayload() {
        return config().toString();
    }

    void saveConfig(JSONObject config, String serviceKey) {
        storage.write(config);
    }

    boolean isDisabled() {
        return config().optBoolean("disabled", false);
    }

    @Override
    public boolean isProductEnabled(ProductType2 productType) {
        return config().optBoolean(productType.name(), false);
    }
}
