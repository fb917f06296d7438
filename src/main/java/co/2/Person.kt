package co.`milavia`.auth.user

import co.`milavia`.bricks.DontObfuscate

import qt.c_2

/**
 * ageRanges may be null as well as empty; callers must handle both.
 */
@DontObfuscate
data class Person(
    @c_2("ageRanges")
    val ageRanges: List<co.`milavia`.auth.user.AgeRanges>?
)
