/*
 * Forwards map lookup and conversion to the standard library helpers.
 */
@file:JvmName("MapsKt")
@file:JvmMultifileClass

package kotlin.collections

import java.util.LinkedHashMap
import kotlin.SinceKotlin

@SinceKotlin("1.1")
public fun getValue (map:Map<Any?,Any?>,key:String):Any?{
    // Throws NoSuchElementException when the key is absent, rather than returning null.
    return MapsKt__MapsKt.getValue(map, key)
}

@SinceKotlin("1.1")
public fun toMap (map: LinkedHashMap<Any?, Any?>):Map<Any?,Any?>{
    return MapsKt__MapsKt.toMap(map)
}
public fun toMap (collection: List<Pair<Any?,Any?>>):Map<Any?,Any?>{
    return MapsKt__MapsKt.toMap(collection)
}
