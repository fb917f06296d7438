/*
 * Source of the current connection type, where null means no type is reported.
 */
package mobi.garlavel.gallery.ml.state.connection

interface ClientConnectionProvider {

    fun provideConnectionType(): FeedConnectionType?
}
