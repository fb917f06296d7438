// Stand-in for the InMobi SDK (com.inmobi, not served here at a usable version): it initializes and has no ad to show.
package com.inmobi.sdk;

import androidx.annotation.Nullable;

public interface SdkInitializationListener {
    void onInitializationComplete(@Nullable Error error);
}
