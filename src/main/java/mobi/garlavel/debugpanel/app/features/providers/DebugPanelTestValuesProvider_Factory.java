/*
 * Creates DebugPanelTestValuesProvider objects, from the settings package, for Dagger. create()
 * hands out one shared factory, and each get() or newInstance() constructs a new provider that
 * takes no dependencies.
 */
package mobi.garlavel.debugpanel.app.features.providers;

import dagger.internal.Factory;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider;

public final class DebugPanelTestValuesProvider_Factory implements Factory<DebugPanelTestValuesProvider> {
    @Override
    public DebugPanelTestValuesProvider get() {
        return newInstance();
    }

    public static DebugPanelTestValuesProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DebugPanelTestValuesProvider newInstance() {
        return new DebugPanelTestValuesProvider();
    }

    /**
     * The lazy holder builds INSTANCE on the first access to this class, which happens in
     * create().
     */
    public static final class InstanceHolder {
        public static final DebugPanelTestValuesProvider_Factory INSTANCE = new DebugPanelTestValuesProvider_Factory();
    }
}
