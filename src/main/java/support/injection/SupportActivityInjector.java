package support.injection;

import app.api.di.BuilderFragmentFactory;

import mobi.garlavel.support.SupportActivity;

/**
 * Each call overwrites the activity's fragmentFactory field with the given factory; nothing checks
 * for null.
 */
public final class SupportActivityInjector {
    public static void injectPresenterFactory(SupportActivity instance, BuilderFragmentFactory factory1) {
        instance.fragmentFactory = factory1;
    }
}
