/*
 * Builds SocialShareActionFilter objects from a SharingPopupCriterion, a SnapchatSharingCriterion
 * and an Android Context. get() resolves the three stored Providers in that order and passes them
 * through newInstance() to the filter's constructor. The constructor and create() only store the
 * Providers.
 */
package mobi.garlavel.social.share.actions;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialShareActionFilter_Factory implements Factory<SocialShareActionFilter> {
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  private final Provider<SnapchatSharingCriterion> snapchatSharingCriterionProvider;

  // The Context is fetched from its Provider on every get() and handed to the filter's constructor
  // as the third argument.
  private final Provider<Context> contextProvider;

  public SocialShareActionFilter_Factory(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<SnapchatSharingCriterion> snapchatSharingCriterionProvider,
      Provider<Context> contextProvider) {
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
    this.snapchatSharingCriterionProvider = snapchatSharingCriterionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SocialShareActionFilter get() {
    // No caching: each call returns a new filter and repeats all three provider requests. A throw
    // from the first criterion's Provider leaves the second criterion and the Context unrequested.
    return newInstance(sharingPopupCriterionProvider.get(), snapchatSharingCriterionProvider.get(), contextProvider.get());
  }

  public static SocialShareActionFilter_Factory create(
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<SnapchatSharingCriterion> snapchatSharingCriterionProvider,
      Provider<Context> contextProvider) {
    return new SocialShareActionFilter_Factory(sharingPopupCriterionProvider, snapchatSharingCriterionProvider, contextProvider);
  }

  // Takes the three objects in constructor order, for callers that already hold them.
  public static SocialShareActionFilter newInstance(SharingPopupCriterion sharingPopupCriterion,
      SnapchatSharingCriterion snapchatSharingCriterion, Context context) {
    return new SocialShareActionFilter(sharingPopupCriterion, snapchatSharingCriterion, context);
  }
}
