/*
 * Finds values recorded in compiled class metadata for a property or its getter, and builds
 * annotation descriptors for a class found by id. loadPropertyValue and loadGetterValue differ
 * only in the callable kind and selector they pass to loadAnnotationValue. That method finds the
 * binary class for the context, derives the member signature, gets that class's loaded data from
 * the cache and lets the selector pick the value. Byte, short, int and long constants are
 * rewrapped when the target type is a wrapped number type.
 */
package app.view

import androidx.appcompat.widget.l4_2
import app.binary.BinaryClass
import app.config.LoaderConfig
import app.constants.ByteConstant
import app.constants.ConstantValue
import app.constants.ConstantValueFactory
import app.constants.ErrorValue
import app.constants.IntConstant
import app.constants.LongConstant
import app.constants.ShortConstant
import app.constants.WrappedNumberValue
import app.descriptors.ClassLookup
import app.descriptors.SourceElement
import app.functions.SuspendFunction2
import app.meta.AnnotationApproximator
import app.meta.AnnotationLoader
import app.meta.ClassContext
import app.metadata.MetadataVersion
import app.metadata.PropertyChecks
import app.modules.ModuleInfo
import app.names.ArgumentName
import app.names.ClassId
import app.notifications.NotificationCompatBuilder
import app.proto.ProtoContext
import app.protoutil.BinaryVersion
import app.protoutil.Flags
import app.protoutil.NameTable
import app.storage.CacheStorage
import app.storage.StorageCache
import app.tables.TypeTable
import app.typechecks.TypeChecks
import app.types.TypeRef
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind

class PropertyAnnotationLoader(
    @JvmField val module: ModuleInfo,
    settings: NotificationCompatBuilder,
    storage: CacheStorage,
    config: LoaderConfig
) : AnnotationLoaderBase(config), AnnotationLoader {

    @JvmField
    val settings: NotificationCompatBuilder = settings
    /**
     * Created once per loader from the given storage. loadAnnotationValue passes it a binary class
     * and hands the returned data to the selector.
     */
    @JvmField
    val cache: StorageCache = storage.createCache(
        CacheInitializer(this, 0)
    )
    @JvmField
    val approximator = AnnotationApproximator(module, settings)
    /**
     * Mutable, starting at MetadataVersion.DEFAULT.
     */
    @JvmField
    var metadata: MetadataVersion = MetadataVersion.DEFAULT

    /**
     * Returns null whenever no binary class, signature or selected value is found for the
     * property.
     */
    override fun loadPropertyValue(
        context: ProtoContext,
        proto: Property,
        type: TypeRef
    ): Any? {
        return loadAnnotationValue(
            context, proto, AnnotatedCallableKind.PROPERTY,
            type, PropertyValueSelector.INSTANCE
        )
    }

    /**
     * Same lookup as loadPropertyValue, but for the getter kind and with the getter selector.
     */
    override fun loadGetterValue(
        context: ProtoContext,
        proto: Property,
        type: TypeRef
    ): Any? {
        return loadAnnotationValue(
            context, proto, AnnotatedCallableKind.PROPERTY_GETTER,
            type, GetterValueSelector.INSTANCE
        )
    }

    /**
     * The class found for the id is handed to l4_2, along with the id, the source and the caller's
     * result list as is.
     */
    override fun createAnnotationDescriptor(
        annotationClassId: ClassId,
        source: SourceElement,
        result: MutableList<*>
    ): l4_2 {
        val annotationDeserializer = ClassLookup.findClass(this.module, annotationClassId, this.settings)
        return l4_2(this, annotationDeserializer, annotationClassId, result, source)
    }


    companion object {
        /**
         * Never returns null. When the factory cannot convert the value, the result is an
         * ErrorValue naming the argument; for example, name x gives the message Unsupported
         * annotation argument: x.
         */
        @JvmStatic
        fun createAnnotationValue(loader: PropertyAnnotationLoader, name: ArgumentName, resolvedValue: Any?): ConstantValue<*> {
            return ConstantValueFactory.INSTANCE.createConstantValue(resolvedValue, loader.module) ?: ErrorValue(
                "Unsupported annotation argument: ".plus(
                    name
                )
            )

        }
    }

    fun loadAnnotationValue(
        context: ProtoContext,
        property: Property,
        kind: AnnotatedCallableKind,
        type: TypeRef,
        p: SuspendFunction2
    ): Any? {
        // The attribute flag and the special-property check both feed loadBinding, which is tried
        // before any class fallback.
        val flagValue = Flags.PROPERTY_ATTRIBUTE.get(property.flags)
        val propertySig = PropertyChecks.isSpecial(property)
        var annotatedCallableKind: BinaryClass? = loadBinding(context, true, true, flagValue, propertySig)
        if (annotatedCallableKind == null) {
            // Only a ClassContext has a fallback binding. For other contexts, a failed loadBinding
            // ends the lookup with null.
            annotatedCallableKind = if (context is ClassContext) AnnotationLoaderBase.findClassBinding(context) else null
        }
        annotatedCallableKind ?: return null
        // The header version must be a MetadataVersion, or this cast throws ClassCastException.
        val version: BinaryVersion = annotatedCallableKind.header.metadataVersion as MetadataVersion
        val required = Versions.required
        // The at-or-above check against the required major, minor and patch version is passed to
        // getCallableSignature, together with the context's name and type tables.
        val atLeast = version.isAtLeast(required.major, required.minor, required.patch)
        // With no signature there is nothing to select, so null is returned before the cache is
        // consulted.
        val signature = AnnotationLoaderBase.getCallableSignature(
            property, context.nameTable as NameTable, context.typeTable as TypeTable, kind, atLeast
        )
            ?: return null
        val loaded = this.cache.invoke(annotatedCallableKind)
        // The selector picks the value from the loaded data by signature. The property and getter
        // paths pass different selectors here.
        var value = p.invoke(loaded, signature)
        value ?: return null
        // Only integral constants are rewrapped, and any other constant is returned as is; for
        // example, an IntConstant holding 5 becomes WrappedNumberValue(5). For a wrapped number
        // type the selected value must be a ConstantValue, or the cast below throws.
        if (TypeChecks.isWrappedNumberType(type)) {
            value = value as ConstantValue<*>
            when (value) {
                is ByteConstant -> value = WrappedNumberValue(((value as ByteConstant).value as Number).toByte())
                is ShortConstant -> value = WrappedNumberValue(((value as ShortConstant).value as Number).toShort())
                is IntConstant -> value = WrappedNumberValue(((value as IntConstant).value as Number).toInt())
                is LongConstant -> value = WrappedNumberValue(((value as LongConstant).value as Number).toLong())
            }
        }
        return value
    }

}
