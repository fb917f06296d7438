/*
 * Adds host lifecycle hooks to PlayerControls: a layout id, onCreate, onResume, attaching the root
 * view, and saving and restoring state through Bundles.
 */
package app.gallery.api;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public interface PlayerHost extends PlayerControls {

    int getLayoutId();

    void onCreate(@Nullable Bundle savedInstanceState);

    void onResume();

    void attachView(View root);

    void onSaveState(Bundle outState);

    void onRestoreState(Bundle savedInstanceState);
}
