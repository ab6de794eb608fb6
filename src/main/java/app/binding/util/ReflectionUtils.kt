/*
 * Collects top-level helpers of three kinds: rendering JVM method signatures from Kotlin
 * reflection descriptors, building type substitutions that handle variance-projected arguments,
 * and opening Kotlin callables for reflective access. It also holds Android helpers for strings,
 * version names, theme attributes and view lookup, plus nullable readers over HourlyWeather
 * details. buildSignature feeds getOwnerClassName, and substituteTypeArguments runs wrapProjection
 * on each argument. The file ends with public mutable globals that nothing in this file
 * synchronizes.
 */
@file:JvmName("ReflectionUtils")

package app.binding.util

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import app.SmartApplication
import com.fenvaro.weather.R
import app.files.CacheEntryOwner
import java.io.InputStream
import kotlin.math.min
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Named
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import model.HourlyWeather

/**
 * The separator is the delimiter resource plus one space, so with a delimiter of "," the array
 * ["a", "b"] becomes "a, b"; an empty array yields an empty string.
 */
fun joinWithDelimiter(ss: Array<String>): String {
    val i = R.string.w_smart_modifier_delimiter
    val s = getResourceString(i) + " "
    return ss.joinToString(separator = s)
}

/**
 * The identity check runs first, so two nulls compare as equal; otherwise null sorts before any
 * non-null value, so (null, x) gives -1 and (x, null) gives 1.
 */
fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
    if (a === b) return 0
    return when (a) {
        null -> -1
        else -> when (b) {
            null -> 1
            else -> a.compareTo(b)
        }
    }
}

/**
 * Builds descriptor text from the JVM type mapping of each part, so a function foo(Int): Unit
 * rendered with flags 3 gives "foo(I)V", and with flags 0 gives only "(I)".
 */
fun buildSignature(t: FunctionDescriptor, flags: Int): String {
    // bit 0: append the return type, bit 1: prepend the name
    val typeEnum = flags and 0b01
    val nameEnum = flags and 0b10

    val builder = StringBuilder()

    if (nameEnum != 0) {
        // Constructors take the JVM name "<init>"; every other descriptor must be Named, or the
        // cast fails.
        val constructor = t as? ConstructorDescriptor
        val resolution = if (constructor != null) "<init>"
        else {
            val named = t as Named
            named.name.asString()
        }
        builder.append(resolution)
    }

    builder.append("(")

    // The extension receiver is rendered before the value parameters, because it becomes the first
    // parameter of the compiled method.
    val receiver = t.extensionReceiverParameter
    if (receiver != null) {
        val type = receiver.type
        val rendered = MethodSignatureMappingKt.mapToJvmType(type).toString()
        builder.append(rendered)
    }

    val parameters = t.valueParameters

    for (p in parameters) {
        val v = p as ValueParameterDescriptor
        val type = v.type
        val renderedType = MethodSignatureMappingKt.mapToJvmType(type).toString()
        builder.append(renderedType)
    }
    builder.append(")")
    if (typeEnum != 0) {
        val returnType = when (t) {
            is ConstructorDescriptor -> "V"
            else -> {
                // The non-null assertion throws if the descriptor has no return type yet.
                val type = t.returnType!!
                // a unit return type is written as void unless it is nullable or belongs to an accessor
                if (KotlinBuiltIns.isUnit(type) && !TypeUtils.isNullableType(type) && t !is PropertyGetterDescriptor) "V"
                else {
                    MethodSignatureMappingKt.mapToJvmType(type).toString()
                }
            }
        }
        builder.append(returnType)
    }
    return builder.toString()
}

/**
 * Returns a full JVM signature for the owning class and method, not just a class name. It is null
 * for local declarations, owners that are not classes, classes with special names, and callables
 * whose original is not a simple function, such as accessors or constructors.
 */
fun getOwnerClassName(descriptor: CallableDescriptor): String? {
    if (DescriptorUtils.isLocal(descriptor)) {
        return null
    }

    val source = descriptor.containingDeclaration
    val classDescriptor = source as? ClassDescriptor ?: return null

    if (classDescriptor.name.isSpecial) return null

    // Using original strips any substitution applied to the descriptor, so the signature reflects
    // the declared types.
    val owner = descriptor.original

    val methodDescriptor = owner as? SimpleFunctionDescriptor ?: return null

    // Flags 3 asks for both the name and the return type.
    val signature = buildSignature(t = methodDescriptor, flags = 3)
    return SignatureBuildingComponents.INSTANCE.signature(MethodSignatureMappingKt.getInternalName(classDescriptor), signature)
}

/**
 * toIndex equal to size passes because the index is an exclusive end.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

fun loadPackageFragment(
    fqName: FqName,
    storageManager: StorageManager,
    module: ModuleDescriptor,
    stream: InputStream,
): BuiltInsPackageFragmentImpl {
    // The served kotlin-reflect reads the version, checks it against the current one, parses the
    // fragment and closes the stream; its fragment constructor is private.
    val factory = BuiltInsPackageFragmentImpl.Companion
    return factory.create(fqName, storageManager, module, stream, false)
}

/**
 * Indexed substitutions pair arguments and parameters by position, up to the shorter list, so 2
 * parameters with 3 arguments give 2 projections. Each pair is rewritten by wrapProjection, while
 * the result keeps the full parameter array. Any other substitution goes to the capturing wrapper.
 */
fun substituteTypeArguments(substitution: TypeSubstitution): TypeSubstitution {
    if (substitution is IndexedParametersSubstitution) {
        val arguments = substitution.arguments
        val parameters = substitution.parameters
        val minSize = min(arguments.size, parameters.size)
        val list = ArrayList<Pair<TypeProjection, TypeParameterDescriptor>>(minSize)
        var index = 0
        while (index < minSize) {
            val argument = arguments[index]
            val parameter = parameters[index]
            list.add(Pair(first = argument, second = parameter))
            index = index + 1
        }
        val list1 = ArrayList<TypeProjection>(list.size)
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val pair = iterator.next()
            list1.add(wrapProjection(pair.first, pair.second))
        }
        return IndexedParametersSubstitution(parameters, list1.toTypedArray(), true)
    } else {
        return CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)
    }
}

/**
 * Returns the projection as is when it is invariant or has no parameter. When the use-site kind
 * equals the declared variance, for example out String for a parameter declared out, the redundant
 * projection is dropped and an invariant projection is built. A mismatch, such as out String for
 * an in or invariant parameter, becomes a captured type.
 */
fun wrapProjection(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
    if (parameter == null || projection.projectionKind == Variance.INVARIANT) {
        return projection
    } else {
        val variance = parameter.variance
        val projectionKind = projection.projectionKind
        if (variance == projectionKind) {
            if (projection.isStarProjection()) {
                // A star projection's type is read only when first needed, through an unlocked
                // lazy wrapper.
                val lazyType = LazyWrappedType(LockBasedStorageManager.NO_LOCKS) { projection.type }
                return TypeProjectionImpl(lazyType)
            } else {
                val type = projection.type
                return TypeProjectionImpl(type)
            }
        } else {
            return TypeProjectionImpl(CapturedTypeConstructorKt.createCapturedType(projection))
        }
    }
}

/**
 * Maps each of from's type parameters, by position, to the default type of the matching parameter
 * of to. Zip stops at the shorter list, so extra parameters on either side stay unmapped.
 */
fun createTypeParameterSubstitutor(from: ClassDescriptor, to: ClassDescriptor): TypeSubstitution {
    val size: Int =
        from.declaredTypeParameters.size
    val toSize = to.declaredTypeParameters.size
    val typeConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val typeArguments = to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection(it.defaultType) }
    val map = typeConstructors.zip(typeArguments).toMap()
    return TypeConstructorSubstitution.createByConstructorsMap(map)
}

/**
 * Searches only the children of the view, never the view itself. Each child's findViewById covers
 * that child and its descendants, and the first match in child order wins. A null view or a view
 * that is not a group yields null.
 */
fun <T : View> findViewByIdRecursive(id: Int, view: View?): T? {
    val group = view as? ViewGroup
    if (group == null) return null
    for (index in 0 until group.childCount) {
        val found = group.getChildAt(index).findViewById<T>(id)
        if (found != null) return found
    }
    return null
}

/**
 * If any scope returns null for its classifier names, the whole result is null rather than a
 * partial union. An empty iterable yields an empty set.
 */
fun unionOfNullableSets(rs: Iterable<MemberScope>): HashSet<Any?>? {
    val set = HashSet<Any?>()
    for (r in rs) {
        val entities = r.getClassifierNames() ?: return null
        set.addAll(entities)
    }
    return set
}

/**
 * If the package lookup fails, the stack trace is printed and "1.0.0" is returned. A null
 * versionName throws from the assertion, and that error is not caught.
 */
fun Context.getAppVersionName(): String {
    try {
        val pm = packageManager
        val packageInfo = pm.getPackageInfo(packageName, 0)
        val versionName: String = packageInfo.versionName!!
        return versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return "1.0.0"
}

/**
 * A null receiver or a missing detail yields null rather than throwing.
 */
fun HourlyWeather?.getFieldValue(index: Int): String? {
    return this?.getDetail(index)?.value
}

/**
 * -1.0 marks a missing value; a value that cannot be parsed throws NumberFormatException.
 */
val HourlyWeather?.doubleField13: Double
    get() = getFieldValue(13)?.toDouble() ?: -1.0

val HourlyWeather?.doubleField22: Double
    get() = getFieldValue(22)?.toDouble() ?: -1.0

/**
 * The value is parsed as a float and then truncated, so "12.7" becomes 12.
 */
val HourlyWeather?.intField26: Int
    get() = getFieldValue(26)?.toFloat()?.toInt() ?: -1

/**
 * Index 27 is read only when index 25 is null. A non-null but unparseable value at 25 throws
 * instead of falling back.
 */
val HourlyWeather?.doubleFieldWithFallback: Double
    get() = (getFieldValue(25) ?: getFieldValue(27))?.toDouble() ?: -1.0

fun getResourceString(resId: Int): String {
    return SmartApplication.getString(resId)
}

/**
 * True only when every Java element that exists is accessible: the field, the getter and, for
 * mutable properties, the setter. Missing elements count as accessible, so a property without a
 * backing field is judged by its accessors alone.
 */
fun KProperty<*>.isAllAccessible(): Boolean {
    if (this is KMutableProperty) {
        val element = this.javaField
        if (element != null && !element.isAccessible) {
            return false
        }
        val element2 = getter.javaMethod
        if (element2 != null && !element2.isAccessible) {
            return false
        }
        val element3 = this.setter.javaMethod
        return element3 == null || element3.isAccessible
    }
    val element = this.javaField
    if (element != null && !element.isAccessible) {
        return false
    }
    val element2 = getter.javaMethod
    return element2 == null || element2.isAccessible
}

/**
 * Branch order matters. KMutableProperty must precede KProperty because it is a subtype, and
 * getters and setters are also KFunctions, so their branches must come before the KFunction
 * branch.
 */
fun KCallable<*>.makeAccessible() {
    if (this is KMutableProperty) {
        this.javaField?.isAccessible = true
        getter.javaMethod?.isAccessible = true
        this.setter.javaMethod?.isAccessible = true
    } else if (this is KProperty) {
        this.javaField?.isAccessible = true
        getter.javaMethod?.isAccessible = true
    } else if (this is KProperty.Getter) {
        property.javaField?.isAccessible = true
        (this as KFunction<*>).javaMethod?.isAccessible = true
    } else if (this is KMutableProperty.Setter<*>) {
        property.javaField?.isAccessible = true
        (this as KFunction<*>).javaMethod?.isAccessible = true
    } else if (this is KFunction) {
        this.javaMethod?.isAccessible = true
        // The default-arguments caller is internal to kotlin-reflect, which opens it here.
        this.isAccessible = true

        // Constructors expose a Java constructor rather than a method, so both are opened.
        this.javaConstructor?.isAccessible = true
    } else {
        // Any callable kind outside these branches is rejected with its runtime class in the
        // message.
        val callableClass: Class<*> = this.javaClass
        throw UnsupportedOperationException("Unknown callable: $this ($callableClass)")
    }
}

fun Context.getThemeResourceId(resId: Int): Int {
    // Reads the single requested attribute from that style. Its index in the array is 0, and -1 is
    // returned when the attribute is absent.
    val attrs = obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(resId))
    val id = attrs.getResourceId(0, -1)
    // The typed array must be recycled after reading, so the id is copied out first.
    attrs.recycle()
    return id
}

@JvmField
var rewardFileLimit = 10

@JvmField
var splashFileLimit = 10

@JvmField
var brandFileLimit = 10

@JvmField
var defaultFileLimit = 10

/**
 * Stays null until something assigns it, so readers must handle null.
 */
@JvmField
var sharedInstance: CacheEntryOwner? = null
