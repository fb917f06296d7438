package app.actionsheet

import mobi.garlavel.app.ProgramStart
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import feature.actionsheet.ActionSheetComponent as FeatureActionSheetComponent

@RunWith(RobolectricTestRunner::class)
class GalleryActionSheetTest {

    @Test
    fun theGalleryActionSheetHasItsDependenciesAfterTheStart() {
        ProgramStart.start()

        val component = ActionSheetFacade.getComponent()
        assertNotNull(component.getLauncher())
        assertNotNull(component.getDependencies())
        assertFalse((component as FeatureActionSheetComponent).dependencyProvider.isBanAvailable)
        ProgramStart.assertNoCrash()
    }
}
