/*
 * Supplies SafeModeItemControllerFactory, handing it the fake, blocked and regular item
 * controllers as dagger.Lazy values instead of ready instances. get() wraps each provider with
 * DoubleCheck.lazy, so a controller is built only when the factory first asks that Lazy for it,
 * and the same Lazy returns that instance afterwards. Each get() creates fresh Lazy wrappers, so
 * two SafeModeItemControllerFactory instances share controllers only if the underlying providers
 * are scoped.
 */
package mobi.garlavel.gallery.items.safemode;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.safemode.blocked.BlockedSafeModeItemController;
import mobi.garlavel.gallery.items.safemode.regular.RegularSafeModeItemController;

public final class SafeModeItemControllerFactory_Factory implements Factory<SafeModeItemControllerFactory> {
    public final Provider<FakeSafeModeItemController> fakeControllerProvider;
    public final Provider<BlockedSafeModeItemController> blockedControllerProvider;
    public final Provider<RegularSafeModeItemController> regularControllerProvider;

    /**
     * Stores the three providers without resolving any of them, so building this factory creates
     * no item controller.
     */
    public SafeModeItemControllerFactory_Factory(
            Provider<FakeSafeModeItemController> fakeControllerProvider,
            Provider<BlockedSafeModeItemController> blockedControllerProvider,
            Provider<RegularSafeModeItemController> regularControllerProvider) {
        this.fakeControllerProvider = fakeControllerProvider;
        this.blockedControllerProvider = blockedControllerProvider;
        this.regularControllerProvider = regularControllerProvider;
    }

    public static SafeModeItemControllerFactory_Factory create(
            Provider<FakeSafeModeItemController> fakeControllerProvider,
            Provider<BlockedSafeModeItemController> blockedControllerProvider,
            Provider<RegularSafeModeItemController> regularControllerProvider) {
        return new SafeModeItemControllerFactory_Factory(fakeControllerProvider, blockedControllerProvider, regularControllerProvider);
    }

    /**
     * Takes Lazy values, which lets callers control when each controller comes into existence. The
     * fake, blocked and regular controllers are created only for the kinds that are actually
     * requested.
     */
    public static SafeModeItemControllerFactory newInstance(
            Lazy<FakeSafeModeItemController> fakeController,
            Lazy<BlockedSafeModeItemController> blockedController,
            Lazy<RegularSafeModeItemController> regularController) {
        return new SafeModeItemControllerFactory(fakeController, blockedController, regularController);
    }

    /**
     * DoubleCheck.lazy memoizes the first result with thread-safe double-checked locking. Because
     * each call wraps the providers anew, the memoization lasts only as long as the returned
     * SafeModeItemControllerFactory.
     */
    @Override public SafeModeItemControllerFactory get() {
        return newInstance(DoubleCheck.lazy(fakeControllerProvider), DoubleCheck.lazy(blockedControllerProvider), DoubleCheck.lazy(regularControllerProvider));
    }
}
