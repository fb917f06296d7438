/*
 * Callback base for bid outcomes whose handlers are all empty by default, so subclasses override
 * only the events they need.
 */
package com.inmobi.plugin;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public abstract class IMAudienceBidderWrapperListener {
    /**
     * Starts false and resetState sets it back to false; nothing in this class sets it to true.
     */
    public boolean hasCallbackFired = false;

    public void onBidReceived(final @NonNull String bidToken, final @NonNull Double priceInUSD) {
    }

    public void onBidFailed(final @NonNull Error error) {

    }

    public void onTemporaryBid(final @NonNull String waterfallName, final @Nullable String placementName) {

    }

    public void resetState() {
        hasCallbackFired = false;
    }

    public void addLocalExtras() {

    }

    public void clearIMKeyword() {

    }
}
