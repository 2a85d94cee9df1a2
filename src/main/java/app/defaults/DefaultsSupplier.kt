/*
 * Builds one default value per call, chosen by the integer kind passed at construction, so an
 * instance always takes the same branch. Kind 0 checks the ServiceProviderIterable candidates
 * before making a DefaultJdkSecurityProvider. Kinds 6 to 9 and 23 to 25 build fresh java.time
 * formatters or serial descriptors on each call. Other kinds either throw or return a library
 * value, false, a new map or null, and any kind outside 0 to 28 takes the final branch.
 */
package app.defaults

import N6.B_2
import N6.F
import N6.J_2
import N6.g0_2
import N6.s0_2

import R4.p_2
import R4.t_2

import a7.N_2
import a7.T_2

import io.github.jan.supabase.auth.user.UserInfo
import io.github.jan.supabase.realtime.data.BroadcastApiBody
import io.github.jan.supabase.realtime.data.PostgresActionData
import io.ktor.util.date.GMTDate

import java.util.LinkedHashMap

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// FILE: DefaultsSupplier.kt
class DefaultsSupplier(
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val providers =
                    t_2.v1(
                        ServiceProviderIterable()
                    )

                // More than one candidate is rejected first, with the whole list in the message.
                if (providers.size > 1) {
                    throw IllegalStateException(
                        "Multiple default JDK security providers found: $providers"
                    )
                }

                // A provider found this way cannot be cast to the expected type
                if (t_2.m1(providers) != null) {
                    throw ClassCastException()
                }

                // Reached only when m1 gave null, so a new provider object is made on each call.
                DefaultJdkSecurityProvider()
            }

            // Kind 1 never returns a value: every call throws.
            1 -> throw IllegalStateException(
                "CompositionLocal LocalSavedStateRegistryOwner not present"
            )

            2 -> UserInfo.b()

            3 -> UserInfo.a()

            4 -> BroadcastApiBody.a()

            5 -> PostgresActionData.a()

            // Case-insensitive parsing lets a lowercase "z" be read as zero offset, while offsets
            // such as "+05:30" parse with their colon.
            6 -> java.time.format
                .DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffsetId()
                .toFormatter()

            // Minutes and seconds appear only when non-zero and without colons, so +05:00 prints
            // "+05", +05:30 prints "+0530", and zero prints "Z".
            7 -> java.time.format
                .DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffset(
                    "+HHmmss",
                    "Z"
                )
                .toFormatter()

            // Hours and minutes always print, so +05:00 gives "+0500" and zero offset gives
            // "+0000".
            8 -> java.time.format
                .DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendOffset(
                    "+HHMM",
                    "+0000"
                )
                .toFormatter()

            // Years use at least 4 and at most 10 digits, and a sign shows only for negative years
            // or past 4 digits, so March 2024 prints "2024-03" and year 12345 prints "+12345-03".
            9 -> java.time.format
                .DateTimeFormatterBuilder()
                .parseCaseInsensitive()
                .appendValue(
                    java.time.temporal.ChronoField.YEAR,
                    4,
                    10,
                    java.time.format
                        .SignStyle
                        .EXCEEDS_PAD
                )
                .appendLiteral('-')
                .appendValue(
                    java.time.temporal.ChronoField.MONTH_OF_YEAR,
                    2
                )
                .toFormatter()

            // Kinds 10 and 11 share B_2.b, and kinds 14 to 16 share g0_2.b, differing only in the
            // number given to C6.y_2.
            10 -> B_2.b.build(C6.y_2(5))

            11 -> B_2.b.build(C6.y_2(4))

            12 -> F.b.build(C6.y_2(6))

            13 -> J_2.b.build(C6.y_2(9))

            14 -> g0_2.b.build(C6.y_2(18))

            15 -> g0_2.b.build(C6.y_2(20))

            16 -> g0_2.b.build(C6.y_2(19))

            17 -> s0_2.b.build(C6.y_2(25))

            18 -> GMTDate.b()

            19 -> GMTDate.a()

            // Kind 20 returns null, so callers must accept a null result.
            20 -> null

            // Each class array is paired with a serializer array of the same length, entry for
            // entry: two here and three in kind 22.
            21 -> X6.g_2(
                "kotlinx.datetime.DateTimeUnit.DateBased",
                M6.c_2::class,
                arrayOf(M6.e_2::class, M6.g_2::class),
                arrayOf<KSerializer<*>>(S6.c_2.a, S6.h_2.a)
            )

            22 -> X6.g_2(
                "kotlinx.datetime.DateTimeUnit",
                M6.j_2::class,
                arrayOf(M6.e_2::class, M6.g_2::class, M6.i::class),
                arrayOf<KSerializer<*>>(S6.c_2.a, S6.h_2.a, S6.i.a)
            )

            // Class descriptor with a single "days" element
            23 -> {
                val typeParameters = arrayOf<SerialDescriptor>()
                // The name is checked before any builder exists, so a rejected name throws before
                // elements are added.
                if (v6.m_2.M0("kotlinx.datetime.DayBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                val builder = Z6.a_2("kotlinx.datetime.DayBased")
                // builder.c.size is read only after this element is added.
                builder.a("days", N_2.b, false)
                Z6.g_2(
                    "kotlinx.datetime.DayBased",
                    Z6.j_2.e,
                    builder.c.size,
                    p_2.K0(typeParameters),
                    builder
                )
            }

            // Class descriptor with a single "months" element
            24 -> {
                val typeParameters = arrayOf<SerialDescriptor>()
                if (v6.m_2.M0("kotlinx.datetime.MonthBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                val builder = Z6.a_2("kotlinx.datetime.MonthBased")
                builder.a("months", N_2.b, false)
                Z6.g_2(
                    "kotlinx.datetime.MonthBased",
                    Z6.j_2.e,
                    builder.c.size,
                    p_2.K0(typeParameters),
                    builder
                )
            }

            // Class descriptor with a single "nanoseconds" element
            25 -> {
                val typeParameters = arrayOf<SerialDescriptor>()
                if (v6.m_2.M0("kotlinx.datetime.TimeBased")) {
                    throw IllegalArgumentException("Blank serial names are prohibited")
                }
                val builder = Z6.a_2("kotlinx.datetime.TimeBased")
                // Unlike days and months, which both use N_2.b, nanoseconds uses T_2.b.
                builder.a("nanoseconds", T_2.b, false)
                Z6.g_2(
                    "kotlinx.datetime.TimeBased",
                    Z6.j_2.e,
                    builder.c.size,
                    p_2.K0(typeParameters),
                    builder
                )
            }

            26 -> false

            // Each call gets a new LinkedHashMap, so no map is shared between results.
            27 -> U.f_2(LinkedHashMap())

            28 -> {
                // The value is read and discarded; on first access this can trigger initialization
                // of the class that holds it.
                U.i.a
                null
            }

            else -> {
                W.c_2.a
                null
            }
        }
    }
}
