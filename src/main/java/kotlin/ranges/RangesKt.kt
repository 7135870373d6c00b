/*
 * Forwards range helpers, fixing the lower bound to 0 for the coercing ones.
 */
@file:JvmName("RangesKt")
@file:JvmMultifileClass

package kotlin.ranges

import kotlin.SinceKotlin
import kotlin.random.Random

public fun coerceAtLeast (receiver:Long):Long{
    return RangesKt___RangesKt.coerceAtLeast(receiver,0L)
}
public fun coerceIn (receiver:Int,maximumValue:Int):Int{
    // Clamps to 0..maximumValue, e.g. 15 with 10 gives 10, and a negative maximumValue throws.
    return RangesKt___RangesKt.coerceIn(receiver,0, maximumValue)
}
@SinceKotlin("1.3")
public fun random (receiver:IntRange,random: Random.Default):Int{
    return RangesKt___RangesKt.random(receiver, random)
}
public fun step(receiver:IntRange,step:Int):IntProgression{
    // A step that is not positive throws.
    return RangesKt___RangesKt.step(receiver,step)
}
public fun coerceIn (receiver:Long,range:LongRange):Long{
    return RangesKt___RangesKt.coerceIn(receiver, range)
}
