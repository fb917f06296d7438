/*
 * Base fragment for screens with a menu-style toolbar: it extends the parent's toolbar config with
 * MENU state, a custom layout and a badge extension, and links the toolbar to a MainMenuPresenter2
 * taken from the activity component when the host is a MenuActivity. It also lets a double-back
 * controller claim back presses first, forwards appearance changes, and attaches a popup queue to
 * the view for the view's lifetime. Injected fields are used without null checks; only
 * menuController may be null.
 */
package mobi.garlavel.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.fragment.components.Injector;

import mainmenu.MainMenuPresenter2;

import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;

import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.main.toolbar.ToolbarConfig;
import mobi.garlavel.main.toolbar.ToolbarFragment;

import mobi.garlavel.popup.PopupQueuePresenter;

import mobi.garlavel.main.toolbar.ToolbarState;

import mobi.garlavel.util.DoubleBackPressedController;

@Deprecated
public abstract class MenuFragment extends ToolbarFragment {

    NavigationControllerProxy navigationControllerProxy;
    protected PopupQueuePresenter popupQueuePresenter;
    int toolbarLayout;
    FragmentAppearedProvider fragmentAppearedProvider;
    MenuBadgeToolbarController menuBadgeToolbarController;
    DoubleBackPressedController doubleBackPressedController;

    @Nullable
    protected MainMenuPresenter2 menuController;

    @Override
    protected void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        fragmentAppearedProvider.onAppearedChanged(appeared);
    }

    /**
     * doubleBackPressedController gets the first chance; super is asked only if it did not consume the press.
     */
    @Override
    public boolean canHandleBackPress() {
        if (doubleBackPressedController.handleBackPress()) {
            return true;
        }
        return super.canHandleBackPress();
    }

    /**
     * toolbarLayout is used as the custom layout resource id.
     */
    @NonNull
    @Override
    public ToolbarConfig.Builder getToolbarConfig() {
        // Starting from super keeps the parent's builder settings; the MENU state and the badge
        // extension are layered on top.
        return super.getToolbarConfig()
                .setState(ToolbarState.MENU)
                .setCustomLayoutRes(toolbarLayout)
                .addExtension(menuBadgeToolbarController);
    }

    @Override
    protected void applyToolbarConfig() {
        super.applyToolbarConfig();
        // Runs after super has already set the decoration; the toolbar check skips linking when
        // the layout has no toolbar view.
        if (menuController != null && toolbarManager.getToolbar() != null) {
            menuController.setToolbarController(toolbarManager);
        }
    }

    /**
     * Unchecked cast: it throws if the host is another activity and returns null when the fragment
     * is detached.
     */
    public GarlaVelActivity getGarlaVelActivity() {
        return (GarlaVelActivity) getActivity();
    }

    @Nullable
    protected MainMenuPresenter2 getMenuController2() {
        return menuController;
    }

    protected int getMenuResId() {
        // Passed to populateMenu, which does nothing here, so the value only matters to subclasses
        // that override it.
        return 153;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onPrepareOptionsMenu to be called at all.
        setHasOptionsMenu(true);
        FragmentActivity activity = getActivity();
        // For any other host menuController stays null, which is why each use checks it.
        if (activity instanceof MenuActivity) {
            menuController = Injector.getActivityComponent(activity).getMenuController();
        }
    }

    @Override
    public void onDestroyView() {
        // super releases the toolbar controller and clears toolbar before the popup queue and the
        // menu controller are detached.
        super.onDestroyView();
        popupQueuePresenter.detach();
        if (menuController != null) {
            menuController.detachToolbar(toolbarManager);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        populateMenu(menu, getMenuResId());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached with an empty bundle, so no saved state is handed over; it is detached again in
        // onDestroyView.
        popupQueuePresenter.attach(view, Bundle.EMPTY);
    }

    protected void populateMenu(Menu menu, int menuResId) {
        //empty
    }
}
