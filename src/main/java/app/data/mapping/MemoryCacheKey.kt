/*
 * Acts as a memory-cache key pairing request data with an image loader. Equality and hashing treat
 * data of type Z1.i specially, comparing a fixed set of its fields, some by equals and some by
 * reference, instead of the object itself. Any other data falls back to its own equals and
 * hashCode. The owner field takes no part in either method, so keys that differ only by owner are
 * equal.
 */
package app.data.mapping

import java.util.Arrays

class MemoryCacheKey(
    val data: Any?,

    val owner: CacheKeyFactory,

    val imageLoader: coil.i,
) {

    /**
     * Two keys match when their data match under the rules below and their image loaders are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemoryCacheKey) return false
        val left = data
        val right = other.data
        // Requests are compared field by field rather than by identity.
        return (if (left === right) {
            true
        } else if (left is Z1.i && right is Z1.i) {
            left.run {
                a == right.a &&
                    b == right.b &&
                    d === right.d &&
                    f == right.f &&
                    h == right.h &&
                    j == right.j &&
                    k == right.k &&
                    l == right.l &&
                    m == right.m &&
                    n === right.n &&
                    o === right.o &&
                    p === right.p &&
                    v == right.v &&
                    w === right.w &&
                    e === right.e &&
                    x == right.x
            }
        } else {
            left == right
        }) && imageLoader == other.imageLoader
    }

    override fun hashCode(): Int {
        var result = 0
        // For Z1.i, the listed fields are folded into one accumulator with 31-based multipliers,
        // hashing h through its A array and x through its A value; other data uses
        // data.hashCode(), which is 0 for null.
        result = 31 * result + (if (data is Z1.i) {
            data.run {
                var result = a.hashCode() * 31
                result = (b.hashCode() + result) * 923521
                result = (d.hashCode() + result) * 961
                result = ((f.hashCode() + result) * 31 + Arrays.hashCode(h.A)) * 31
                result = (result + j.hashCode()) * 31
                result = (result + k.hashCode()) * 31
                result = (result + l.hashCode()) * 31
                result = (result + m.hashCode()) * 31
                result = (n.hashCode() + result) * 31
                result = (o.hashCode() + result) * 31
                result = (p.hashCode() + result) * 31
                result = (v.hashCode() + result) * 31
                result = (w.hashCode() + result) * 31
                result = (e.hashCode() + result) * 31
                result = x.A.hashCode() + result
                result
            }
        } else {
            data.hashCode()
        })
        // The loader hash is mixed in last, matching its place in equals.
        result = 31 * result + imageLoader.hashCode()
        return result
    }
}
