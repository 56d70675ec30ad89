/*
 * Actions ChangeAccountActivity implements for its view model; phoneCanUse moves to the code step.
 */
package com.evdezo.changeAccount

interface ChangeAccountListener {
    fun next()
    fun back()
    fun loginOut()

    fun phoneCanUse()


}
