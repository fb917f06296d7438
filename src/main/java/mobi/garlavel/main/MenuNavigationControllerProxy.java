package mobi.garlavel.main;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.main.navigation.RootDeepLinkRouter;

/**
 * Forwards start intents to RootDeepLinkRouter. The intent is non-null here, though the handler
 * also accepts null.
 */
public class MenuNavigationControllerProxy implements NavigationControllerProxy {

    private final RootDeepLinkRouter menuIntentHandler;

    public MenuNavigationControllerProxy(RootDeepLinkRouter menuIntentHandler) {
        this.menuIntentHandler = menuIntentHandler;
    }

    @Override
    public void processStartIntent(@NonNull Intent intent) {
        menuIntentHandler.handleNewIntent(intent);
    }
}
