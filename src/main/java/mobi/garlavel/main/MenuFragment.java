package mobi.garlavel.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.util6.FeaturedBackPressHandler;

import app.fragment.components.Injector;

import mainmenu.MainMenuPresenter2;

import menu.badge.MenuBadgeCallbacks;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarFragment;

import mobi.garlavel.popup.PopupQueuePresenter;

import mobi.garlavel.main.toolbar.ToolbarState;

import app.main.navigation.VisibilityState;

/**
 * Toolbar fragment with an options menu. menuController is present only when hosted by
 * MenuActivity.
 */
@Deprecated
public abstract class MenuFragment extends ToolbarFragment {

    FeaturedBackPressHandler backHandler;
    protected PopupQueuePresenter menuViewBinder;
    MenuBadgeCallbacks menuConfig;
    int menuPriority;

    VisibilityState toolbarHelper;

    @Nullable
    protected MainMenuPresenter2 menuController;

    @Override
    protected void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        toolbarHelper.setVisibility(appeared);
    }

    /**
     * backHandler gets the first chance; super is asked only if it did not consume the press.
     */
    @Override
    public boolean canHandleBackPress() {
        if (backHandler.handleBackPress()) {
            return true;
        }
        return super.canHandleBackPress();
    }

    /**
     * menuPriority is used as the custom layout resource id.
     */
    @NonNull
    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        return super.getToolbarConfig()
                .setState(ToolbarState.MENU)
                .setCustomLayoutRes(menuPriority)
                .addExtension(menuConfig);
    }

    /**
     * Binds the menu controller only after super has applied the config and a toolbar exists.
     */
    @Override
    protected void applyToolbarConfig() {
        super.applyToolbarConfig();
        if (menuController != null && toolbarManager.getToolbar() != null) {
            menuController.setToolbarController(toolbarManager);
        }
    }

    public GarlaVelActivity getGarlaVelActivity() {
        return (GarlaVelActivity) getActivity();
    }

    @Nullable
    protected MainMenuPresenter2 getMenuController2() {
        return menuController;
    }

    /**
     * Subclasses override this to choose the menu passed to populateMenu.
     */
    protected int getMenuResId() {
        return 153;
    }

    /**
     * Without setHasOptionsMenu(true), onPrepareOptionsMenu is never called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        FragmentActivity activity = getActivity();
        if (activity instanceof MenuActivity) {
            menuController = Injector.getActivityComponent(activity).getMenuController();
        }
    }

    /**
     * super runs first and releases toolbarManager, so the controller detaches from a released
     * manager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        menuViewBinder.detach();
        if (menuController != null) {
            menuController.detachToolbar(toolbarManager);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        populateMenu(menu, getMenuResId());
    }

    /**
     * super sets up the toolbar first. The attach here is paired with the detach in onDestroyView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        menuViewBinder.attach(view, Bundle.EMPTY);
    }

    /**
     * No-op hook for subclasses.
     */
    protected void populateMenu(Menu menu, int menuResId) {
        //empty
    }
}
