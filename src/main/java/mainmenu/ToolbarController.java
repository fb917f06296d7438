/*
 * Drives the toolbar views that belong to the main menu: the main and secondary buttons, icons and
 * titles. bind finds those views inside a toolbar, routes both buttons' clicks to the actions
 * director by the current mode, builds a ToolbarTransition for them and sets the title color.
 * unbind releases the transition and drops the view references. setTitle and setMode do nothing
 * until bound, while the transition methods need a transition from bind or setTransition.
 */
package mainmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.main.menu.MenuActionsDirector;
import app.ui.ViewUtils;
import mobi.garlavel.main.toolbar.ToolbarState;
import toolbar.ToolbarTransition;

import com.americasbestpics.R;

public class ToolbarController {
    private final MainMenuIconResolver resources;
    private final MenuActionsDirector listener;

    private View mainMenuButton, secondaryMenuButton;
    private TextView mainTitle, secondaryTitle;
    private ImageView mainIcon, secondaryIcon;
    /**
     * Null before bind and after unbind; setProgress, startTransition and stopTransition require
     * it.
     */
    @Nullable private ToolbarTransition transition;
    /**
     * Decides what a button click does and which icon is shown.
     */
    private ToolbarState mode = ToolbarState.MENU;
    private boolean bound;
    /**
     * Mirror of the last setMainMenuHidden call, read by setSecondaryIconVisible.
     */
    private boolean menuShown = true;
    private View rootView;

    public ToolbarController(MainMenuIconResolver resources, MenuActionsDirector mainMenuPresenter) {
        this.resources = resources;
        listener = mainMenuPresenter;
    }

    private void onToolbarClick(View view) {
        // BACK asks for back navigation; MENU and any other mode open the menu.
        switch (mode) {
            case BACK:
                listener.menuBack();
                break;
            case MENU:
            default:
                listener.showMenu();
        }
    }

    public void bind(@NonNull toolbar.ToolbarController toolbar) {
        // The two public overloads differ only in which getter supplies the title color.
        bind(toolbar.getToolbar(), toolbar.getDecoration().getState(), toolbar.getTitleColor());
    }

    public void bind(@NonNull mobi.garlavel.main.toolbar.ToolbarController toolbar) {
        bind(toolbar.getToolbar(), toolbar.getDecoration().getState(), toolbar.getToolbarTitleColor());
    }

    private void bind(View toolbarView, ToolbarState state, int titleColor) {
        rootView = toolbarView;
        // Any of these views may be missing from a given toolbar layout, so later code null-checks
        // them.
        mainMenuButton = rootView.findViewById(R.id.toolbarMainMenuButton);
        mainIcon = rootView.findViewById(R.id.toolbarMainIcon);
        mainTitle = rootView.findViewById(R.id.toolbarMainTitle);

        secondaryMenuButton = rootView.findViewById(R.id.toolbarSecondaryMenuButton);
        secondaryIcon = rootView.findViewById(R.id.toolbarSecondaryIcon);
        secondaryTitle = rootView.findViewById(R.id.toolbarSecondaryTitle);
        mode = state;

        // One listener serves both buttons, so either button behaves the same for the current
        // mode.
        View.OnClickListener listener = this::onToolbarClick;
        if (mainMenuButton != null)
            mainMenuButton.setOnClickListener(listener);
        if (secondaryMenuButton != null)
            secondaryMenuButton.setOnClickListener(listener);

        // The transition duration comes from an integer resource.
        int animationDuration = rootView.getResources().getInteger(R.integer.animation_duration_200);
        transition = ToolbarTransition
                .builder()
                .setRootView(rootView)
                .setMainButton(mainMenuButton)
                .setSecondaryButton(secondaryMenuButton)
                .setDuration(animationDuration)
                .build();

        if (mainTitle != null) {
            int color = resources.getMenuIconColor();
            // A resolver color of 0 means no override, so the toolbar's own title color is used;
            // any other value wins.
            mainTitle.setTextColor(color == 0 ? titleColor : color);
        }
        bound = true;
    }

    public void unbind() {
        if (transition != null)
            transition.release();
        // Nulls the view references so they are not held after the toolbar is gone; with bound set
        // to false, setTitle and setMode become no-ops.
        transition = null;
        mainMenuButton = null;
        mainTitle = null;
        mainIcon = null;
        secondaryMenuButton = null;
        secondaryTitle = null;
        bound = false;
    }

    public void setTransition(@NonNull ToolbarTransition toolbarTransition) {
        transition = toolbarTransition;
    }

    public void setTitle(String title) {
        if (!bound)
            return;
        if (mainTitle != null) {
            mainTitle.setText(title);
            mainTitle.invalidate();
        }
    }

    public void setSecondaryTitle(String title) {
        // Without a secondary title view, the text goes to a nickName TextView in the bound
        // toolbar, if it has one.
        if (secondaryTitle != null)
            secondaryTitle.setText(title);
        else {
            View nickName = rootView.findViewById(R.id.nickName);
            if (nickName != null) ((TextView) nickName).setText(title);
        }
    }

    public void setProgress(float shiftRatio) {
        transition.setProgress(shiftRatio);
    }

    public void setMainMenuHidden(boolean hidden) {
        // The flag is passed straight through as the button's visibility value, and menuShown
        // records its inverse.
        ViewUtils.setViewVisible(mainMenuButton, hidden);
        menuShown = !hidden;
    }

    public void setMode(ToolbarState modeArg) {
        if (!bound)
            return;
        mode = modeArg;
        switch (modeArg) {
            // Both icons show the back arrow in BACK mode and the resolver's menu icon in MENU
            // mode.
            case BACK:
                if (mainIcon != null)
                    mainIcon.setImageResource(R.drawable.arrow_back);
                if (secondaryIcon != null)
                    secondaryIcon.setImageResource(R.drawable.arrow_back);
                break;
            case MENU:
                if (mainIcon != null)
                    mainIcon.setImageResource(resources.getMenuIconRes());
                if (secondaryIcon != null)
                    secondaryIcon.setImageResource(resources.getMenuIconRes());
        }
        rootView.invalidate();
    }

    public void setSecondaryIconVisible(boolean visible) {
        // The icons are visible only when requested and menuShown is false. After
        // setMainMenuHidden(true), setSecondaryIconVisible(true) shows them; after
        // setMainMenuHidden(false), they stay hidden.
        ViewUtils.setViewsVisible(visible && !menuShown, mainIcon, secondaryIcon);
    }

    public void startTransition() {
        transition.start();
    }

    public void stopTransition() {
        transition.stop();
    }
}
