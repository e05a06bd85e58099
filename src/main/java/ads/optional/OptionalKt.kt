/*
 * Extension functions that unwrap a java.util.Optional into a default value, a nullable value, a
 * collection or a sequence of one element. Every function except getOrNull tests isPresent before
 * calling get(), so an empty Optional yields the fallback or an empty container.
 */
package ads.optional

import java.util.Optional
import kotlin.sequences.Sequence
import kotlin.SinceKotlin

@SinceKotlin(version = "1.8")
public fun <T> Optional<out T>.toFlow(): Sequence<T> =
    if (isPresent) sequenceOf(get()) else emptySequence()

@SinceKotlin(version = "1.8")
public fun <T> Optional<out T>.getOrDefault(defaultValue: T): T =
    if (isPresent) get() else defaultValue

@SinceKotlin(version = "1.8")
public inline fun <T> Optional<out T>.getOrElse(defaultValue: () -> T): T =
    if (isPresent) get() else defaultValue()

@SinceKotlin(version = "1.8")
public fun <T> Optional<T>.getOrNull(): T? =
    orElse(null)

@SinceKotlin(version = "1.8")
public fun <T, C : MutableCollection<in T>> Optional<T>.toCollection(destination: C): C {
    if (isPresent) {
        destination.add(get())
    }
    return destination
}

@SinceKotlin(version = "1.8")
public fun <T> Optional<out T>.toList(): List<T> =
    if (isPresent) listOf(get()) else emptyList()

@SinceKotlin(version = "1.8")
public fun <T> Optional<out T>.toSet(): Set<T> =
    if (isPresent) setOf(get()) else emptySet()
