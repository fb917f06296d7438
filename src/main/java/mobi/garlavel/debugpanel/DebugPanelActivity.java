/*
 * Activity that fills a DebugView with the provider's module list and forwards its start, resume,
 * pause and stop calls to that view. Start and resume reach the view after super, while pause and
 * stop reach it before super. debugView is dropped in onDestroy.
 */
package mobi.garlavel.debugpanel;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.americasbestpics.R;

import io.palaima.debugdrawer.base.DebugModule;
import io.palaima.debugdrawer.view.DebugView;

import java.util.List;

import mobi.garlavel.app.GarlaVelActivity;

/**
 * Hosts debug drawer items taken from mDebugModulesProvider, which must be injected before onCreate.
 */
public class DebugPanelActivity extends GarlaVelActivity {
    private DebugView debugView;
    DebugModulesProvider mDebugModulesProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dp_activity_view);
        debugView = findViewById(R.id.debug_view);
        List<DebugModule> modules = mDebugModulesProvider.getModules();
        // An empty list gives an empty array, so the view gets no modules.
        debugView.modules(modules.toArray(new DebugModule[0]));
        // Lets the screen orientation follow the device sensor whatever the default for this
        // activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    protected void onDestroy() {
        debugView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        debugView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        debugView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        debugView.onStart();
    }

    @Override
    protected void onStop() {
        debugView.onStop();
        super.onStop();
    }
}
