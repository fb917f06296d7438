/*
 * Builds a PostProcessorsProvider from a map keyed by SocialType whose values are
 * SocialNetworkPostProcessor instances, fetching the map from its provider each time get() runs.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.SocialNetworkPostProcessor;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PostProcessorsProvider_Factory implements Factory<PostProcessorsProvider> {
  /**
   * Unlike the authenticator map, the values here are finished processors, so every processor in
   * the map already exists once the map is supplied.
   */
  private final Provider<Map<SocialType, SocialNetworkPostProcessor>> postProcessorsMapProvider;

  public PostProcessorsProvider_Factory(
      Provider<Map<SocialType, SocialNetworkPostProcessor>> postProcessorsMapProvider) {
    this.postProcessorsMapProvider = postProcessorsMapProvider;
  }

  @Override
  public PostProcessorsProvider get() {
    // No caching happens here despite the FragmentScope metadata; each call yields a new
    // PostProcessorsProvider.
    return newInstance(postProcessorsMapProvider.get());
  }

  public static PostProcessorsProvider_Factory create(
      Provider<Map<SocialType, SocialNetworkPostProcessor>> postProcessorsMapProvider) {
    return new PostProcessorsProvider_Factory(postProcessorsMapProvider);
  }

  public static PostProcessorsProvider newInstance(
      Map<SocialType, SocialNetworkPostProcessor> postProcessorsMap) {
    return new PostProcessorsProvider(postProcessorsMap);
  }
}
