/*
 * Assigns a DefaultFragmentFactory to the fragmentFactory field of SupportActivity.
 */
package support.injection;

import mobi.garlavel.core.navigation.DefaultFragmentFactory;

import mobi.garlavel.support.SupportActivity;

public final class SupportActivityInjector {
    public static void injectPresenterFactory(SupportActivity instance, DefaultFragmentFactory factory1) {
        instance.fragmentFactory = factory1;
    }
}
