/*
 * Tells whether an app is installed by asking the PackageManager for its package info. The two
 * constants hold the package names for WeChat and QQ.
 */
package com.evdezo.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 功能:检查第三方应用(QQ、微信)是否安装
 */
object PlatformUtil {
    const val PACKAGE_WECHAT = "com.tencent.mm"
    const val PACKAGE_MOBILE_QQ = "com.tencent.mobileqq"

    @JvmStatic
    fun isInstallApp(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
