/*
 * Creates VendorsListCookiesSettingsViewBinder for Dagger, giving it only an Activity. get()
 * resolves the Activity provider per call, and newInstance() accepts an Activity directly.
 */
package mobi.garlavel.privacy.gdpr.binders;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorsListCookiesSettingsViewBinder_Factory implements Factory<VendorsListCookiesSettingsViewBinder> {
    private final Provider<Activity> activityProvider;

    public VendorsListCookiesSettingsViewBinder_Factory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    @Override // javax.inject.Provider
    public VendorsListCookiesSettingsViewBinder get() {
        // Resolves the Activity at binder creation time rather than when the factory is built, so
        // the factory itself holds only the provider.
        return new VendorsListCookiesSettingsViewBinder(this.activityProvider.get());
    }

    public static VendorsListCookiesSettingsViewBinder newInstance(Activity activity) {
        return new VendorsListCookiesSettingsViewBinder(activity);
    }

    public static VendorsListCookiesSettingsViewBinder_Factory create(Provider<Activity> provider) {
        return new VendorsListCookiesSettingsViewBinder_Factory(provider);
    }
}
