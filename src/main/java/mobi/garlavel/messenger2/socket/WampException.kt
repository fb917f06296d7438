package mobi.garlavel.messenger2.socket

import wamp.messages.WampMessage

/**
 * The error message is kept privately, and the exception text only points to it.
 */
public class WampException(private val wampError: WampMessage.ErrorMessage) :
    IllegalStateException("wamp exception, see wampError") {
}
