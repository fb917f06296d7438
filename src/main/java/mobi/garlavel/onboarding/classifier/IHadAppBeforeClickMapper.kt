package mobi.garlavel.onboarding.classifier

// A click on the "I had the app before" button means the user is not new
internal object IHadAppBeforeClickMapper : (Unit) -> Boolean {
    /**
     * Passed on as isNewUser to the tracker, the server and the repository.
     */
    override fun invoke(it: Unit) = false
}
