/*
 * Turns a comma-separated location into a label such as "第一编 第二章", naming each numeric part by its
 * position.
 */
package com.evdezo.utils

/**
 * 功能:把条文位置 "编,分编,章,节,条" (缺少的一级为 "1|") 转为显示文字
 */
class StateUtils {
    fun locationGet(location: String): String {
        val names = arrayOf("编", "分编", "章", "节", "条")
        val parts = location.split(",")
        val sb = StringBuilder()
        for (i in parts.indices) {
            // Non-numeric parts and parts past the fifth are skipped but still use up a position,
            // so "1,1|,2" gives "第一编 第二章".
            val n = parts[i].trim().toIntOrNull()
            if (i < names.size && n != null) {
                if (sb.isNotEmpty()) sb.append(" ")
                sb.append("第").append(StringUtil.num2String(n)).append(names[i])
            }
        }
        return sb.toString()
    }
}
