/*
 * Reports a missing client id through Assert.fail, then returns an empty string.
 */
package co.`milavia`.bricks.ads.util.init.lazy

import co.`milavia`.bricks.Assert

internal object MissingClientIdProvider : () -> String {
    override fun invoke(): String {
        Assert.fail("No CLIENT_ID")
        return ""
    }
}
