// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: a small working router, navigator holder and fragment navigator.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router extends BaseRouter {
    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    public void backTo(Screen screen) {
        executeCommands(new BackTo(screen));
    }

    public void newChain(Screen... screens) {
        Command[] commands = new Command[screens.length];
        for (int i = 0; i < screens.length; i++) {
            commands[i] = new Forward(screens[i]);
        }
        executeCommands(commands);
    }

    public void newRootChain(Screen... screens) {
        Command[] commands = new Command[screens.length + 1];
        commands[0] = new BackTo(null);
        if (screens.length > 0) {
            commands[1] = new Replace(screens[0]);
            for (int i = 1; i < screens.length; i++) {
                commands[i + 1] = new Forward(screens[i]);
            }
        }
        executeCommands(screens.length > 0 ? commands : new Command[]{commands[0]});
    }

    public void finishChain() {
        executeCommands(new BackTo(null), new Back());
    }

    public void exit() {
        executeCommands(new Back());
    }

    public void exitWithResult(Integer resultCode, Object result) {
        exit();
        sendResult(resultCode, result);
    }
}
