package app.image2

import app.assertion.Assert
import java.io.File

class SafeDiskLruCache(directory: File, maxSize: Long) : il.e_2(directory, maxSize) {

    companion object {
        fun create(directory: File, maxSize: Long): il.a_2 {
            return SafeDiskLruCache(directory, maxSize)
        }
    }

    override fun a(key: el.e_2?, writer: il.a_2.b_2?) {
        try {
            super.a(key, writer)
        } catch (e: IllegalStateException) {
            val debugInfo = StringBuilder()
            if (writer != null) {
                val declaredFields = writer.javaClass.declaredFields
                for (field in declaredFields) {
                    // Fields that cannot be read are skipped, so one bad field does not abort
                    // building the debug text.
                    try {
                        field.isAccessible = true
                        debugInfo.append("${field.get(writer)} ")
                    } catch (e: Throwable) {
                        // do nothing
                    }
                }
            }
            Assert.fail("Glide put exception $e on key: $key with writer: $debugInfo")
        }
    }
}
