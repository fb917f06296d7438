package mobi.garlavel.profile.settings.privacy.blur

/**
 * Interface that allows object unbinding
 */
interface Unbindable {

    /**
     * What gets released is left to each implementer.
     */
    fun unbind()
}
