/*
 * Provides PublishScheduleSettingsSwitchBinder objects. There is a single factory instance, yet
 * every get constructs a new binder, since the binder needs no arguments.
 */
package mobi.garlavel.studio.publish.schedule.binders;

import dagger.internal.Factory;

public final class PublishScheduleSettingsSwitchBinder_Factory implements Factory<PublishScheduleSettingsSwitchBinder> {

    /**
     * INSTANCE is created only when this nested class is first loaded, which happens inside
     * create.
     */
    public static final class SingletonHolder {
        public static final PublishScheduleSettingsSwitchBinder_Factory INSTANCE = new PublishScheduleSettingsSwitchBinder_Factory();
    }

    public static PublishScheduleSettingsSwitchBinder_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PublishScheduleSettingsSwitchBinder newInstance() {
        return new PublishScheduleSettingsSwitchBinder();
    }

    @Override
    public PublishScheduleSettingsSwitchBinder get() {
        return newInstance();
    }
}
