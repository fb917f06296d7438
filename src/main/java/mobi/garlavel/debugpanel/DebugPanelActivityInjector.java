package mobi.garlavel.debugpanel;

/**
 * Sets mDebugModulesProvider, which DebugPanelActivity reads in onCreate, so this must run first.
 */
public final class DebugPanelActivityInjector {

    public static void setDebugItemsProvider(DebugPanelActivity instance, DebugModulesProvider debugItemsProvider) {
        instance.mDebugModulesProvider = debugItemsProvider;
    }

}
