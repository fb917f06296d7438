package app.executor

/**
 * An interpreter of the call stack
 */
object CallerInfo {
    @JvmStatic
    val callerClassName: String
        /**
         * @return class name of the stack trace element at index 4
         */
        get() {
            // The index counts frames between the caller and this getter, so adding a wrapper
            // shifts it. Shallower stacks throw.
            val targetStackTraceIndex = 4
            val stackTrace = Thread.currentThread().stackTrace
            val traceElement: StackTraceElement = stackTrace[targetStackTraceIndex]
            return traceElement.getClassName()
        }
}
