/*
 * Builds atomic holders by subclassing the java.util.concurrent atomic classes and adding a
 * `value` property that reads through get() and writes through set(). The reference, boolean and
 * int variants work the same way. The int variant also extends Number, so its number conversions
 * are overridden to read the current value.
 */
package com.arkivanov.mvikotlin.utils.internal

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

internal inline fun <T> atomic(b: T): AtomicRef<T> {
    return object : AtomicReference<T>(b), AtomicRef<T> {
        override var value: T
            get() = this.get()
            set(value) {
                this.set(value)
            }
    }
}

internal inline fun atomic(b: Boolean): AtomicBoolean {
    return object : java.util.concurrent.atomic.AtomicBoolean(b), AtomicBoolean {
        override var value: Boolean
            get() = this.get()
            set(value) {
                this.set(value)
            }
    }
}

internal inline fun atomic(b: Int): AtomicInt {
    return object : AtomicInteger(b), AtomicInt {
        override var value: Int
            get() = this.get()
            set(value) {
                this.set(value)
            }

        /**
         * Narrowing conversions read the value once and truncate it; for example, 300 becomes 44
         * as a Byte.
         */
        override fun toByte(): Byte {
            return this.get().toByte()
        }

        override fun toChar(): Char {
            return this.get().toChar()
        }

        override fun toDouble(): Double {
            return super.toDouble()
        }

        override fun toFloat(): Float {
            return super.toFloat()
        }

        override fun toInt(): Int {
            return super.toInt()
        }

        override fun toLong(): Long {
            return super.toLong()
        }

        override fun toShort(): Short {
            return this.get().toShort()
        }
    }
}
