/*
 * Plain BaseSubject with no hooks overridden, so new subscribers receive no earlier value.
 */
package app.rx.subject

internal class PublishSubjectImpl<T> : BaseSubject<T>(), PublishSubject<T>
