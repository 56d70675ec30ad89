/*
 * Account-screen actions that AccountViewModel forwards to AccountActivity.
 */
package com.evdezo.account

interface AccountListener {
    fun chagePhone()
    fun loginOut()
    fun documentSetting()
    fun passwordSetting()
    fun back()
}
