package app.feeds.di

interface EvlaRelComponent : app.evlarel.EvlaRelComponent {

    /**
     * All outside inputs reach the component through EvlaRelDependencies.
     */
    interface Factory {
        fun create(dependencies: EvlaRelDependencies): EvlaRelComponent
    }
}
