/*
 * Builds a SocialNetworksProvider from five authentication criteria covering Odnoklassniki, VK,
 * Facebook, Twitter and Apple. The factory keeps one provider per criterion, and get() resolves
 * all five together before handing them to newInstance, which calls the constructor. create() only
 * wraps the providers, so no criterion is obtained until get() runs.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialNetworksProvider_Factory implements Factory<SocialNetworksProvider> {
  /**
   * One provider per criterion, stored as given and read only inside get().
   */
  private final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiCriterionProvider;

  private final Provider<VkAuthCriterion> vkCriterionProvider;

  private final Provider<FacebookAuthCriterion> facebookCriterionProvider;

  private final Provider<TwitterAuthCriterion> twitterCriterionProvider;

  private final Provider<AppleAuthCriterion> appleCriterionProvider;

  public SocialNetworksProvider_Factory(
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiCriterionProvider,
      Provider<VkAuthCriterion> vkCriterionProvider,
      Provider<FacebookAuthCriterion> facebookCriterionProvider,
      Provider<TwitterAuthCriterion> twitterCriterionProvider,
      Provider<AppleAuthCriterion> appleCriterionProvider) {
    this.odnoklassnikiCriterionProvider = odnoklassnikiCriterionProvider;
    this.vkCriterionProvider = vkCriterionProvider;
    this.facebookCriterionProvider = facebookCriterionProvider;
    this.twitterCriterionProvider = twitterCriterionProvider;
    this.appleCriterionProvider = appleCriterionProvider;
  }

  @Override
  public SocialNetworksProvider get() {
    // All five criteria are fetched eagerly on every call, in the same order as the constructor's
    // parameters; a new SocialNetworksProvider results each time, since the scope metadata is
    // empty and no instance is kept.
    return newInstance(odnoklassnikiCriterionProvider.get(), vkCriterionProvider.get(), facebookCriterionProvider.get(), twitterCriterionProvider.get(), appleCriterionProvider.get());
  }

  public static SocialNetworksProvider_Factory create(
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiCriterionProvider,
      Provider<VkAuthCriterion> vkCriterionProvider,
      Provider<FacebookAuthCriterion> facebookCriterionProvider,
      Provider<TwitterAuthCriterion> twitterCriterionProvider,
      Provider<AppleAuthCriterion> appleCriterionProvider) {
    return new SocialNetworksProvider_Factory(odnoklassnikiCriterionProvider, vkCriterionProvider, facebookCriterionProvider, twitterCriterionProvider, appleCriterionProvider);
  }

  /**
   * The argument order must stay aligned with the SocialNetworksProvider constructor; all five
   * types differ, so a mismatch fails to compile rather than passing the wrong criterion.
   */
  public static SocialNetworksProvider newInstance(OdnoklassnikiAuthCriterion odnoklassnikiCriterion,
      VkAuthCriterion vkCriterion, FacebookAuthCriterion facebookCriterion,
      TwitterAuthCriterion twitterCriterion, AppleAuthCriterion appleCriterion) {
    return new SocialNetworksProvider(odnoklassnikiCriterion, vkCriterion, facebookCriterion, twitterCriterion, appleCriterion);
  }
}
