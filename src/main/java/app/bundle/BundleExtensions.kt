/*
 * Reads key from a nullable Bundle as T, running defaultValue only when the Bundle is null or
 * lacks the key.
 */
package app.bundle

import android.os.Bundle

inline fun <reified T> Bundle?.getOrElse(key: String, defaultValue: () -> T): T {
    return if (this == null) {
        defaultValue()
    } else {
        if (this.containsKey(key)) {
            this.get(key) as T
        } else {
            defaultValue()
        }
    }
}
