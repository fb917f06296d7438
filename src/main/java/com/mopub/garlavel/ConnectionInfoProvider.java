/*
 * Supplies the active network type and whether any network is available.
 */
package com.mopub.garlavel;

import com.mopub.common.ClientMetadata;

public interface ConnectionInfoProvider {

    ClientMetadata.MoPubNetworkType getActiveNetworkType();

    boolean isNetworkAvailable();
}
