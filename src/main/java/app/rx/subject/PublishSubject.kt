/*
 * Marks a subject that only relays values emitted after subscription, adding no members.
 */
package app.rx.subject

interface PublishSubject<T> : Subject<T>
