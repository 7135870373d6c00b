/*
 * Forwards array copy, fill and join calls to the standard library's array helpers and fills in
 * the constant arguments. Each function is one stateless delegation, and in the `$default` forms
 * the mask decides which placeholder arguments are replaced by defaults.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass

package kotlin.collections

import kotlinx.coroutines.internal.Symbol
import kotlin.SinceKotlin

@SinceKotlin("1.3")
public fun copyInto_2 (source:IntArray, destination:IntArray, destinationOffset:Int, startIndex:Int, endIndex:Int) {
    // Copies source[startIndex until endIndex] to destination from destinationOffset, and throws
    // if either range falls outside its array.
    ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
}

// The `$default` variants pass a bit mask telling which trailing parameters take their default values.
public fun `copyInto$default` (source:ByteArray, destination:ByteArray, startIndex:Int, endIndex:Int) {
    // Mask 2 defaults destinationOffset, so the copy always lands at destination index 0.
    ArraysKt___ArraysJvmKt.`copyInto$default`(source,destination,0,startIndex,endIndex,2,null)
}

public fun `fill$default` (array:IntArray) {
    // Mask 6 defaults fromIndex and toIndex, so every element becomes 0.
    ArraysKt___ArraysJvmKt.`fill$default`(array, 0,0,0, 6,null)
}

public fun `joinTo$default` (array:Array<Any>, builder:StringBuilder, transform:(Any) -> CharSequence){
    // Mask 50 defaults separator, limit and truncated, so [1, 2] appends "<1, 2>" when transform
    // is toString.
    ArraysKt___ArraysKt.`joinTo$default`(array,builder,null,"<",">",0,null,transform,50,null)
}

public fun `joinToString$default` (array:IntArray):String{
    // Mask 63 defaults all six options: [1, 2, 3] gives "1, 2, 3" and an empty array gives "".
    return ArraysKt___ArraysKt.`joinToString$default`(array,null,null,null, 0,null,null,63,null)
}

@SinceKotlin("1.3")
public fun copyInto_3 (source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin("1.3")
public fun copyInto_4 (source: Array<Any>, destination: Array<Any>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
}

public fun `copyInto$default` (
    source: Array<Any>,
    destination: Array<Any>,
    destinationOffset:Int,
    startIndex:Int,
    endIndex:Int,
    mask:Int
) {
    ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, startIndex, endIndex, mask,null)
}
public fun `fill$default` (array:Array<Any>, symbol: Symbol) {
    // Mask 6 again covers the whole array, storing the same symbol reference in every slot.
    ArraysKt___ArraysJvmKt.`fill$default`(array, symbol, 0,0, 6,null)
}
public fun `joinToString$default` (array:Array<Any>):String{
    return ArraysKt___ArraysKt.`joinToString$default`(array,null,null,null, 0,null,null,63,null)
}

@SinceKotlin("1.3")
public fun copyInto_5 (source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
}
