/*
 * Supplies a FragmentSubscriber straight from GalleryModule.provideFragmentSubscriber, which needs
 * no other bindings, so the factory keeps only the module.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.subscribe.FragmentSubscriber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GalleryModule_ProvideFragmentSubscriberFactory implements Factory<FragmentSubscriber> {
    private final GalleryModule module;

    public GalleryModule_ProvideFragmentSubscriberFactory(GalleryModule module) {
        this.module = module;
    }

    public static GalleryModule_ProvideFragmentSubscriberFactory create(GalleryModule module) {
        return new GalleryModule_ProvideFragmentSubscriberFactory(module);
    }

    public static FragmentSubscriber provideFragmentSubscriber(GalleryModule module) {
        // Throws a NullPointerException if the module returns null; otherwise returns the module's
        // value as is.
        return Preconditions.checkNotNullFromProvides(module.provideFragmentSubscriber());
    }

    @Override
    public FragmentSubscriber get() {
        // The module method runs again on every call.
        return provideFragmentSubscriber(module);
    }
}
