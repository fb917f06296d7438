package mobi.garlavel.debugpanel;

import app.debug.AdsModuleRegistry;

/**
 * Sets debugItemsProvider, which DebugPanelActivity reads in onCreate, so this must run first.
 */
public final class DebugPanelActivityInjector {

    public static void setDebugItemsProvider(DebugPanelActivity instance, AdsModuleRegistry debugItemsProvider) {
        instance.debugItemsProvider = debugItemsProvider;
    }

}
