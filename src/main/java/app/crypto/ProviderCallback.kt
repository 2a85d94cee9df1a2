/*
 * Packs many unrelated one-argument callbacks into one function object: the kind given at
 * construction picks a branch of invoke, and owner supplies that branch's captured receiver, cast
 * to the type the branch expects. Branches cover AES key wrappers, handler dispatch, self-aware
 * collection and map formatting, disk-cache and state-registry hooks, snapshot read recording,
 * serial descriptor building, lazy list content, recomposer shutdown, and hand-offs to Supabase
 * and Ktor helpers. A kind paired with an owner of the wrong type throws ClassCastException when
 * invoked, and any kind without its own branch falls to the last one.
 */
package app.crypto

import android.net.Uri
import androidx.compose.runtime.B_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.N0_2
import androidx.compose.runtime.T0_2
import androidx.compose.ui.autofill.p_2
import androidx.compose.ui.platform.h0_2
import androidx.compose.ui.text.F
import androidx.compose.ui.text.font.f_2
import androidx.compose.ui.text.font.x_2
import builtins.AnnotatedSerializer
import builtins.StringSerializerObject
import collection.ObjectIntTable
import collection.ObservedSet
import com.fentaren.provider.feature.admin.SupportAdminChatViewModel
import composable.ComposableBlock
import coroutines.Cancellations
import coroutines.TaggedLambda
import descriptors.DescriptorBuilder
import descriptors.DescriptorKinds
import disk.DiskCache
import engine.CachedPool
import engine.InstanceFactory
import events.HandlerEntry
import events.HandlerList
import factories.Descriptors
import handlers.TaggedHandler
import io.github.jan.supabase.auth.AndroidKt
import io.github.jan.supabase.postgrest.executor.RestRequestExecutor
import io.github.jan.supabase.postgrest.request.PostgrestRequest
import io.github.jan.supabase.storage.BucketApiImpl
import io.github.jan.supabase.storage.BucketFilter
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.github.jan.supabase.storage.resumable.ResumableCacheEntry
import io.github.jan.supabase.storage.resumable.ResumableClientImpl
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ParametersBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import lazylist.ItemListScope
import saveable.StateRegistry
import screens.ItemLambda
import screens.ListState
import serializers.PolymorphicBase
import serializers.SerializerTriple
import snapshot.StateObserver
import snapshot.TrackedState

// Several single-argument callbacks share this class; kind selects which one runs.
class ProviderCallback(
    val kind: Int,
    val owner: Any
) : (Any?) -> Any? {

    /**
     * Input is cast per branch too, so a mismatched input also throws ClassCastException, while
     * null passes wherever the cast target is nullable.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kinds 0, 2, 3 and 4 ignore both input and owner and return a fresh KeyWrapper on
            // each call.
            0 -> {
                KeyWrapper()
            }
            1 -> {
                // Kind 1 also returns a fresh KeyWrapper, but first makes sure the owner's state
                // has an AESCMAC pool; getOrPut builds it only on the first call for a given
                // state, so later calls reuse that pool.
                val state = (owner as JdkAesCmac).state
                val result = KeyWrapper()
                state.macPools.getOrPut("AESCMAC") { CachedPool(InstanceFactory("AESCMAC", 1)) }
                result
            }
            2 -> {
                KeyWrapper()
            }
            3 -> {
                KeyWrapper()
            }
            4 -> {
                KeyWrapper()
            }
            5 -> {
                val handlers = (owner as HandlerList).handlers as ArrayList<HandlerEntry>
                // Each handler receives the same input plus its own stored argument, in list
                // order; changing the list from inside a handler makes the ArrayList iterator
                // throw ConcurrentModificationException.
                val elements = handlers.iterator()
                while (elements.hasNext()) {
                    val handler = elements.next()
                    handler.callback.handle(input, handler.argument)
                }
                Unit
            }
            6 -> {
                // Printing a marker when the element is the collection itself keeps toString from
                // recursing forever; a null element prints as null.
                if (input === owner) "(this Collection)" else input.toString()
            }
            7 -> {
                // Formats one entry as key=value, replacing either side with (this Map) when it is
                // the map itself, so an entry from a to the map prints a=(this Map).
                val entry = input as Map.Entry<*, *>
                val map = owner
                buildString {
                    append(if (entry.key === map) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === map) "(this Map)" else entry.value.toString())
                }
            }
            8 -> {
                val cache = owner as DiskCache
                // Only sets the flag; the input is ignored.
                cache.hasJournalErrors = true
                Unit
            }
            9 -> {
                val parent = (owner as StateRegistry).parent
                // A registry without a parent accepts every value and answers true; otherwise the
                // parent decides.
                parent?.canBeSaved(input) ?: true
            }
            10 -> {
                val composition = owner as StateObserver
                val record = composition.lock
                // Everything runs under the composition lock; the two !! reads throw
                // NullPointerException if no map or scope is current.
                synchronized(record) {
                    val scopeMap = composition.currentMap!!
                    val scope = scopeMap.currentScope!!
                    val token = scopeMap.currentToken
                    var reads = scopeMap.currentScopeReads
                    // The read table is created lazily once per current scope and stored both as
                    // the current table and under the scope in scopeToValues, so later reads in
                    // the same scope reuse it.
                    if (reads == null) {
                        reads = ObjectIntTable()
                        scopeMap.currentScopeReads = reads
                        scopeMap.scopeToValues.set(scope, reads)
                    }
                    scopeMap.recordRead(input, token, scope, reads)
                }
                Unit
            }
            11 -> {
                val consumer = input as ItemListScope
                val cache = owner as ComposableBlock
                // Wraps the owner block in a kind-4 TaggedLambda and adds it to the list as a
                // single item.
                val block = TaggedLambda(4, cache)
                ItemListScope.item(consumer, ComposableBlock(true, 338336296, block))
                Unit
            }
            12 -> {
                val serializer = input as DescriptorBuilder
                val fillInUnknownKeys = owner as SerializerTriple
                val module = fillInUnknownKeys.second as dev.whyoleg.cryptography.serialization.asn1.modules.i?
                serializer.annotations = module?.a?.annotations ?: emptyList()
                Unit
            }
            13 -> {
                val serializer = input as DescriptorBuilder
                val generated = owner as PolymorphicBase
                val type = generated.baseClass
                // Builds a two-element descriptor, type as a string then value as a polymorphic
                // descriptor named after the base class, so base class Shape gives
                // kotlinx.serialization.Polymorphic<Shape>.
                serializer.element("type", StringSerializerObject.descriptor)
                serializer.element(
                    "value",
                    Descriptors.build(
                        "kotlinx.serialization.Polymorphic<" + type.simpleName + ">",
                        DescriptorKinds.POLYMORPHIC_VALUE,
                        emptyArray<SerialDescriptor>()
                    )
                )
                serializer.annotations = emptyList()
                Unit
            }
            14 -> {
                val serializer = input as DescriptorBuilder
                val structure = owner as AnnotatedSerializer
                val property = structure.annotations as List<Annotation>
                // Hands the owner's annotation list to the descriptor; no elements are added.
                serializer.annotations = property
                Unit
            }
            15 -> {
                val serializer = input as DescriptorBuilder
                val indexed = owner as SerializerTriple
                val serializers = indexed.first as KSerializer<*>
                // Element order fixes the indices: first is 0, second 1, third 2, matching the
                // triple's components.
                serializer.element("first", serializers.descriptor)
                val second = indexed.second
                serializer.element("second", second.descriptor)
                val third = indexed.third as KSerializer<*>
                serializer.element("third", third.descriptor)
                Unit
            }
            16 -> {
                (owner as B_2).c(input)
                Unit
            }
            17 -> {
                val continuation = owner as T0_2
                val completion = input as Throwable?
                val cause = Cancellations.create("Recomposer effect job completed", completion)
                synchronized(continuation.b) {
                    val job = continuation.c
                    // With a job still present, the state moves to ShuttingDown, the job is
                    // cancelled with the cause and a kind-4 handler is registered for its
                    // completion; otherwise the cause is kept and the state goes straight to
                    // ShutDown.
                    if (job != null) {
                        continuation.t.j(null, N0_2.ShuttingDown)
                        job.cancel(cause)
                        continuation.q = null
                        job.invokeOnCompletion(TaggedHandler(continuation, 4, completion))
                    } else {
                        continuation.d = cause
                        continuation.t.j(null, N0_2.ShutDown)
                    }
                }
                Unit
            }
            18 -> {
                // Tracked states are marked with 4 before being added, while any other input, null
                // included, is added as it is.
                if (input is TrackedState) {
                    input.markRead(4)
                }
                (owner as ObservedSet).add(input)
                Unit
            }
            19 -> {
                val request = input as x_2
                val weight = request.b
                val style = request.c
                val variation = request.d
                val scale = request.e
                // Copies the request with its first field set to null and the rest kept, then
                // returns the A property of the owner's result for that copy.
                val entry = x_2(null, weight, style, variation, scale)
                (owner as f_2).a(entry).A
            }
            20 -> {
                val consumer = input as ItemListScope
                // The current list is read once; count, key, content type and item content all use
                // that same list, so an empty list adds no items.
                val state = (owner as MutableState<*>).value as ListState
                val items = state.items
                val itemKey = F(11)
                val count = items.size
                val key = h0_2(itemKey, 3, items)
                val contentType = ItemLambda(2, items)
                val itemContent = p_2(1, items)
                consumer.items(count, key, contentType, ComposableBlock(true, -632812321, itemContent))
                Unit
            }
            21 -> {
                val model = owner as SupportAdminChatViewModel
                // Ignores the input and triggers send on the view model.
                model.send()
                Unit
            }
            22 -> {
                val url = input as String
                // Kinds 22 to 28 only cast owner and input to fixed types and forward them to a
                // library helper, returning its result.
                AndroidKt.c(owner as Uri, url)
            }
            23 -> {
                RestRequestExecutor.a(owner as PostgrestRequest, input as HttpRequestBuilder)
            }
            24 -> {
                BucketApiImpl.r(owner as BucketApiImpl, input as HttpRequestBuilder)
            }
            25 -> {
                BucketFilter.a(owner as BucketFilter, input as ParametersBuilder)
            }
            26 -> {
                ResumableClientImpl.c(owner as ResumableCacheEntry, input as UploadOptionBuilder)
            }
            27 -> {
                HttpClient.e(owner as HttpClient, input as Throwable?)
            }
            28 -> {
                HttpClientConfig.e(owner as HttpClientPlugin, input as HttpClient)
            }
            else -> {
                // Every kind not matched above lands here, including negative ones and anything
                // over 28.
                HttpClientKt.a(owner as HttpClientEngine, input as Throwable?)
            }
        }
    }
}
