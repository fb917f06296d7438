/*
 * Adapts the MoPub assertion interface to the bricks AssertImpl, forwarding every call unchanged
 * to one internally held instance. That instance prefixes messages with a MoPub tag, is built with
 * the SoftAssert class and sends its output to the delegate passed in at construction.
 */
package mobi.garlavel.ads

import co.`milavia`.bricks.AssertDelegate
import co.`milavia`.bricks.AssertImpl
import co.`milavia`.bricks.SoftAssert
import com.mopub.garlavel.IAssertImpl

class MopubAssertImpl(assertDelegate: AssertDelegate) : IAssertImpl {

    /**
     * setDelegate runs inside apply during construction, so the delegate is in place before any
     * forwarded call.
     */
    private val assertImpl: AssertImpl = AssertImpl("[MOPUB ASSERT] ", SoftAssert::class.java).apply {
        setDelegate(assertDelegate)
    }

    override fun assertEquals(message: String?, expected: Any?, actual: Any?) = assertImpl.assertEquals(message, expected, actual)

    override fun assertFalse(message: String?, condition: Boolean) = assertImpl.assertFalse(message, condition)

    override fun assertNotNull(message: String?, obj: Any?) = assertImpl.assertNotNull(message, obj)

    override fun assertNull(message: String?, obj: Any?) = assertImpl.assertNull(message, obj)

    override fun assertSame(message: String?, unexpected: Any?, actual: Any?) = assertImpl.assertSame(message, unexpected, actual)

    override fun assertTrue(message: String?, condition: Boolean) = assertImpl.assertTrue(message, condition)

    override fun fail(message: String?) = assertImpl.fail(message)

    /**
     * This Long overload sends primitive arguments to the matching AssertImpl overload rather than
     * the Any version.
     */
    override fun assertEquals(message: String?, expected: Long, actual: Long) = assertImpl.assertEquals(message, expected, actual)

    override fun fail(message: String?, cause: Throwable?) = assertImpl.fail(message, cause)

    override fun fail(cause: Throwable?) = assertImpl.fail(cause)

    companion object {}
}
