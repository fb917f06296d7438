/*
 * Receives a DracoInfo after either a load or an error.
 */
package com.lansatix.sdk;

import androidx.annotation.NonNull;

public interface InitListener {

    void onLoad(@NonNull DracoInfo dracoInfo);

    void onError(@NonNull DracoInfo dracoInfo);
}
