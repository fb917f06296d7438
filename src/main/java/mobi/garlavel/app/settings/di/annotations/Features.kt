/*
 * Declares a second runtime-retained javax.inject qualifier, separate from Experiments, for
 * distinguishing bindings.
 */
package mobi.garlavel.app.settings.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Features
