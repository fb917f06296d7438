/*
 * Supplies a null seller id after reporting a failure through Assert.
 */
package co.`2`

import co.`milavia`.bricks.Assert

internal object MissingSellerIdFallback : () -> Nothing? {
    override fun invoke(): Nothing? {
        Assert.fail("No seller id for apodeal")
        return null
    }
}
