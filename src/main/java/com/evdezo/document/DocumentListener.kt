package com.evdezo.document

/**
 * DocumentActivity implements this, and DocumentViewModel forwards next and loginOut to it.
 */
interface DocumentListener {
    fun next()//下一步
    fun loginOut()//退出登陆
    fun back()//返回
}
