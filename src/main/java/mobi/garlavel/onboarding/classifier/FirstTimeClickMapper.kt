package mobi.garlavel.onboarding.classifier

// A click on the "first time in app" button means the user is new
internal object FirstTimeClickMapper : (Unit) -> Boolean {
    /**
     * Passed on as isNewUser to the tracker, the server and the repository.
     */
    override fun invoke(it: Unit) = true
}
