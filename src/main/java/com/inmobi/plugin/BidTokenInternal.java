/*
 * Initializes the InMobi Audience Bidder SDK for a placement and routes the outcome: on success
 * the subclass hook onInitSuccess receives the refresh flag and timer unchanged, and on failure
 * the error text goes to the listener returned by getBidderListener as a bid failure. Subclasses
 * supply that listener and the bid update logic, and the no-argument updateBid passes a zero
 * interval to the abstract overload. An optional DTB ad response can be kept in a public field.
 */
package com.inmobi.plugin;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.amazon.device.ads.DTBAdResponse;
import com.inmobi.ads.InMobiAudienceBidder;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.Timer;

/**
 * Base for bid token providers: initializes the InMobi SDK and reports bid errors to the listener.
 */
@Keep
public abstract class BidTokenInternal {
    public static final String NULL_CONTEXT = "Context has been de-referenced and became null.";
    public static final String NO_FILL = "No ad filled with IMAudienceBidder.";

    @Nullable
    public DTBAdResponse dtbAdResponse = null;

    /**
     * Wraps the message in a new Error and hands it to onBidFailed; getBidderListener is
     * dereferenced directly, so it must not return null.
     */
    public void emitError(final @NonNull String message) {
        final Error error = new Error(message);
        getBidderListener().onBidFailed(error);// inform the user of the error
    }

    public abstract void onInitSuccess(boolean refreshEnabled, @Nullable final Timer refreshTimer);

    @UiThread
    public final void initSDK(final @NonNull Context context, final @NonNull String placementId,
                       final boolean refreshEnabled, final @Nullable Timer refreshTimer) {
        // The anonymous listener captures refreshEnabled and refreshTimer, so they reach
        // onInitSuccess only after initialization completes without an error.
        InMobiAudienceBidder.initializeWithPlacement(
                context, placementId, new SdkInitializationListener() {
                    @Override
                    public final void onInitializationComplete(@Nullable Error e) {
                        // notify on success or error
                        if (null == e) {
                            onInitSuccess(refreshEnabled, refreshTimer);
                        } else {
                            // The SDK error's message may be null, so a fixed fallback keeps the
                            // text passed to emitError non-null.
                            final String errorMessage =
                                    null != e.getMessage() ?
                                            e.getMessage() :
                                            "SDK could not be initialized; an unexpected error was encountered.";
                            emitError(errorMessage); // SDK was not initialized
                        }
                    }
                });
    }

    public void setDTBAdResponse(@Nullable DTBAdResponse response) {
        dtbAdResponse = response;
    }

    @UiThread
    public void updateBid() {
        updateBid(0L);
    }

    @UiThread
    public abstract void updateBid(long refreshIntervalMillis);

    @NonNull
    public abstract IMAudienceBidderWrapperListener getBidderListener();
}
