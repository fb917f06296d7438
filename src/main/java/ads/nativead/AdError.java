/*
 * Carries a mediation error made of a required error code and an optional message, both fixed at
 * construction, plus reason and details fields that can be set afterwards. toString summarizes the
 * code and the message.
 */
package ads.nativead;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.interfaces.NativeAdGallerySourceType;
import com.common.interfaces.NativeAdSourceType;

/**
 * The class that represents errors that caused by ads mediation.
 */
public class AdError {

    @NonNull
    private final AdErrorCode errorCode;
    @Nullable
    private final String message;
    @Nullable
    private NativeAdSourceType reason = NativeAdGallerySourceType.INSTANCE;
    @Nullable
    private String cause;

    public AdError(@NonNull AdErrorCode errorCode) {
        this(errorCode, null);
    }

    public AdError(@NonNull AdErrorCode errorCode, @Nullable String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Nullable
    public NativeAdSourceType getReason() {
        return reason;
    }

    public void setReason(@Nullable NativeAdSourceType reason) {
        this.reason = reason;
    }

    /**
     * Returns the text stored by setDetails, not the error code; getDetails is the method that
     * returns the code.
     */
    @Nullable
    public String getDetailsText() {
        return cause;
    }

    public void setDetails(@Nullable String details) {
        this.cause = details;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @NonNull
    public AdErrorCode getDetails() {
        return errorCode;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder errorBuilder = new StringBuilder("Cause: \"")
            .append(errorCode)
            .append("\"");

        // A null or empty message leaves only the code part, as in Cause: "X" for a code that
        // prints as X.
        if (!TextUtils.isEmpty(message)) {
            errorBuilder.append(", error message: \"")
                .append(message)
                .append("\"");
        }

        return errorBuilder.toString();
    }
}
