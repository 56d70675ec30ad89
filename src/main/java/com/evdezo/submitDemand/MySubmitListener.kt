/*
 * Declares three callbacks that take no arguments: back, updata and submit.
 */
package com.evdezo.submitDemand

interface MySubmitListener {

    fun back()

    fun updata()

    fun submit()
}
