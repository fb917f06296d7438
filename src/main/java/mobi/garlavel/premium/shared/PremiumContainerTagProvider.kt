package mobi.garlavel.premium.shared

/**
 * Provide tag which identifies that fragment is a container for premium profile screen
 */
fun interface PremiumContainerTagProvider {
    /**
     * Lets other screens check whether a fragment is the premium container.
     */
    fun providePremiumContainerTag(): String
}
