/*
 * Creates PublishScheduleSettingsTimePickerBinder objects without dependencies. create always
 * returns the one shared factory, while get and newInstance return a new binder on each call.
 */
package mobi.garlavel.studio.publish.schedule.binders;

import dagger.internal.Factory;

public final class PublishScheduleSettingsTimePickerBinder_Factory implements Factory<PublishScheduleSettingsTimePickerBinder> {

    /**
     * Nested holder so the shared factory is built on first use of create, relying on thread-safe
     * JVM class initialization.
     */
    public static final class SingletonHolder {
        public static final PublishScheduleSettingsTimePickerBinder_Factory INSTANCE = new PublishScheduleSettingsTimePickerBinder_Factory();
    }

    public static PublishScheduleSettingsTimePickerBinder_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PublishScheduleSettingsTimePickerBinder newInstance() {
        return new PublishScheduleSettingsTimePickerBinder();
    }

    @Override
    public PublishScheduleSettingsTimePickerBinder get() {
        return newInstance();
    }
}
