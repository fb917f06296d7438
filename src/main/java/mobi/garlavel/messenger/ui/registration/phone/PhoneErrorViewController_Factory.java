/*
 * Creates PhoneErrorViewController objects, which take no constructor arguments. create returns
 * one shared factory from InstanceHolder, and each get or newInstance call builds a new
 * controller. The FragmentScope metadata records the scope under which a component may cache it.
 */
package mobi.garlavel.messenger.ui.registration.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PhoneErrorViewController_Factory implements Factory<PhoneErrorViewController> {
    @Override
    public PhoneErrorViewController get() {
        return newInstance();
    }

    public static PhoneErrorViewController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PhoneErrorViewController newInstance() {
        return new PhoneErrorViewController();
    }

    /**
     * The holder is loaded lazily, so the shared factory is built only when create is first
     * called.
     */
    private static final class InstanceHolder {
        private static final PhoneErrorViewController_Factory INSTANCE = new PhoneErrorViewController_Factory();
    }
}
