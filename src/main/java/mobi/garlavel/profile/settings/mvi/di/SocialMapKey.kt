/*
 * Defines the key that lets Dagger map bindings be keyed by SocialType.
 */
package mobi.garlavel.profile.settings.mvi.di

import dagger.MapKey
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class SocialMapKey(
    val socialType: SocialType
)
