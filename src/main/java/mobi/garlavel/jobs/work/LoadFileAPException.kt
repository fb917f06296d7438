/*
 * Carries the HTTP status code and message of a failed file download, and reuses the message as
 * the exception message.
 */
package mobi.garlavel.jobs.work

class LoadFileAPException(val statusCode: Int, val errorMessage: String) : RuntimeException(errorMessage)
