/*
 * An IllegalStateException subtype that only carries a message.
 */
package mobi.garlavel.operation.download

class CancelException(message: String) : IllegalStateException(message)
