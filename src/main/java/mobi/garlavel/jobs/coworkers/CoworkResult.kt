/*
 * Alias that exposes WorkResult from the jobs2 package under this package's name.
 */
package mobi.garlavel.jobs.coworkers

typealias CoworkResult = app.jobs2.WorkResult
