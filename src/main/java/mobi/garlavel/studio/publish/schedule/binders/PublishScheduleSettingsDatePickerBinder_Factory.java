/*
 * Supplies PublishScheduleSettingsDatePickerBinder instances. create hands back one shared
 * factory, and get builds a new binder on each call, as the binder takes no dependencies.
 */
package mobi.garlavel.studio.publish.schedule.binders;

import dagger.internal.Factory;

public final class PublishScheduleSettingsDatePickerBinder_Factory implements Factory<PublishScheduleSettingsDatePickerBinder> {

    /**
     * The holder class delays building the shared factory until create first reads INSTANCE,
     * relying on the JVM's lazy class initialization.
     */
    public static final class SingletonHolder {
        public static final PublishScheduleSettingsDatePickerBinder_Factory INSTANCE = new PublishScheduleSettingsDatePickerBinder_Factory();
    }

    public static PublishScheduleSettingsDatePickerBinder_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PublishScheduleSettingsDatePickerBinder newInstance() {
        return new PublishScheduleSettingsDatePickerBinder();
    }

    @Override
    public PublishScheduleSettingsDatePickerBinder get() {
        return newInstance();
    }
}
