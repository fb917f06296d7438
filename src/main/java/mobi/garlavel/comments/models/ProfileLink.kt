package mobi.garlavel.comments.models

import mobi.garlavel.rest.content.User

/**
 * Link whose string is profile text, carrying the linked User.
 */
class ProfileLink(profileText: String, start: Int, end: Int, val user: User) : ComplexLink(profileText, start, end)
