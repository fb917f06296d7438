/*
 * Runtime-retained javax.inject scope annotation for bindings held once per feature component.
 */
package mobi.garlavel.af_blocking.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AfBlockingFeatureScope
