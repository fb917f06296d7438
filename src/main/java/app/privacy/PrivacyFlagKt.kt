package app.privacy

import mobi.garlavel.privacy.PrivacyFlag

/** A flag is resolved when it is accepted or not applicable. */
fun PrivacyFlag?.isResolved() = this?.run { accepted || !applicable } == true
