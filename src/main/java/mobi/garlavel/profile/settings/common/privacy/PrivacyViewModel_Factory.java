/*
 * Supplies new PrivacyViewModel objects through a single shared factory instance: create always
 * returns that instance, and get builds a fresh view model on each call.
 */
package mobi.garlavel.profile.settings.common.privacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
    @Override
    public PrivacyViewModel get() {
        return newInstance();
    }

    public static PrivacyViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PrivacyViewModel newInstance() {
        return new PrivacyViewModel();
    }

    /**
     * The holder class is initialized on first access, which creates the one factory instance.
     */
    private static final class InstanceHolder {
        private static final PrivacyViewModel_Factory INSTANCE = new PrivacyViewModel_Factory();
    }
}
