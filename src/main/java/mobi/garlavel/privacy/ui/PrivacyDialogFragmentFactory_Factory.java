/*
 * Dagger factory for PrivacyDialogFragmentFactory, which needs no dependencies; create() always
 * returns one shared factory instance, while get() and newInstance() construct a new
 * PrivacyDialogFragmentFactory on every call.
 */
package mobi.garlavel.privacy.ui;

import dagger.internal.Factory;

public final class PrivacyDialogFragmentFactory_Factory implements Factory<PrivacyDialogFragmentFactory> {
    @Override
    public PrivacyDialogFragmentFactory get() {
        return newInstance();
    }

    public static PrivacyDialogFragmentFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PrivacyDialogFragmentFactory newInstance() {
        return new PrivacyDialogFragmentFactory();
    }

    public static final class InstanceHolder {
        public static final PrivacyDialogFragmentFactory_Factory INSTANCE = new PrivacyDialogFragmentFactory_Factory();
    }
}
