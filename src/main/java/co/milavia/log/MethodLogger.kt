package co.`milavia`.log

/**
 * Every argument comes already formatted as a string. instanceHashHex tells apart calls on
 * different instances of the same class.
 */
interface MethodLogger {
    /**
     * Print a method log.
     *
     * @param level           log level
     * @param customTag       A custom tag value
     * @param callerClassName A class name from which a method was called
     * @param instanceHashHex A hexadecimal string of the object's hash
     * @param methodName      method name
     * @param paramsString    Method's parameters
     */
    fun printMethod(
            level: Int, customTag: String,
            callerClassName: String,
            instanceHashHex: String,
            methodName: String,
            paramsString: String
    )
}
