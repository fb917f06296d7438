/*
 * Extends the Cicerone router with ForwardAdd and RemoveByKey commands built from plain arguments,
 * and makes executeCommands public so RootNavigationController can send its own command types.
 */
package mobi.garlavel.main.menu.navigation;

import androidx.annotation.Nullable;

import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Command;

public class GarlaVelRouter extends Router {

    public void sendCustomResult(@Nullable Integer requestCode, @Nullable Object result) {
        super.b(requestCode, result);
    }

    public void addScreen(Screen screen, boolean withBackStack) {
        executeCommands(new ForwardAdd(screen, withBackStack));
    }

    public void removeByKey(String key, boolean popBackStack) {
        // When popBackStack is true, the navigator pops the topmost back-stack entry after it
        // removes the tagged fragment.
        executeCommands(new RemoveByKey(key, popBackStack));
    }

    @Override
    public void executeCommands(Command... commands) {
        super.executeCommands(commands);
    }
}
