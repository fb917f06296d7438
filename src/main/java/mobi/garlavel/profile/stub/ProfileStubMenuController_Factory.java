/*
 * Creates ProfileStubMenuController objects for Dagger from an Activity, a Boolean, an
 * ExploreMainPageCriterion and a HideSettingsButtonCriterion. The Boolean binding is marked with a
 * javax.inject.Named qualifier, and newInstance receives it as the primitive isTabletDevice. get()
 * resolves all four providers on each call and builds a new controller.
 */
package mobi.garlavel.profile.stub;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@DaggerGenerated
public final class ProfileStubMenuController_Factory implements Factory<ProfileStubMenuController> {
  private final Provider<Activity> activityProvider;

  /**
   * A bare Boolean binding would be ambiguous in the graph, so this one carries a Named qualifier;
   * its value becomes the isTabletDevice argument.
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  private final Provider<HideSettingsButtonCriterion> hideSettingsButtonCriterionProvider;

  public ProfileStubMenuController_Factory(Provider<Activity> activityProvider,
      Provider<Boolean> booleanProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<HideSettingsButtonCriterion> hideSettingsButtonCriterionProvider) {
    this.activityProvider = activityProvider;
    this.booleanProvider = booleanProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
    this.hideSettingsButtonCriterionProvider = hideSettingsButtonCriterionProvider;
  }

  @Override
  public ProfileStubMenuController get() {
    // booleanProvider.get() returns a Boolean that is auto-unboxed for newInstance's boolean
    // parameter, so a null from that provider throws NullPointerException here, before the
    // controller exists.
    return newInstance(activityProvider.get(), booleanProvider.get(), exploreMainPageCriterionProvider.get(), hideSettingsButtonCriterionProvider.get());
  }

  public static ProfileStubMenuController_Factory create(Provider<Activity> activityProvider,
      Provider<Boolean> booleanProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<HideSettingsButtonCriterion> hideSettingsButtonCriterionProvider) {
    return new ProfileStubMenuController_Factory(activityProvider, booleanProvider, exploreMainPageCriterionProvider, hideSettingsButtonCriterionProvider);
  }

  /**
   * Takes a primitive boolean, so a direct caller cannot pass null for the tablet flag; the only
   * place a null can fail is the unboxing in get().
   */
  public static ProfileStubMenuController newInstance(Activity activity, boolean isTabletDevice,
      ExploreMainPageCriterion exploreMainPageCriterion,
      HideSettingsButtonCriterion hideSettingsButtonCriterion) {
    return new ProfileStubMenuController(activity, isTabletDevice, exploreMainPageCriterion, hideSettingsButtonCriterion);
  }
}
