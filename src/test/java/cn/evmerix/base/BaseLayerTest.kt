package cn.evmerix.base

import cn.evmerix.base.helper.LanguageHelper
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.R
import cn.evmerix.data.rx.zone.Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    @Test
    fun gsonRoundTripsAZoneWithItsSubzones() {
        val zone = Zone("", "keting_icon", "1", "bg_1", "家", 1, listOf(Zone("", "woshi_icon", "2", "", "卧室", 0, null)))
        val back = GsonUtil.jsonToBean(GsonUtil.objectToJson(zone), Zone::class.java)
        assertEquals(zone, back)
        val list = GsonUtil.fromJsonArray(GsonUtil.objectToJson(listOf(zone)), Zone::class.java) as ArrayList<Zone>
        assertEquals(zone, list[0])
    }

    @Test
    fun languageSwitchesAndIsKept() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(LanguageHelper.isEnglishLanguage(app))
        assertEquals("成功", app.getString(R.string.success))
        LanguageHelper.changeEn(app)
        assertTrue(LanguageHelper.isEnglishLanguage(app))
        assertEquals("Success", LanguageHelper.setLocal(app).getString(R.string.success))
        LanguageHelper.changeCn(app)
        assertEquals("成功", LanguageHelper.setLocal(app).getString(R.string.success))
    }
}
