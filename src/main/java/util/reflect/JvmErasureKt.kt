package util.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/**
 * Returns the JVM class of this classifier at runtime.
 *
 * For a type parameter, the erasure of its first upper bound that is a class (neither an interface
 * nor an annotation class) is used, else that of its last upper bound, else [Any].
 *
 * @throws KotlinReflectionInternalError if this classifier is neither a class nor a type parameter
 */
val KClassifier.jvmErasure: KClass<*>
    get() = when (this) {
        is KClass<*> -> this
        is KTypeParameter -> this.upperBounds
                .run { this.find { (it as KTypeImpl).type.constructor.declarationDescriptor
                    .let { descriptor ->
                        descriptor is ClassDescriptor &&
                                descriptor.kind != ClassKind.INTERFACE &&
                                descriptor.kind != ClassKind.ANNOTATION_CLASS
                    }
                } ?: this.lastOrNull() }
                ?.jvmErasure ?: Any::class
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }

/**
 * A type with a null classifier throws, whereas a type parameter with no upper bounds falls back
 * to Any.
 */
val KType.jvmErasure: KClass<*> get() = classifier?.jvmErasure ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
