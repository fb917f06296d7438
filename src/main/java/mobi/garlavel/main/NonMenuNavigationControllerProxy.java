/*
 * NavigationControllerProxy that starts each incoming intent directly from the wrapped activity,
 * with no menu handling.
 */
package mobi.garlavel.main;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

public class NonMenuNavigationControllerProxy implements NavigationControllerProxy {

    private final Activity activity;

    public NonMenuNavigationControllerProxy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void processStartIntent(@NonNull Intent intent) {
        activity.startActivity(intent);
    }
}
