/*
 * Holds a required error code and an optional detail message, both fixed at construction. It also
 * has a mutable ad source type that starts as NativeAdGallerySourceType.INSTANCE. toString renders
 * the code and message as one readable cause line.
 */
package com.miteza.native_ad;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.interfaces.NativeAdGallerySourceType;
import com.common.interfaces.NativeAdSourceType;
import ads.nativead.AdErrorCode;

public class NativeErrorInfo {

    /**
     * Nullable because setAdSourceType accepts null, even though the field starts non-null.
     */
    @Nullable
    private NativeAdSourceType adSourceType = NativeAdGallerySourceType.INSTANCE;
    @Nullable
    private final String detailMessage;
    @NonNull
    private final AdErrorCode nativeErrorCode;

    public NativeErrorInfo(@NonNull AdErrorCode nativeErrorCode, @Nullable String detailMessage) {
        this.nativeErrorCode = nativeErrorCode;
        this.detailMessage = detailMessage;
    }

    public NativeErrorInfo(@NonNull AdErrorCode nativeErrorCode) {
        this(nativeErrorCode, null);
    }

    @Nullable
    public NativeAdSourceType getAdSourceType() {
        return adSourceType;
    }

    @Nullable
    public String getDetailMessage() {
        return detailMessage;
    }

    @NonNull
    public AdErrorCode getNativeErrorCode() {
        return nativeErrorCode;
    }

    public void setAdSourceType(@Nullable NativeAdSourceType adSourceType) {
        this.adSourceType = adSourceType;
    }

    @NonNull
    @Override
    public String toString() {
        // For code E and message "timeout" the result is Cause: "E", error message: "timeout"; a
        // null or empty message leaves only the Cause part.
        String result = "Cause: \"" + nativeErrorCode.toString() + "\"";
        if (!TextUtils.isEmpty(detailMessage)) {
            result += ", error message: \"" + detailMessage + "\"";
        }

        return result;
    }
}
