/*
 * Forwards string queries and transforms to the standard library text helpers, with fixed literals
 * or default flags filled in. Several functions hard-code their second operand, such as a leading
 * '-', a trailing "Client", a '.' separator or "Infinity", so the result depends only on the text
 * passed. None keep state, and each returns a new value without changing its input.
 */
@file:JvmName("StringsKt")
@file:JvmMultifileClass

package kotlin.text

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.WasExperimental

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
public fun concatToString (receiver:CharArray,startIndex:Int):String{
    // Reads from startIndex up to the fixed end index 8, exclusive, e.g. startIndex 2 gives six
    // characters.
    return StringsKt__StringsJVMKt.concatToString(receiver,startIndex,8)
}
// The `$default` variants pass a bit mask telling which trailing parameters take their default values.
public fun `contains$default` (text:CharSequence, `char`:Char):Boolean{
    // Mask 2 defaults ignoreCase, so the match is case-sensitive.
    return StringsKt__StringsKt.`contains$default`(text,`char`,false,2,null)
}
public fun drop (`class`:String):String{
    // Removes the first character, and an empty string stays empty.
    return StringsKt___StringsKt.drop(`class`, 1)
}
public fun `endsWith$default` (text:CharSequence,`char`:Char):Boolean{
    return StringsKt__StringsKt.`endsWith$default`(text,`char`,false,2,null)
}
public fun equals (text:String,other:String):Boolean{
    // Compares ignoring case, so "Abc" equals "aBC".
    return StringsKt__StringsJVMKt.equals(text,other,true)
}
public fun `indexOf$default` (text:CharSequence, `char`:Char,startIndex:Int,mask:Int):Int{
    // Returns -1 when the character is absent, and the caller's mask chooses whether startIndex is
    // used.
    return StringsKt__StringsKt.`indexOf$default`(text,`char`,startIndex,false,mask,null)
}
public fun `lastIndexOf$default` (text:CharSequence,`char`:Char,startIndex:Int,mask:Int):Int{
    return StringsKt__StringsKt.`lastIndexOf$default`(text,`char`,startIndex,false,mask,null)
}
public fun padStart (receiver:String, length:Int):String{
    // Pads on the left with '0', e.g. "7" to length 3 gives "007", and a longer input is left
    // unchanged.
    return StringsKt__StringsKt.padStart(receiver,length,'0')
}
public fun regionMatches (receiver: String,startIndex: Int,length: Int):Boolean{
    // Compares `length` characters of receiver from startIndex with the start of "Infinity"
    // ignoring case, e.g. "-inf", 1, 3 gives true.
    return StringsKt__StringsJVMKt.regionMatches(receiver,startIndex,"Infinity",0,length,true)
}
public fun `regionMatches$default` (receiver: String, thisOffset:Int, other:String,otherOffset:Int,length:Int):Boolean{
    // Mask 16 defaults only ignoreCase, so the comparison is case-sensitive.
    return StringsKt__StringsJVMKt.`regionMatches$default`(receiver,thisOffset,other,otherOffset,length,false,16,null)
}
public fun removePrefix (text:String, prefix:String):String{
    return StringsKt__StringsKt.removePrefix(text,prefix)
}
public fun removeSuffix (text:String):String{
    // Strips a trailing "Client" once, e.g. "HttpClient" gives "Http", and leaves other strings
    // unchanged.
    return StringsKt__StringsKt.removeSuffix(text,"Client")
}
public fun removeSurrounding (text:String):String{
    // Strips the quotes only when both ends have one, so "\"abc\"" gives "abc" while a lone quote
    // stays.
    return StringsKt__StringsKt.removeSurrounding(text,'"'.toString())
}
public fun repeat (receiver:String, n:Int):String{
    return StringsKt__StringsJVMKt.repeat(receiver,n)
}
public fun replace (receiver:String): String {
    // Removes every space, e.g. "a b c" gives "abc".
    return StringsKt__StringsJVMKt.replace(receiver," ","",true)
}
public fun `replace$default` (receiver:String, oldChar:Char, newChar:Char):String{
    return StringsKt__StringsJVMKt.`replace$default`(receiver,oldChar,newChar,false,4,null)
}
public fun `split$default` (text:CharSequence, delimiters:CharArray):List<String>{
    // Mask 6 defaults ignoreCase and limit, so there is no limit and empty pieces are kept, e.g.
    // "a,,b" on ',' gives ["a", "", "b"].
    return StringsKt__StringsKt.`split$default`(text,delimiters,false,0, 6,null)
}
public fun startsWith (receiver: String, prefix: String):Boolean{
    return StringsKt__StringsJVMKt.startsWith(receiver,prefix,true)
}
public fun `startsWith$default` (`class`: CharSequence):Boolean{
    // Tests for a leading '-', with mask 2 making the match case-sensitive.
    return StringsKt__StringsKt.`startsWith$default`(`class`,'-',false,2,null)
}
public fun `substringAfter$default` (file:String,delimiter:Char):String{
    // With mask 2, a missing delimiter returns the whole input.
    return StringsKt__StringsKt.`substringAfter$default`(file,delimiter,null,2,null)
}
public fun substringAfterLast (className: String):String{
    // Returns the part after the last '.', e.g. "a.b.C" gives "C", and returns "" when no dot
    // exists.
    return StringsKt__StringsKt.substringAfterLast(className,'.', "")
}

public fun `substringAfterLast$default` (graph:String):String{
    return StringsKt__StringsKt.`substringAfterLast$default`(graph,'.',null,2,null)
}
public fun `substringBeforeLast$default` (graph:String):String{
    // Returns "a.b" for "a.b.C", and the whole input when there is no dot.
    return StringsKt__StringsKt.`substringBeforeLast$default`(graph,".",null,2,null)
}
public fun `trimMargin$default` (text:String):String{
    // Mask 1 uses the default "|" margin prefix.
    return StringsKt__IndentKt.`trimMargin$default`(text,null,1,null)
}

public fun `contains$default` (text:CharSequence, other:String):Boolean{
    return StringsKt__StringsKt.`contains$default`(text,other,false,2,null)
}
public fun `endsWith$default` (receiver:String, suffix:String):Boolean{
    return StringsKt__StringsJVMKt.`endsWith$default`(receiver,suffix,false,2,null)
}
public fun `indexOf$default` (text:CharSequence,other:String,startIndex:Int,mask:Int):Int{
    return StringsKt__StringsKt.`indexOf$default`(text,other,startIndex,false,mask,null)
}
public fun `replace$default` (receiver:String, oldValue:String, newValue:String):String{
    return StringsKt__StringsJVMKt.`replace$default`(receiver,oldValue,newValue,false,4,null)
}
public fun `split$default` (text:String, delimiters:Array<String>):List<String>{
    return StringsKt__StringsKt.`split$default`(text,delimiters,false,0, 6,null)
}
public fun startsWith (text:String, prefix:String, startIndex:Int):Boolean{
    // Checks for prefix at startIndex ignoring case.
    return StringsKt__StringsJVMKt.startsWith(text,prefix,startIndex,true)
}
public fun `startsWith$default` (text:String, prefix:String):Boolean{
    return StringsKt__StringsJVMKt.`startsWith$default`(text,prefix,false,2,null)
}
public fun `substringAfter$default` (file:String,delimiter:String):String{
    return StringsKt__StringsKt.`substringAfter$default`(file,delimiter,null,2,null)
}
public fun `startsWith$default` (text:String, prefix:String, startIndex:Int):Boolean{
    // Mask 4 defaults ignoreCase, so the prefix is matched case-sensitively at startIndex.
    return StringsKt__StringsJVMKt.`startsWith$default`(text,prefix,startIndex,false,4,null)

}
