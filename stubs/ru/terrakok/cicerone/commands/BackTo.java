// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which no registry here serves: a small working router, navigator holder and fragment navigator.
package ru.terrakok.cicerone.commands;

import androidx.annotation.Nullable;
import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {
    @Nullable
    private final Screen screen;

    public BackTo(@Nullable Screen screen) {
        this.screen = screen;
    }

    @Nullable
    public Screen getScreen() {
        return screen;
    }
}
