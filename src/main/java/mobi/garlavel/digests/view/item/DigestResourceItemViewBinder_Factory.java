/*
 * Builds DigestResourceItemViewBinder instances around an androidx Fragment taken from the stored
 * provider on each get(), so each binder is tied to whichever fragment that provider yields at
 * that moment.
 */
package mobi.garlavel.digests.view.item;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestResourceItemViewBinder_Factory implements Factory<DigestResourceItemViewBinder> {
    public final Provider<Fragment> fragmentProvider;

    public DigestResourceItemViewBinder_Factory(Provider<Fragment> provider) {
        this.fragmentProvider = provider;
    }

    public static DigestResourceItemViewBinder_Factory create(Provider<Fragment> provider) {
        return new DigestResourceItemViewBinder_Factory(provider);
    }

    /**
     * Lets a caller that already holds a Fragment build the binder without going through a
     * provider.
     */
    public static DigestResourceItemViewBinder newInstance(Fragment fragment) {
        return new DigestResourceItemViewBinder(fragment);
    }

    @Override // javax.inject.Provider
    public DigestResourceItemViewBinder get() {
        return newInstance(this.fragmentProvider.get());
    }
}
