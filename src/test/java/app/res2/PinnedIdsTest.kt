package app.res2

import app.res.DrawableIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ids the code holds as numbers name the resources of that name in the app's table (public.xml). */
@RunWith(RobolectricTestRunner::class)
class PinnedIdsTest {

    @Test
    fun heldNumbersResolveToTheirNames() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("tv_app_name", res.getResourceEntryName(ViewIds.tv_app_name))
        assertEquals("BOTTOM_END", res.getResourceEntryName(ViewIds.BOTTOM_END))
        assertEquals("abc_ab_share_pack_mtrl_alpha", res.getResourceEntryName(DrawableIds.abc_ab_share_pack_mtrl_alpha))
        assertEquals(DrawableIds.abc_btn_check_material, DrawableRes.abc_btn_check_material)
    }
}
