// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): how an ad response counts its impression.
package com.smaato.sdk.core.api;

public enum ImpressionCountingType {
    STANDARD,
    VIEWABLE
}
