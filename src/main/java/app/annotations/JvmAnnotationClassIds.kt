package app.annotations

import V5.d_2
import kotlin.reflect.jvm.internal.impl.load.java.C_2

object JvmAnnotationClassIds {
    /**
     * Collected into a hash set, so duplicates collapse and membership checks are fast.
     */
    val metaAnnotationClassIds: Set<d_2> = listOf(C_2.a, C_2.h, C_2.i, C_2.c, C_2.d, C_2.f).mapTo(mutableSetOf()) { d_2.topLevel(it) }

    /**
     * Top-level class id of the repeatable annotation name.
     */
    val repeatableClassId: d_2 = d_2.topLevel(C_2.g)
}
