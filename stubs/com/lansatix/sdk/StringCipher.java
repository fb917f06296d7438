// Stand-in for the fraud-sensor SDK's string cipher (com.lansatix.sdk, not served here): a stand-in that leaves the hidden values as they are (unscramble returns its argument unchanged).
package com.lansatix.sdk;

final class StringCipher {

    private StringCipher() {
    }

    static String unscramble(String value) {
        return value;
    }
}
