/*
 * Supplies the adapter factory with every default method unchanged.
 */
package mobi.garlavel.config

object ProjectBrareRoAdaptersImpl : ProjectBrareRoAdapters
