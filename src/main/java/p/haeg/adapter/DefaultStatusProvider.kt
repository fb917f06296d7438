/*
 * Partial AdWrapper that defaults to an UNKNOWN creative type and no creative id.
 */
package p.haeg.adapter

abstract class DefaultStatusProvider :
    AdWrapper {
    override fun getWrapperInfo(): AdCreativeType {
        return AdCreativeType.UNKNOWN
    }

    override fun getCreativeId(): String? = null
}
