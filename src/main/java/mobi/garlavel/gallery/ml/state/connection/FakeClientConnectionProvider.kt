/*
 * Reports no connection type, so client state holds only the sound part.
 */
package mobi.garlavel.gallery.ml.state.connection

class FakeClientConnectionProvider : ClientConnectionProvider {

    override fun provideConnectionType(): FeedConnectionType? =
        null
}
