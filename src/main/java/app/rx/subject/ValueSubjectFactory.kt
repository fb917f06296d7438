/*
 * Builds a ValueSubject seeded with an initial value; Java sees it as
 * ValueSubjectFactory.create(initialValue).
 */
@file:JvmName("ValueSubjectFactory")

package app.rx.subject

fun <T> create(initialValue: T): ValueSubject<T> = ValueSubjectImpl(initialValue)
