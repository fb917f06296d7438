/*
 * Span whose url field holds the profile text, tied to a User.
 */
package app.comments2

import mobi.garlavel.rest.content.User

class UserLinkSpan(profileText: String, start: Int, end: Int, val user: User) : UrlSpan(profileText, start, end)
