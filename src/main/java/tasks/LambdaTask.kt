package tasks

/**
 * Task2 that can be declared using lambda.
 */
class LambdaTask(name: String, isCancelable: Boolean, private val action: () -> Unit) :
    Task2(name, isCancelable) {

    /**
     * Runs the action once and always returns -1, so it never reschedules.
     */
    override fun computeDelay(): Long {
        action()
        return -1
    }
}
