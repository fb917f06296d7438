/*
 * Declares a marker annotation with no members that may be placed only on classes.
 */
package com.miteza.native_ad

@Target(AnnotationTarget.CLASS)
annotation class Mockable
