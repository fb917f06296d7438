/*
 * Supplies an AugmentedGestureListener by calling GalleryModule.provideAugmentedGestureListener,
 * which takes no dependencies, so the factory holds only the module.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GalleryModule_ProvideAugmentedGestureListenerFactory implements Factory<AugmentedGestureListener> {
    private final GalleryModule module;

    public GalleryModule_ProvideAugmentedGestureListenerFactory(GalleryModule module) {
        this.module = module;
    }

    public static GalleryModule_ProvideAugmentedGestureListenerFactory create(GalleryModule module) {
        return new GalleryModule_ProvideAugmentedGestureListenerFactory(module);
    }

    public static AugmentedGestureListener provideAugmentedGestureListener(GalleryModule module) {
        // The module's result is null-checked; a null return throws a NullPointerException at
        // provision time.
        return Preconditions.checkNotNullFromProvides(module.provideAugmentedGestureListener());
    }

    @Override
    public AugmentedGestureListener get() {
        // Nothing is cached here, so each get() runs the module method again.
        return provideAugmentedGestureListener(module);
    }
}
