/*
 * Dependency-free Dagger factory for HollowProfileBlurController: create returns one shared
 * factory object, and each get builds a new controller with the no-argument constructor.
 */
package mobi.garlavel.profile;

import dagger.internal.Factory;

public final class HollowProfileBlurController_Factory implements Factory<HollowProfileBlurController> {
    @Override
    public HollowProfileBlurController get() {
        return newInstance();
    }

    public static HollowProfileBlurController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HollowProfileBlurController newInstance() {
        return new HollowProfileBlurController();
    }

    /**
     * The holder class builds the shared factory only when create first touches it.
     */
    public static final class InstanceHolder {
        public static final HollowProfileBlurController_Factory INSTANCE = new HollowProfileBlurController_Factory();
    }
}
