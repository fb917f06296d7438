package mobi.garlavel.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope annotation for per-feature components
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFeature
