/*
 * Declares a runtime-retained javax.inject qualifier for telling apart injected bindings.
 */
package mobi.garlavel.app.settings.di.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Experiments
