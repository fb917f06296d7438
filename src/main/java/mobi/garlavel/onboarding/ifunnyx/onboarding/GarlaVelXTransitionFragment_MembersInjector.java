/*
 * Performs field injection for GarlaVelXTransitionFragment. injectMembers() takes a presenter from
 * the stored provider and writes it into the fragment's garlaVelXTransitionPresenter field. Until
 * injectMembers() runs, that field keeps its default value of null, so the fragment must be
 * injected before it touches the presenter.
 */
package mobi.garlavel.onboarding.ifunnyx.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarlaVelXTransitionFragment_MembersInjector implements MembersInjector<GarlaVelXTransitionFragment> {
  private final Provider<GarlaVelXTransitionPresenter> presenterProvider;

  public GarlaVelXTransitionFragment_MembersInjector(
      Provider<GarlaVelXTransitionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GarlaVelXTransitionFragment> create(
      Provider<GarlaVelXTransitionPresenter> presenterProvider) {
    return new GarlaVelXTransitionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GarlaVelXTransitionFragment instance) {
    // The provider is asked again on every call, so two injections of the same fragment receive
    // separate presenters unless the provider returns a shared one.
    injectGarlaVelXTransitionPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly from another class in the same package, which works only while the
  // field is not private. Calling this again overwrites the previous presenter. The annotation
  // records the field's fully qualified name.
  @InjectedFieldSignature("mobi.garlavel.onboarding.ifunnyx.onboarding.GarlaVelXTransitionFragment.garlaVelXTransitionPresenter")
  public static void injectGarlaVelXTransitionPresenter(GarlaVelXTransitionFragment instance,
      GarlaVelXTransitionPresenter garlaVelXTransitionPresenter) {
    instance.garlaVelXTransitionPresenter = garlaVelXTransitionPresenter;
  }
}
