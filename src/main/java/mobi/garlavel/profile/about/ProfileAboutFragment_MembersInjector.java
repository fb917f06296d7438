/*
 * Sets the presenter field of a ProfileAboutFragment from a single stored provider, fetching a new
 * value from it each time injectMembers runs.
 */
package mobi.garlavel.profile.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileAboutFragment_MembersInjector implements MembersInjector<ProfileAboutFragment> {
    private final Provider<ProfileAboutPresenter> presenterProvider;

    public ProfileAboutFragment_MembersInjector(Provider<ProfileAboutPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<ProfileAboutFragment> create(Provider<ProfileAboutPresenter> provider) {
        return new ProfileAboutFragment_MembersInjector(provider);
    }

    /**
     * Plain field assignment with no null check; the annotation string must match the target
     * field's name.
     */
    @InjectedFieldSignature("mobi.garlavel.profile.about.ProfileAboutFragment.presenter")
    public static void injectPresenter(ProfileAboutFragment profileAboutFragment, ProfileAboutPresenter profileAboutPresenter) {
        profileAboutFragment.presenter = profileAboutPresenter;
    }

    @Override
    public void injectMembers(ProfileAboutFragment profileAboutFragment) {
        // Each call fetches one presenter, so injecting the same fragment again replaces its
        // presenter with whatever the provider returns at that moment.
        injectPresenter(profileAboutFragment, this.presenterProvider.get());
    }
}
