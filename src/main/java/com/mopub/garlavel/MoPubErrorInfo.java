/*
 * Immutable pair of an error code and an optional detail message, with a readable toString.
 */
package com.mopub.garlavel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.mobileads.MoPubErrorCode;

public class MoPubErrorInfo {
    @Nullable
    private final String detailMessage;

    @NonNull
    private final MoPubErrorCode errorCode;

    public MoPubErrorInfo(@NonNull final MoPubErrorCode errorCode) {
        this(errorCode, null);
    }

    public MoPubErrorInfo(@NonNull final MoPubErrorCode errorCode, @Nullable final String detailMessage) {
        this.errorCode = errorCode;
        this.detailMessage = detailMessage;
    }

    @Nullable
    public String getDetailMessage() {
        return detailMessage;
    }

    @NonNull
    public MoPubErrorCode getMoPubErrorCode() {
        return errorCode;
    }

    @NonNull
    @Override
    public String toString() {
        // Example: a code printing as C with detail "timeout" gives Cause: "C", error message:
        // "timeout"; a null or empty detail leaves out everything after the code.
        StringBuilder resultStringBuilder = new StringBuilder("Cause: \"");
        resultStringBuilder.append(errorCode.toString());
        resultStringBuilder.append("\"");
        if (!TextUtils.isEmpty(detailMessage)) {
            resultStringBuilder.append(", error message: \"");
            resultStringBuilder.append(detailMessage);
            resultStringBuilder.append("\"");
        }
        return resultStringBuilder.toString();
    }
}
