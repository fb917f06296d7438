/*
 * Supplies DebugPanelCustomDefaultsProvider instances through Dagger's Factory interface. create()
 * always returns the one shared factory held in InstanceHolder, while every get() or newInstance()
 * call builds a new provider object.
 */
package mobi.garlavel.debugpanel.app.features.providers;

import dagger.internal.Factory;

public final class DebugPanelCustomDefaultsProvider_Factory implements Factory<DebugPanelCustomDefaultsProvider> {
    @Override
    public DebugPanelCustomDefaultsProvider get() {
        return newInstance();
    }

    public static DebugPanelCustomDefaultsProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DebugPanelCustomDefaultsProvider newInstance() {
        return new DebugPanelCustomDefaultsProvider();
    }

    /**
     * The holder class defers building the shared factory until create() first reads INSTANCE.
     */
    public static final class InstanceHolder {
        public static final DebugPanelCustomDefaultsProvider_Factory INSTANCE = new DebugPanelCustomDefaultsProvider_Factory();
    }
}
