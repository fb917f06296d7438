/*
 * Sealed root for the kinds of studio content, such as GIFs and images.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

sealed class DataSource
