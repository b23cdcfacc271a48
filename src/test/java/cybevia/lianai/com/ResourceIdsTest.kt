package cybevia.lianai.com

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The numeric ids the first commit holds resolve at run time to the resources public.xml pins them to. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun pinnedIdsHaveTheirNumbers() {
        val r = RuntimeEnvironment.getApplication().resources
        // a layout the phrases screen passes by number, a view id of a binding class, a string, and the R pieces
        assertEquals("cybevia.lianai.com:layout/cybevia_activity_phrases_setting", r.getResourceName(2131558698))
        assertEquals("cybevia.lianai.com:id/ivHead", r.getResourceName(2131362394))
        assertEquals("cybevia.lianai.com:string/string_phrases_setting", r.getResourceName(0x7f1306f6))
        assertEquals("cybevia.lianai.com:mipmap/cybevia_icon_live_photograph_focus", r.getResourceName(0x7f1000d7))
        assertEquals("cybevia.lianai.com:raw/ps_click_music", r.getResourceName(0x7f120000))
        assertEquals("cybevia.lianai.com:xml/util_code_provider_paths", r.getResourceName(0x7f160002))
    }
}
