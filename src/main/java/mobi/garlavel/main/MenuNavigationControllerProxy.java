package mobi.garlavel.main;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Forwards start intents to MenuIntentHandler. The intent is non-null here, though the handler
 * also accepts null.
 */
public class MenuNavigationControllerProxy implements NavigationControllerProxy {

    private final MenuIntentHandler menuIntentHandler;

    public MenuNavigationControllerProxy(MenuIntentHandler menuIntentHandler) {
        this.menuIntentHandler = menuIntentHandler;
    }

    @Override
    public void processStartIntent(@NonNull Intent intent) {
        menuIntentHandler.processIntent(intent);
    }
}
