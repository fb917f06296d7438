package com.rentatia.sdk.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pairs a state with an optional reason. The one-argument constructor leaves the reason null, as
 * for the UNKNOWN and VERIFIED results built in RentaTia.shouldBlockNativeAd.
 */
public class AdResult {

    @NonNull
    public final AdStateResult adStateResult;

    @Nullable
    public final AdBlockReason reason;

    public AdResult(AdStateResult adStateResult){
        this(adStateResult,null);
    }

    @NonNull
    public AdStateResult getAdStateResult() {
        return adStateResult;
    }

    @Nullable
    public AdBlockReason getReason() {
        return reason;
    }

    public AdResult(@NonNull AdStateResult adStateResult, @Nullable AdBlockReason reason) {
        this.adStateResult = adStateResult;
        this.reason = reason;
    }


}
