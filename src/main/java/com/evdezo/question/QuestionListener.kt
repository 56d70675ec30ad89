/*
 * Callbacks a screen implements to pick an image and close itself.
 */
package com.evdezo.question

interface QuestionListener {
    fun addPic()
    fun back()
}
