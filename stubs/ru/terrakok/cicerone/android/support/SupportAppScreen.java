// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: a small working router, navigator holder and fragment navigator.
package ru.terrakok.cicerone.android.support;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import ru.terrakok.cicerone.Screen;

public abstract class SupportAppScreen extends Screen {
    @Nullable
    public Fragment getFragment() {
        return null;
    }

    @Nullable
    public Intent getActivityIntent(Context context) {
        return null;
    }
}
