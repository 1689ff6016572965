package util.reflect

import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.EmptyContainerForLocal
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.deserializeToDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

/**
 * Builds a [KFunction] for this function object from the Kotlin metadata of its class,
 * or returns null when the metadata is missing, empty or cannot be deserialized.
 */
@Suppress("UNCHECKED_CAST")
fun <R> Function<R>.reflectFunction(): KFunction<R>? {
    // Only classes carrying Kotlin @Metadata can be read; others return null.
    val metadata = javaClass.getAnnotation(Metadata::class.java) ?: return null
    val data = metadata.data1
    val nonEmpty = if (data.size == 0) null else data
    return nonEmpty?.let { strings ->
        val pair = JvmProtoBufUtil.readFunctionDataFrom(strings, metadata.data2)
        val nameResolver = pair.component1()
        val proto = pair.component2()
        // Bit 3 of the extra int marks pre-release / strict metadata version semantics
        val metadataVersion = JvmMetadataVersion(metadata.metadataVersion, (metadata.extraInt and 8) != 0)
        val descriptor = deserializeToDescriptor(
            javaClass,
            proto,
            nameResolver,
            TypeTable(proto.typeTable),
            metadataVersion,
            MemberDeserializer::loadFunction
        )
        // A function that cannot be deserialized returns null rather than throwing.
        if (descriptor == null) {
            null
        } else {
            // The function gets an empty container instead of an owning class, and R is not
            // checked by this cast.
            KFunctionImpl(EmptyContainerForLocal, descriptor) as KFunction<R>
        }
    }
}
