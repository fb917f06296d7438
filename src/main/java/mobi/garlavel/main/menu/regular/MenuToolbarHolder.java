/*
 * Wires the menu buttons, icons and titles inside a toolbar view and turns button clicks into
 * MenuActionsDirector calls chosen by the current ToolbarState. onToolbarViewCreated must run
 * first: it looks up the child views, takes the starting state from the controller's decoration,
 * builds the flipper helper that animates between the main and secondary buttons, and sets
 * toolbarReady. setMainTitle and setToolbarState do nothing while toolbarReady is false, and
 * onToolbarViewDestroyed clears the views and the flag again. toolbarLocked, set through
 * setToolbarClickable, also decides whether showTitleIcons may show the icons.
 */
package mobi.garlavel.main.menu.regular;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.extras.utils.ViewUtils;

import mobi.garlavel.R;
import mobi.garlavel.main.menu.MenuActionsDirector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.main.toolbar.ToolbarViewFlipperHelper;

public class MenuToolbarHolder {
    private View toolbar;
    private ImageView mainIcon;
    private TextView mainTitle;
    private ImageView secondaryIcon;
    private TextView secondaryTitle;
    private View mainMenuButton;
    private View secondaryMenuButton;
    private final MenuToolbarResourcesHolder resourcesHolder;
    /**
     * Starts as MENU, so a click handled before any state change opens the menu.
     */
    private ToolbarState state = ToolbarState.MENU;
    private @Nullable ToolbarViewFlipperHelper flipperHelper;
    private final Context context;
    private final MenuActionsDirector menuActionsDirector;

    /**
     * False until onToolbarViewCreated finishes and again after onToolbarViewDestroyed; it gates
     * the title and state setters.
     */
    private boolean toolbarReady;
    /**
     * Starts locked, so showTitleIcons(true) keeps the icons hidden until
     * setToolbarClickable(true) has been called.
     */
    private boolean toolbarLocked = true;

    public MenuToolbarHolder(@NonNull Context context, @NonNull MenuToolbarResourcesHolder resourcesHolder, MenuActionsDirector menuActionsDirector) {
        this.resourcesHolder = resourcesHolder;
        this.menuActionsDirector = menuActionsDirector;
        this.context = context;
    }

    public void onToolbarViewCreated(@NonNull ToolbarController controller) {
        toolbar = controller.getToolbar();
        // findViewById returns null when the layout lacks an id, which is why each view is
        // null-checked before use below.
        mainMenuButton = toolbar.findViewById(R.id.toolbarMainMenuButton);
        mainIcon = toolbar.findViewById(R.id.toolbarMainIcon);
        mainTitle = toolbar.findViewById(R.id.toolbarMainTitle);
        secondaryMenuButton = toolbar.findViewById(R.id.toolbarSecondaryMenuButton);
        secondaryIcon = toolbar.findViewById(R.id.toolbarSecondaryIcon);
        secondaryTitle = toolbar.findViewById(R.id.toolbarSecondaryTitle);

        // Taken from the controller's decoration so the click behaviour matches the toolbar as it
        // was created, not the last value passed to setToolbarState.
        state = controller.getDecoration().getState();

        // Both buttons share one listener; what a click does depends only on state at the moment
        // of the click.
        View.OnClickListener clickListener = this::onMenuButtonClick;
        if (mainMenuButton != null) {
            mainMenuButton.setOnClickListener(clickListener);
        }
        if (secondaryMenuButton != null) {
            secondaryMenuButton.setOnClickListener(clickListener);
        }

        int duration = context.getResources().getInteger(R.integer.animation_duration_200);
        // The helper animates between the main and secondary button views over the
        // resource-defined duration, and replaces any helper set earlier through
        // setCustomToolbarFlipperHelper.
        flipperHelper = ToolbarViewFlipperHelper.create()
                .setToolbar(toolbar)
                .setMainView(mainMenuButton)
                .setSecondaryView(secondaryMenuButton)
                .setAnimationDuration(duration)
                .build();

        if (mainTitle != null) {
            mainTitle.setTextColor(controller.getToolbarTitleColor());
        }
        toolbarReady = true;
    }

    /**
     * Destroys the flipper and drops the view references; until the next onToolbarViewCreated,
     * setMainTitle and setToolbarState are ignored.
     */
    public void onToolbarViewDestroyed() {
        if (flipperHelper != null){
            flipperHelper.destroy();
        }
        flipperHelper = null;
        mainMenuButton = null;
        mainTitle = null;
        mainIcon = null;
        secondaryMenuButton = null;
        secondaryTitle = null;
        toolbarReady = false;
    }

    /**
     * BACK goes back through the director; MENU and any other state open the menu.
     */
    private void onMenuButtonClick(View view) {
        switch (state) {
            case BACK:
                menuActionsDirector.menuBack();
                break;
            case MENU:
            default:
                menuActionsDirector.showMenu();
                break;
        }
    }

    /**
     * Overrides the built helper, but a later onToolbarViewCreated builds and installs a new one.
     */
    public void setCustomToolbarFlipperHelper(@NonNull ToolbarViewFlipperHelper flipperHelper) {
        this.flipperHelper = flipperHelper;
    }

    /**
     * Ignored before the toolbar exists; invalidate asks the title view to redraw with the new
     * text.
     */
    public void setMainTitle(String title) {
        if (!toolbarReady) {
            return;
        }
        if (mainTitle != null) {
            mainTitle.setText(title);
            mainTitle.invalidate();
        }
    }

    /**
     * Has no toolbarReady check; when the secondary title view is absent it falls back to a view
     * with id nickName in the toolbar, which must then be a TextView for the cast to succeed.
     */
    public void setSecondaryTitle(String title) {
        if (secondaryTitle != null) {
            secondaryTitle.setText(title);
        } else {
            View nickName2 = toolbar.findViewById(R.id.nickName);
            if (nickName2 != null) {
                ((TextView) nickName2).setText(title);
            }
        }
    }

    /**
     * Requires a flipper helper, from onToolbarViewCreated or setCustomToolbarFlipperHelper.
     */
    public void setToolbarAlpha(float alpha) {
        flipperHelper.setToolbarAlpha(alpha);
    }

    /**
     * Shows or hides the main menu button and stores the opposite as the lock, for example enabled
     * false hides the button and sets toolbarLocked to true.
     */
    public void setToolbarClickable(boolean enabled) {
        ViewUtils.setViewVisibility(mainMenuButton, enabled);
        toolbarLocked = !enabled;
    }

    /**
     * The new state is stored only when the toolbar is ready; main and secondary icons always get
     * the same drawable, and a state other than BACK or MENU is stored without changing the icons.
     */
    public void setToolbarState(ToolbarState state) {
        if (!toolbarReady) {
            return;
        }
        this.state = state;
        switch (state) {
            case BACK:
                if (mainIcon != null) {
                    mainIcon.setImageDrawable(resourcesHolder.getBackIcon());
                }
                if (secondaryIcon != null) {
                    secondaryIcon.setImageDrawable(resourcesHolder.getBackIcon());
                }
                break;
            case MENU:
                if (mainIcon != null) {
                    mainIcon.setImageDrawable(resourcesHolder.getMenuIcon());
                }
                if (secondaryIcon != null) {
                    secondaryIcon.setImageDrawable(resourcesHolder.getMenuIcon());
                }
                break;
        }

        toolbar.invalidate();
    }

    public void showTitleIcons(boolean visible) {
        // The lock wins over the request: with toolbarLocked true, showTitleIcons(true) still
        // hides both icons.
        boolean isVisible = visible && !toolbarLocked;

        ViewUtils.setViewsVisibility(isVisible, mainIcon, secondaryIcon);
    }

    /**
     * Both twist methods need a flipper helper to be present.
     */
    public void twistToMain() {
        flipperHelper.twistToMainView();
    }

    public void twistToSecondary() {
        flipperHelper.twistToSecondaryView();
    }
}
