/*
 * Builds a new PublishSubject backed by PublishSubjectImpl; the JvmName lets Java call it as
 * PublishSubjectFactory.create().
 */
@file:JvmName("PublishSubjectFactory")

package app.rx.subject

fun<T> create(): PublishSubject<T> = PublishSubjectImpl()
