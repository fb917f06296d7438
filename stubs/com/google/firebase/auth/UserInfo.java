// Stand-in for Firebase Authentication (firebase-auth, not served here): a signed-in user's data from one provider.
package com.google.firebase.auth;

import android.net.Uri;
import androidx.annotation.Nullable;

public interface UserInfo {
    String getUid();

    String getProviderId();

    @Nullable
    String getDisplayName();

    @Nullable
    Uri getPhotoUrl();

    @Nullable
    String getEmail();
}
