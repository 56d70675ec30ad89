package com.evdezo

import com.evdezo.entity.LoginResponseData
import com.evdezo.utils.StateUtils
import com.evdezo.utils.StringUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the jobs rest on: the VIP check, article numbers in Chinese, article locations. */
class RulesTest : AppTest() {

    private fun vipUntil(end: String?) {
        MyApplication.userInfo = LoginResponseData().apply { vipEndTime = end }
    }

    @Test
    fun vipHoldsOnlyUntilItsEndTime() {
        vipUntil("2099/12/31 23:59:59")
        assertTrue(MyApplication.checkVip())
        vipUntil("2020/01/01 00:00:00")
        assertFalse(MyApplication.checkVip())
        vipUntil(null)
        assertFalse(MyApplication.checkVip())
        vipUntil("not a date")
        assertFalse(MyApplication.checkVip())
        MyApplication.userInfo = null
        assertFalse(MyApplication.checkVip())
    }

    @Test
    fun articleNumbersAreWrittenAsTheLawsWriteThem() {
        assertEquals(listOf("一", "十", "十一", "二十", "一百零一", "一百一十", "一千零二十", "一千二百六十"),
            listOf(1, 10, 11, 20, 101, 110, 1020, 1260).map { StringUtil.num2String(it) })
    }

    @Test
    fun locationsNameOnlyTheLevelsALawHas() {
        assertEquals("第一编 第三章 第二节 第四十五条", StateUtils().locationGet("1,1|,3,2,45"))
        assertEquals("第二条", StateUtils().locationGet("1|,1|,1|,1|,2"))
    }
}
