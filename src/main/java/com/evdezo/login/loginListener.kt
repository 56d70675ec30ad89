/*
 * Callbacks through which LoginViewModel hands login results and navigation to its view.
 */
package com.evdezo.login

interface loginListener {
    fun loginTo(uuid: String?)

    fun reginster()

    fun password()

    fun sendCode()
}
