/*
 * Wraps a jurisdiction name in an inline value class, kept apart from plain strings by type.
 */
package gdpr.analytics

@JvmInline
internal value class Jurisdiction(val name: String)
