/*
 * Marker annotation kept only in source, absent from compiled classes.
 */
package mobi.garlavel.util

@Retention(AnnotationRetention.SOURCE)
annotation class OpenForTests
