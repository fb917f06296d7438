/*
 * Pairs a display string with the clickable span applied to it.
 */
package mobi.garlavel.privacy.common

import mobi.garlavel.gdpr.utils.PrivacyClickableSpan

data class PrivacyClickableText(val text: String, val span: PrivacyClickableSpan)
