/*
 * Wraps a revenue value and a creative id as an AdCreativeIdBundle; its report string shows only
 * the creative id.
 */
package co.`milavia`.bricks.ads.maxbanner

import com.common.interfaces.AdCreativeIdBundle

class MaxCreativeId(
        revenue: Double?,
        override val adCreativeId: String?,
) : AdCreativeIdBundle {

    override val revenuePerView: Double? = revenue

    override fun toStringReport() = "CreativeId=$adCreativeId"
}
