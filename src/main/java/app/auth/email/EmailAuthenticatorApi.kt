/*
 * Makes the email login source an AuthResultSource, with no members of its own.
 */
package app.auth.email

import login.AuthResultSource

interface EmailAuthenticatorApi : AuthResultSource
