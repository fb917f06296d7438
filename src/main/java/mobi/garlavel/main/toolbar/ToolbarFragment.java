/*
 * Base fragment that binds a view with id toolbar to an injected ToolbarController and decorates
 * it from a builder that subclasses extend through getToolbarConfig. It restores and saves view
 * state through stateStore around the fragment lifecycle, and releases the controller when the
 * view goes away. stateStore must be injected before onCreate; the controller may be absent, in
 * which case no toolbar is bound.
 */
package mobi.garlavel.main.toolbar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import co.milavia.bricks.subscribe.FragmentSubscriber;

import com.americasbestpics.R;

import toolbar.ToolbarController;

import ui.viewstate.FragmentViewStatesHolderImpl;

@Deprecated
public abstract class ToolbarFragment extends FragmentSubscriber {

    protected ToolbarController toolbarManager;
    FragmentViewStatesHolderImpl stateStore;

    @Nullable
    protected Toolbar toolbar;

    @NonNull
    public ToolbarConfig.Builder getToolbarConfig() {
        return new ToolbarConfig.Builder();
    }

    protected void applyToolbarConfig() {
        updateToolbar();
    }

    /**
     * The config is rebuilt on each call, so overrides of getToolbarConfig take effect;
     * toolbarManager is not null-checked here.
     */
    public final void updateToolbar() {
        toolbarManager.setDecoration(getToolbarConfig().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stateStore is dereferenced without a check, so it must be set before this runs; on first
        // creation the bundle is null and is passed through as is.
        stateStore.restoreState(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView, and toolbar is cleared so the destroyed view is not
        // kept referenced.
        if (toolbarManager != null) {
            toolbarManager.release();
        }
        toolbar = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        stateStore.saveState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        // A layout without a toolbar view, or a missing controller, skips both binding and config.
        if (toolbar != null && toolbarManager != null) {
            toolbarManager.setToolbar(toolbar, true);
            applyToolbarConfig();
        }
    }
}
