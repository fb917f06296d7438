/*
 * Generic contract for an object that produces a value of type T.
 */
package com.common.models

interface ResourcesModelBuilder<T> {
    fun build(): T
}
