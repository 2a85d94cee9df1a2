/*
 * Standalone top-level helpers that keep no state: they build strings, combine a hash, read a
 * Bundle entry, set a Ktor request's body type, wrap a Dagger provider and map small integer codes
 * to booleans or names. Each function stands alone, and none of them calls another in this file.
 */
package app.compose

import android.os.Bundle

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Codes 1 and 2 map to false, and 3 and 4 map to true. Any other value throws NullPointerException
 * instead of returning.
 */
fun isSpecialCode(i: Int): Boolean {
    when (i) {
        1, 2 ->
            return false
        3, 4 -> return true
    }
    throw NullPointerException()
}

/**
 * The sign of the result follows compareTo: it is negative when config.a() sorts before level,
 * zero when they are equal and positive after.
 */
fun compareSortKeys(holder: P1.j_2, level: P1.m_2): Int {
    return holder.config.a().compareTo(level)
}

/**
 * Int arithmetic wraps on overflow. For example, a hash of 10 with i = 2 and i2 = 3 gives (10 + 2)
 * * 3 = 36.
 */
fun combineHash(s: String, i: Int, i2: Int): Int {
    return (s.hashCode() + i) * i2
}

/**
 * The exception is created without a message and returned, not thrown, so the caller decides
 * whether to throw it.
 */
fun castError(o: Any): ClassCastException {
    o.javaClass
    return ClassCastException()
}

/**
 * Both null checks run before the lookup, with s and s3 used as the names reported on failure.
 * Only after that is the value for key s4 read.
 */
fun getBundleValue(bundle: Bundle?, s: String, s2: String?, s3: String, s4: String?): Any? {
    Intrinsics.checkNotNullParameter(bundle, s)
    Intrinsics.checkNotNullParameter(s2, s3)
    return bundle!!.get(s4)
}

/**
 * Arguments are joined in the order s, i, s2, i2. For example, (3, 7, "a", "b") gives "a3b7".
 */
fun concatWithInts(i: Int, i2: Int, s: String, s2: String): String {
    return StringBuilder(s).append(i).append(s2).append(i2).toString()
}

/**
 * The caller's builder is mutated, and the returned string holds its whole contents.
 */
fun appendClassName(c: Class<*>, stringBuilder: StringBuilder): String {
    stringBuilder.append(c.canonicalName)
    return stringBuilder.toString()
}

fun concatObject(s: String, value: D5.h_2, s2: String): String {
    return StringBuilder(s).append(value).append(s2).toString()
}

fun concatStrings(s: String, s2: String): String {
    return s + s2
}

fun concatThree(s: String, s2: String, s3: String): String {
    return StringBuilder(s).append(s2).append(s3).toString()
}

fun appendIntAndString(stringBuilder: StringBuilder, i: Int, s: String): String {
    stringBuilder.append(i)
    stringBuilder.append(s)
    return stringBuilder.toString()
}

fun appendStringAndChar(stringBuilder: StringBuilder, s: String, c: Char): String {
    stringBuilder.append(s)
    stringBuilder.append(c)
    return stringBuilder.toString()
}

fun appendBoolAndChar(stringBuilder: StringBuilder, z: Boolean, c: Char): String {
    stringBuilder.append(z)
    stringBuilder.append(c)
    return stringBuilder.toString()
}

/**
 * DoubleCheck.provider memoizes the result, so the wrapped S3.h_2 provider is asked for a value at
 * most once.
 */
fun wrapWithIndex(source: S3.i, i2: Int): dagger.internal.Provider<Any?> {
    return dagger.internal.DoubleCheck.provider<Any?>(S3.h_2(source, i2))
}

/**
 * Nothing is returned: the formatted colour and s are appended directly to the caller's builder.
 */
fun appendColor(l: Long, stringBuilder: StringBuilder, s: String) {
    stringBuilder.append(androidx.compose.ui.graphics.y_2.i(l) as Any?)
    stringBuilder.append(s)
}

fun resetAndSetOffset(target: A1.H, l: Long) {
    // B().k() runs before d0(l) is set on the target.
    target.B().k()
    target.d0(l)
}

fun setBodyTypeInfo(type: KClass<*>, kotlinType: KType, httpRequestBuilder: HttpRequestBuilder) {
    // Any body type set earlier on the request builder is replaced.
    httpRequestBuilder.bodyType = TypeInfo(type, kotlinType)
}

fun concatPair(s: String, s2: String): String {
    return StringBuilder(s).append(s2).toString()
}

/**
 * Codes 1 through 9 map to names in this order. Any other code throws NullPointerException.
 */
fun alignmentName(i: Int): String {
    when (i) {
        1 ->
            return "NONE"
        2 ->
            return "LEFT"
        3 ->
            return "TOP"
        4 ->
            return "RIGHT"
        5 ->
            return "BOTTOM"
        6 ->
            return "BASELINE"
        7 ->
            return "CENTER"
        8 ->
            return "CENTER_X"
        9 -> return "CENTER_Y"
    }
    throw NullPointerException()
}
