/*
 * Component contract that injects a GardeRixFragment; its nested factory builds one from the
 * feature dependencies and the hosting activity.
 */
package garderix.di;

import androidx.appcompat.app.AppCompatActivity;

import mobi.garlavel.messenger2.ui.invites.GardeRixFragment;
import mobi.garlavel.messenger2.ui.invites.di.GardeRixDependencies;

public interface GardeRixComponentBase {

    void inject(GardeRixFragment fragment);

    interface GardeRixComponentFactory {
        GardeRixComponentBase create(GardeRixDependencies dependencies, AppCompatActivity activity);
    }
}
