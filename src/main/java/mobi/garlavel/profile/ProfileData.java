package mobi.garlavel.profile;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public interface ProfileData extends Parcelable {

    String getUid();

    String getNick();

    @Nullable
    String getSmallAvatarUrl();

    @Nullable
    String getBgColor();
}
