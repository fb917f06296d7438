// Stand-in for the fraud-sensor SDK's config holder (com.lansatix.sdk, not served here): it holds no hidden values of its own.
package com.lansatix.sdk;

final class ConfigHolder {

    private ConfigHolder() {
    }
}
