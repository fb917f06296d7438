/*
 * Qualifier that tells the popup presenter binding apart from other Presenter bindings, and it is
 * kept at runtime.
 */
package mobi.garlavel.locationpopup.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocationPermissionPresenter
