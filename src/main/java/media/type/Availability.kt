package media.type

interface Availability {

    /**
     * Returns is this feature enabled or not.
     */
    fun isEnabled(): Boolean
}
