package co.`milavia`.auth.user

import co.`milavia`.bricks.DontObfuscate

import qt.c_2

/**
 * Single age range entry; Person holds a list of these.
 */
@DontObfuscate
data class AgeRanges(
    @c_2("ageRange")
    val ageRange: String
)
