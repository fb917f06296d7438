/*
 * Android never assigns resource id 0, so this value marks an absent id.
 */
package co.`milavia`.bricks.utils

public val INVALID_RES_ID: Int = 0
