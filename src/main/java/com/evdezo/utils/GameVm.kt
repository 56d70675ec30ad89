/*
 * Immutable id and name pair that reports the fixed type "game" to the rich editor's block span.
 */
package com.evdezo.utils

import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject

data class GameVm(val id: Long,val name:String):IBlockImageSpanObtainObject {
    override fun getType(): String {
        return "game"
    }

}
