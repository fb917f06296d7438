/*
 * Declares one query: whether the implementer needs tracking when loaded.
 */
package com.miteza.view

interface OnLoadTrackable {
    fun isNeedTrackOnLoad(): Boolean
}
