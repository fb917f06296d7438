/*
 * Holds a screen and a back-stack flag; MenuFragmentNavigator reads both to add that screen's
 * fragment over the current one, using the screen key as the tag.
 */
package mobi.garlavel.main.menu.navigation;

import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Command;

public class ForwardAdd implements Command {
    public final Screen screen;
    public final boolean withBackStack;

    public ForwardAdd(Screen screen, boolean withBackStack) {
        this.screen = screen;
        this.withBackStack = withBackStack;
    }

    public String getScreenKey() {
        return screen.getScreenKey();
    }

    public boolean isWithBackStack() {
        return withBackStack;
    }
}
