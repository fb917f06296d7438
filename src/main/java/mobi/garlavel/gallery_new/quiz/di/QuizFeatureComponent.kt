/*
 * Dagger component for the quiz feature in PerFeature scope. Its factory takes the outside
 * dependencies plus an InstanceKeeper and an activity, bound as instances. The built component
 * injects QuizDialogFragment.
 */
package mobi.garlavel.gallery_new.quiz.di

import androidx.appcompat.app.AppCompatActivity

import com.arkivanov.essenty.instancekeeper.InstanceKeeper

import dagger.BindsInstance
import dagger.Component

import mobi.garlavel.di.scope.PerFeature
import mobi.garlavel.gallery_new.quiz.ui.quizdialog.platform.QuizDialogFragment

@Component(
    modules = [QuizFeatureModule::class],
    dependencies = [QuizFeatureDependencies::class]
)
@PerFeature
interface QuizFeatureComponent {

    fun inject(fragment: QuizDialogFragment)

    @Component.Factory
    interface Factory {
        // Each call builds a new component, so PerFeature objects last only as long as the
        // returned instance.
        fun create(
            dependencies: QuizFeatureDependencies,
            @BindsInstance instanceKeeper: InstanceKeeper,
            @BindsInstance activity: AppCompatActivity
        ): QuizFeatureComponent
    }

}
