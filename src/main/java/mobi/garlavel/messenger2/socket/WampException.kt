/*
 * Exception that keeps a WAMP error message from either of two message types in one untyped
 * private field, under a fixed message.
 */
package mobi.garlavel.messenger2.socket

import wamp.messages.WampMessage

public class WampException private constructor(private val wampError: Any) :
    IllegalStateException("wamp exception, see wampError") {

    constructor(wampError: WampMessage.ErrorMessage) : this(wampError as Any)

    constructor(wampError: mobi.garlavel.messenger2.wamp.WampMessage.ErrorMessage) : this(wampError as Any)
}
