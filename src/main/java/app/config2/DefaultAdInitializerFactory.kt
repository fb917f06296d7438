/*
 * Singleton that uses every AdInitializerFactory default method unchanged.
 */
package app.config2

internal object DefaultAdInitializerFactory : AdInitializerFactory
