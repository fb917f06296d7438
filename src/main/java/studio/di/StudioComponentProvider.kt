/*
 * Gives access to a StudioComponent, the one declared in mobi.garlavel.studio.di.
 */
package studio.di

import mobi.garlavel.studio.di.StudioComponent

interface StudioComponentProvider {
    fun provideStudioComponent(): StudioComponent
}
