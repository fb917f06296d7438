/*
 * Dagger factory that wraps an InviteFriendsCriterion, resolved through its provider, in a new
 * InvitedFriendsPayloadProvider.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.invite.InviteFriendsCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvitedFriendsPayloadProvider_Factory implements Factory<InvitedFriendsPayloadProvider> {
  private final Provider<InviteFriendsCriterion> criterionProvider;

  public InvitedFriendsPayloadProvider_Factory(
      Provider<InviteFriendsCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public InvitedFriendsPayloadProvider get() {
    // A new payload provider is made per get, and the criterion is fetched from its provider each
    // time, so any sharing of the criterion comes from its binding's scope.
    return newInstance(criterionProvider.get());
  }

  public static InvitedFriendsPayloadProvider_Factory create(
      Provider<InviteFriendsCriterion> criterionProvider) {
    return new InvitedFriendsPayloadProvider_Factory(criterionProvider);
  }

  // Callable without a factory instance when a criterion is already in hand.
  public static InvitedFriendsPayloadProvider newInstance(InviteFriendsCriterion criterion) {
    return new InvitedFriendsPayloadProvider(criterion);
  }
}
