/*
 * Subject that also exposes its latest value for direct reads.
 */
package app.rx.subject

interface ValueSubject<T> : Subject<T> {

    val value: T
}
