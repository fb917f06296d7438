/*
 * Custom javax.inject scope annotation, retained at runtime, for Dagger component scoping.
 */
package mobi.garlavel.dagger2

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerScreen
