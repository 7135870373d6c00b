/*
 * Forwards list, set and iterable operations to the standard library with some arguments fixed,
 * such as the fallback size 10 or a drop count of 1. No state is shared, and each call returns a
 * new collection or mutates only the collection it is given.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import androidx.navigation.`NavController$restoreStateInternal$1`
import okio.ByteString
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.sequences.Sequence
import java.util.ArrayList
import java.util.EnumSet

public fun addAll_2 (collection: MutableCollection<Any?>,  iterable: Iterable<Any?>){
    CollectionsKt__MutableCollectionsKt.addAll(collection,iterable)
}
// The `$default` variants pass a bit mask telling which trailing parameters take their default values.
public fun `binarySearch$default` (elements: List<Any?>,string: ByteString):Int{
    // Mask 6 defaults fromIndex and toIndex, so the whole list is searched. The list must be
    // sorted in natural order, and a missing element gives -(insertion point) - 1.
    return CollectionsKt__CollectionsKt.`binarySearch$default`(elements,string,0,0,6,null)
}
@PublishedApi
internal fun collectionSizeOrDefault (iterable: Iterable<Any?>):Int{
    // Returns the size when the iterable is a Collection, otherwise 10, for use as a capacity
    // hint.
    return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable,10)
}
public fun contains (collection:Set<Class<*>>,element:Class<*>):Boolean{
    return CollectionsKt___CollectionsKt.contains(collection, element)
}
public fun drop (collection: List<Any?>, count:Int):List<Any?>{
    return CollectionsKt___CollectionsKt.drop(collection, count)
}
public fun dropLast (collection: List<Any?>):List<Any?>{
    // Drops one trailing element, and an empty list yields an empty list.
    return CollectionsKt___CollectionsKt.dropLast(collection,1)
}
public fun intersect (collection:ArrayList<Annotation>, iterable: ArrayList<Annotation>):Set<Annotation>{
    // Keeps the elements found in both lists, in the order of the first list, and removes
    // duplicates.
    return CollectionsKt___CollectionsKt.intersect(collection, iterable)
}
public fun `joinTo$default` (collection: List<Any?>, buffer:StringBuilder, separator:String):Appendable{
    // Mask 124 defaults prefix, postfix, limit, truncated and transform, so only separator is
    // applied.
    return CollectionsKt___CollectionsKt.`joinTo$default`(collection,buffer,separator,null,null,0,null,null,124,null)
}
public fun `joinToString$default` (collection: Collection<Any?>, separator:String,prefix:String,postfix:String,
    transform:(Any) -> CharSequence,mask:Int):String{
    // The limit and truncated arguments here are placeholders, so the caller's mask must set bits
    // 3 and 4 (8 + 16).
    return CollectionsKt___CollectionsKt.`joinToString$default`(collection,separator,prefix,postfix,0,null,transform,mask,null)
}

@SinceKotlin("1.4")
public fun maxOrNull (elements:List<Any?>):Comparable<Any?>? {
    // Returns null for an empty list.
    return CollectionsKt___CollectionsKt.maxOrNull_3(elements)
}
@SinceKotlin("1.4")
public fun minOrNull (elements:ArrayList<Any?>):Comparable<Any?>?{
    return CollectionsKt___CollectionsKt.minOrNull_3(elements)
}
public fun plus (collection:Collection<Any?>,elements: List<Any?>):List<Any?>{
    return CollectionsKt___CollectionsKt.plus(collection, elements)
}
public fun removeAll (collection: MutableCollection<Any?>,predicate: `NavController$restoreStateInternal$1`){
    CollectionsKt__MutableCollectionsKt.removeAll(collection, predicate)
}
public fun retainAll (collection: EnumSet<*>, predicate:(Any?) -> Boolean){
    CollectionsKt__MutableCollectionsKt.retainAll(collection,predicate)
}
public fun reversed (collection: List<Annotation>):List<Annotation>{
    return  CollectionsKt___CollectionsKt.reversed(collection)
}
public fun sorted (collection: List<Comparable<Any?>>):List<Any?>{
    // Returns a new list in ascending natural order, and equal elements keep their relative order.
    return CollectionsKt___CollectionsKt.sorted(collection)
}
public fun take (collection: List<Any?>, count:Int):List<Any?>{
    // A negative count throws IllegalArgumentException, and a count past the end returns every
    // element.
    return CollectionsKt___CollectionsKt.take(collection, count)
}
public fun toIntArray (elements: ArrayList<Int>):IntArray{
    return CollectionsKt___CollectionsKt.toIntArray(elements)
}
public fun toSet (collection: List<Any?>):Set<Any?>{
    // Duplicates collapse and first-occurrence order is kept.
    return CollectionsKt___CollectionsKt.toSet(collection)
}
public fun zip (spread1:List<Any?>, spread2: ArrayList<Any?>):List<Any?>{
    // The result is as long as the shorter list, e.g. 3 and 5 elements give 3 pairs.
    return CollectionsKt___CollectionsKt.zip(spread1,spread2)
}
public fun addAll_3 (collection:MutableCollection<Any?>, sequence: Sequence<Any?>){
    CollectionsKt__MutableCollectionsKt.addAll(collection,sequence)
}
public fun plus (collection:List<Any?>, elements:Array<Any>):List<Any?>{
    return CollectionsKt___CollectionsKt.plus(collection, elements)
}
public fun addAll (collection:MutableList<Any?>, elements:Array<Any>){
    CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
}
