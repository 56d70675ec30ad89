/*
 * Checks rules that need no screens: that every listed layout inflates to its generated binding,
 * when MyApplication.checkVip holds, how StringUtil.num2String writes numbers in Chinese and how
 * StateUtils.locationGet builds an article location. Each test sets up what it needs directly.
 * Only the VIP test touches shared state, which is MyApplication.userInfo.
 */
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

    /**
     * Replaces the logged-in user with one that has nothing but a VIP end time, so checkVip sees
     * only that value.
     */
    private fun vipUntil(end: String?) {
        MyApplication.userInfo = LoginResponseData().apply { vipEndTime = end }
    }

    @Test
    fun everyLayoutOfTheMapperInflatesToItsBinding() {
        // Each layout id is paired with the stem of its generated binding class name. A layout
        // missing from this map is not checked.
        val layouts = mapOf(R.layout.account_activity to "AccountActivity", R.layout.account_change_activity to "AccountChangeActivity",
            R.layout.activity_detail_law to "ActivityDetailLaw", R.layout.activity_detail_law_new to "ActivityDetailLawNew",
            R.layout.activity_load_font to "ActivityLoadFont", R.layout.activity_login to "ActivityLogin", R.layout.activity_my_submit to "ActivityMySubmit",
            R.layout.activity_question to "ActivityQuestion", R.layout.activity_submit_demand to "ActivitySubmitDemand",
            R.layout.document_activity to "DocumentActivity", R.layout.document_fragment to "DocumentFragment", R.layout.fragment_collect to "FragmentCollect",
            R.layout.fragment_setting to "FragmentSetting", R.layout.item_collect to "ItemCollect", R.layout.item_document to "ItemDocument",
            R.layout.item_my_submit to "ItemMySubmit", R.layout.item_search to "ItemSearch", R.layout.layout_pop_bottom to "LayoutPopBottom",
            R.layout.layout_pop_bottom_new to "LayoutPopBottomNew")
        val inflater = android.view.LayoutInflater.from(app)
        for ((layout, name) in layouts) {
            // Inflated with no parent and not attached. The exact class name check fails if
            // DataBindingUtil returns any binding type other than the generated Impl.
            val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, null, false)
            assertEquals("com.evdezo.databinding.${name}BindingImpl", binding.javaClass.name)
            // Runs the binding expressions once with no variables set. An expression that throws
            // on missing data fails the test here.
            binding.executePendingBindings()
        }
    }

    @Test
    fun vipHoldsOnlyUntilItsEndTime() {
        // A future end time in this slash form counts as VIP. A past end, a null end, text that
        // does not parse and no user at all must each count as not VIP.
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
        // 10 is written 十, not 一十, but 110 keeps 一十 after 百. A zero inside a number becomes a
        // single 零, as in 101 and 1020. Trailing zeros are dropped, as in 1260.
        assertEquals(listOf("一", "十", "十一", "二十", "一百零一", "一百一十", "一千零二十", "一千二百六十"),
            listOf(1, 10, 11, 20, 101, 110, 1020, 1260).map { StringUtil.num2String(it) })
    }

    @Test
    fun locationsNameOnlyTheLevelsALawHas() {
        // Fields are comma separated, one per level. A field ending in "|" marks a level the law
        // lacks and is left out. So "1,1|,3,2,45" gives 编 1, skips the second level, then 章 3, 节
        // 2, 条 45, joined with spaces.
        assertEquals("第一编 第三章 第二节 第四十五条", StateUtils().locationGet("1,1|,3,2,45"))
        assertEquals("第二条", StateUtils().locationGet("1|,1|,1|,1|,2"))
    }
}
