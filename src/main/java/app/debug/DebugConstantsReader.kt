package app.debug

import analytics2.AnalyticsConstants
import java.lang.reflect.Modifier

object DebugConstantsReader {
    /**
     * Return the string values of all static final
     * fields inside [AnalyticsConstants]
     *
     * @return an array of all the constant values
     */
    @JvmStatic
    fun getConstantValues(): Array<String> {
        val clazz = AnalyticsConstants::class.java
        val list = ArrayList<String>()
        for (field in clazz.declaredFields) {
            // Only static final fields pass, so get(null) is never called on an instance field.
            if (Modifier.isStatic(field.modifiers) && Modifier.isFinal(field.modifiers)) {
                try {
                    // A null receiver reads the static value; an unreadable field is skipped, not
                    // failed.
                    val constantValue = field.get(null).toString()
                    list.add(constantValue)
                } catch (iae: IllegalAccessException) {
                    // problem reading the field
                }
            }
        }
        // The order follows declaredFields, which has no guaranteed order.
        return list.toTypedArray()
    }
}
