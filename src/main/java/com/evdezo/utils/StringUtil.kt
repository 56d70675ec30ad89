/*
 * Spells a non-negative integer in Chinese numerals, digit by digit with 十, 百 and 千 units. Values
 * of 10000 or more recurse on the 万 part.
 */
package com.evdezo.utils

/**
 * 功能:阿拉伯数字转中文数字 (法条序号: 十一, 一百零一, 一千零二十)
 */
object StringUtil {
    private val DIGITS = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
    private val UNITS = arrayOf("", "十", "百", "千")

    @JvmStatic
    fun num2String(num: Int): String {
        if (num == 0) return DIGITS[0]
        // 零 follows 万 only when the remainder is between 1 and 999, so 10005 gives 一万零五.
        if (num >= 10000) return num2String(num / 10000) + "万" + (if (num % 10000 in 1..999) "零" else "") + (if (num % 10000 == 0) "" else num2String(num % 10000))
        val s = num.toString()
        val sb = StringBuilder()
        var zero = false
        for (i in s.indices) {
            val d = s[i] - '0'
            val unit = s.length - 1 - i
            if (d == 0) {
                zero = true
            } else {
                // A run of zeros becomes one 零 before the next non-zero digit, and trailing zeros
                // add nothing, so 1020 gives 一千零二十.
                if (zero && sb.isNotEmpty()) sb.append(DIGITS[0])
                zero = false
                // A 1 is dropped only when it leads in the tens place, so 11 gives 十一 but 111
                // gives 一百一十一.
                if (!(d == 1 && unit == 1 && i == 0)) sb.append(DIGITS[d])
                sb.append(UNITS[unit])
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun convert(num: Int): String = num2String(num)
}
