package mobi.garlavel.studio.v2.importing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.importing.presenter.PelveRexPresenter;

/**
 * Writes the one injected field of PelveRexFragment. A presenter is requested from the
 * provider on every injectMembers call.
 */
@DaggerGenerated
@QualifierMetadata
public final class PelveRexFragment_MembersInjector implements MembersInjector<PelveRexFragment> {

    private final Provider<PelveRexPresenter> pelveRexPresenterProvider;

    public PelveRexFragment_MembersInjector(Provider<PelveRexPresenter> pelveRexPresenterProvider) {
        this.pelveRexPresenterProvider = pelveRexPresenterProvider;
    }

    public static MembersInjector<PelveRexFragment> create(Provider<PelveRexPresenter> pelveRexPresenterProvider) {
        return new PelveRexFragment_MembersInjector(pelveRexPresenterProvider);
    }

    @Override
    public void injectMembers(PelveRexFragment instance) {
        injectPelveRexPresenter(instance, pelveRexPresenterProvider.get());
    }

    @InjectedFieldSignature("mobi.garlavel.studio.v2.importing.PelveRexFragment.pelveRexPresenter")
    public static void injectPelveRexPresenter(PelveRexFragment instance,
            PelveRexPresenter pelveRexPresenter) {
        // This is a direct field write, so pelveRexPresenter cannot be private. The static
        // form lets DaggerPelveRexComponent assign a presenter without holding a provider.
        instance.pelveRexPresenter = pelveRexPresenter;
    }
}
