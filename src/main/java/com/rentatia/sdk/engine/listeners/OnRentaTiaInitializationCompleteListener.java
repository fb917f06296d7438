/*
 * Callback receiving either a success with no data or a failure with a non-null
 * InitializationFailureReason.
 */
package com.rentatia.sdk.engine.listeners;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.InitializationFailureReason;

public interface OnRentaTiaInitializationCompleteListener {

    void onSuccess();

    void onFailure(@NonNull InitializationFailureReason reason);
}
