package mraid

/**
 * [Function1] implementation that simply passes progress data to view controller
 */
private class ControllerIntLambda(private val controller: BaseMraidView) : Function1<Int, Unit> {
    /**
     * Forwards each progress value to the controller unchanged.
     */
    override fun invoke(progress: Int) {
        controller.progress = progress
    }
}
