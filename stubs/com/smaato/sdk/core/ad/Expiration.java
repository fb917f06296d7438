// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): an ad response's expiry, carried as a value by the copied unified-bidding response model.
package com.smaato.sdk.core.ad;

public final class Expiration {
}
