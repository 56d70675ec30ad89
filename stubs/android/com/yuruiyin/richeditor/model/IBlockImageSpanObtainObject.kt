// Stand-in for the RichEditor library's IBlockImageSpanObtainObject (com.yuruiyin:richeditor, not served by
// any registry reachable here): the one member that GameVm implements.
package com.yuruiyin.richeditor.model

interface IBlockImageSpanObtainObject {
    fun getType(): String
}
