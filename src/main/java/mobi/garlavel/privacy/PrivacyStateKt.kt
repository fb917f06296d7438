/*
 * A flag passes when it is present and is either accepted or not applicable; a null flag never
 * passes.
 */
@file:JvmName("PrivacyStateKt")

package mobi.garlavel.privacy

internal val PrivacyFlag?.isPassed: Boolean get() = this != null && (accepted || !applicable)
