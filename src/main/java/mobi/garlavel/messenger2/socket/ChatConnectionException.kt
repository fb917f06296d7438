/*
 * Illegal-state exception raised for chat connection problems, carrying only a message.
 */
package mobi.garlavel.messenger2.socket

class ChatConnectionException(message: String) : IllegalStateException(message)
