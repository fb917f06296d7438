/*
 * Receives the result of initialization: either onSuccess, or onFailure with a non-null reason.
 */
package com.mibefen.sdk.engine.listeners;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.InitializationFailureReason;

public interface OnMibeFenInitializationCompleteListener {

    void onSuccess();

    void onFailure(@NonNull InitializationFailureReason reason);
}
