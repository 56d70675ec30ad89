/*
 * Callbacks the settings view model forwards to its hosting screen.
 */
package com.evdezo.setting

public interface SettingListener {
    fun operation();
    fun chageAccount()
    fun askBug()
    fun submit()
    fun notice()

    fun getUserData()

    fun loadFont()

    fun toPay()
}
