package studio.di

/**
 * Lets callers obtain the studio component without knowing who builds it.
 */
interface StudioComponentProvider {
    fun getStudioComponent(): StudioComponent
}
