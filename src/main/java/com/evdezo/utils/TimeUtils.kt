/*
 * Parses and formats dates with a new SimpleDateFormat built for each call under Locale.CHINA.
 */
package com.evdezo.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 功能:时间与字符串互转
 */
object TimeUtils {
    /** 按 pattern 解析时间; 无法解析时返回 1970-01-01 (视为已过期) */
    @JvmStatic
    fun StringToDate(time: String, pattern: String): Date {
        return try {
            // The formatter is built inside the try, so an invalid pattern also falls back to
            // Date(0).
            SimpleDateFormat(pattern, Locale.CHINA).parse(time) ?: Date(0)
        } catch (e: Exception) {
            Date(0)
        }
    }

    @JvmStatic
    fun DateToString(date: Date, pattern: String): String {
        // Unlike parsing, an invalid pattern here throws IllegalArgumentException to the caller.
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }
}
