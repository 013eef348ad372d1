/*
 * Formats the current time, in the default locale, as a year-to-second string with parts joined by
 * underscores.
 */
package cn.evmerix.eide.ez.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期时间工具类
 */
object DateTimeUtil {
    fun getSimpleTimeInfoForTmpFile(): String? {
        return SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault()).format(Date(System.currentTimeMillis()))
    }
}
