@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.location.Location
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.l2_2
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.fenvaro.common.component.widgets.datasource.DataSourceWithWeatherInfoLayout
import com.fenvaro.common.component.widgets.location.CityLocationMapView
import com.fenvaro.jpweatherinfo.typhoon.OtherCountryTyphoonView
import com.fenvaro.weather8.Weather8Application
import com.fenvaro.weather8.ui.activity.DataSourceChangeActivity
import com.fenvaro.weather8.ui.parts.city.CityListManagerActivity
import com.fenvaro.weather8.ui.parts.everyday.EveryDayActivity
import com.fenvaro.weather8.ui.parts.health.HealthActivity
import databinding.HealthBinding
import model.HealthIndex
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView
import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView
import fenvaro.lib.weather.weather_data.n_2
import if_.a0_2
import if_.q_2
import if_.u_2
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import je.l_2
import je.m0_2
import je.s_2
import je.t_2
import ke.g_2
import kotlin.NoWhenBranchMatchedException
import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy
import ld.j_2
import me.b0_2
import me.d0
import me.h0_2
import me.j0_2
import me.k0_2
import me.k_2
import me.l0_2
import me.s0_2
import me.v_2
import me.w_2
import app.radar2.h_2
import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import zc.m_2
import zc.p_2

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the object it works on.
 */
class DispatchAdapter : ed.e, l_2<Any, Any?>, p_2, b.b_2<Any?>,
    rc.a_2, n9.d_2<Any?>, Function<Any?, Any>, s6.c_2, h_2, n_2, uc.d_2,
    s4.a_2, y1.p_2, s_2<t_2>, app.ui.list.IndexCallback, chart.TextInCursorCallback {

    /**
     * Only b, j, accept and D branch on kind; every other override casts target directly and
     * throws ClassCastException if it holds another type.
     */
    val kind: Int
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 17 stores the token's Type, which readFile and readStream pass to Gson.
     */
    constructor(token: TypeToken<*>) {
        kind = 17
        target = token.type
    }

    /**
     * Kind 11 starts with its own AtomicBoolean set to false.
     */
    constructor() {
        kind = 11
        target = AtomicBoolean(false)
    }

    /**
     * l2_2 receives this while target is still null; owner is stored only after that call returns.
     */
    constructor(owner: app.statistics.PagedView) {
        kind = 18
        l2_2(this, 2)
        target = owner
    }

    override fun m(klass: me.a0_2, data: Any?): Any {
        val stringBuilder = data as StringBuilder
        val target = target as u_2

        // Enum entries skip visibility and modality keywords here, and rendering stops right after
        // their name further down.
        val isEnumEntry: Boolean = klass.l() == ClassKind.ENUM_ENTRY

        if (!target.r()) {
            target.y(stringBuilder, klass, null)
            target.C(stringBuilder, klass.v0())
            if (!isEnumEntry) {
                target.h0(klass.getVisibility(), stringBuilder)
            }
            // Modality is left out for abstract interfaces and for final singletons, where Kotlin
            // already implies it.
            if ((klass.l() != ClassKind.INTERFACE || klass.d() != Modality.ABSTRACT) &&
                (!klass.l().isSingleton || klass.d() != Modality.FINAL)
            ) {
                target.L(klass.d(), stringBuilder, u_2.v(klass))
            }
            target.K(klass, stringBuilder)
            target.N(
                stringBuilder, target.q().contains(DescriptorRendererModifier.INNER) && klass.f(),
                "inner"
            )
            target.N(
                stringBuilder,
                target.q().contains(DescriptorRendererModifier.DATA) && klass.x0(),
                "data"
            )
            target.N(
                stringBuilder,
                target.q().contains(DescriptorRendererModifier.INLINE) && klass.isInline(),
                "inline"
            )
            target.N(
                stringBuilder, target.q().contains(DescriptorRendererModifier.VALUE) &&
                        klass.e(), "value"
            )
            target.N(
                stringBuilder, target.q().contains(DescriptorRendererModifier.FUN) &&
                        klass.v(), "fun"
            )

            // When klass.r() is true the keyword is "companion object" whatever the ClassKind is.
            val keyword = if (klass.r()) {
                "companion object"
            } else {
                when (klass.l()) {
                    ClassKind.CLASS -> "class"
                    ClassKind.INTERFACE -> "interface"
                    ClassKind.ENUM_CLASS -> "enum class"
                    ClassKind.OBJECT -> "object"
                    ClassKind.ANNOTATION_CLASS -> "annotation class"
                    ClassKind.ENUM_ENTRY -> "enum entry"
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            stringBuilder.append(target.I(keyword))
        }
        val isCompanionObject = jf.f_2.l(klass)
        val options = target.a
        if (!isCompanionObject) {
            if (!target.r()) {
                u_2.X(stringBuilder)
            }
            target.P(klass, stringBuilder, true)
        } else {
            if (options.F.a(a0_2.W[30], options) as Boolean) {
                if (target.r()) {
                    stringBuilder.append("companion object")
                }
                u_2.X(stringBuilder)
                val containingDeclaration = klass.h_3()
                if (containingDeclaration != null) {
                    stringBuilder.append("of ")
                    stringBuilder.append(target.O(containingDeclaration.getName(), false))
                }
            }
            // The name is left out when it equals hf.h_2.b, unless target.u() is true.
            if (target.u() || klass.getName() != hf.h_2.b) {
                if (!target.r()) {
                    u_2.X(stringBuilder)
                }
                stringBuilder.append(target.O(klass.getName(), true))
            }
        }

        // For enum entries no type parameters, constructor or supertypes are written.
        if (isEnumEntry) {
            return j_2.a
        }

        val typeParameters = klass.n()
        target.d0(stringBuilder, typeParameters, false)
        target.A(klass, stringBuilder)
        // A primary constructor is written only for non-singleton kinds, only when option W[7] is
        // set, and only if one exists.
        if (!klass.l().isSingleton) {
            if (options.i.a(a0_2.W[7], options) as Boolean) {
                val primaryConstructor = klass.H()
                if (primaryConstructor != null) {
                    stringBuilder.append(" ")
                    target.y(stringBuilder, primaryConstructor, null)
                    val constructorDescriptor = primaryConstructor as v_2
                    target.h0(constructorDescriptor.getVisibility(), stringBuilder)
                    stringBuilder.append(target.I("constructor"))
                    target.g0(stringBuilder, constructorDescriptor.O(), primaryConstructor.y())
                }
            }
        }

        if (!(options.w.a(a0_2.W[21], options) as Boolean) && !ge.i_2.E(klass.m())) {
            val supertypes = klass.q().b()
            // No supertype clause is written when the list is empty or holds a single type that
            // ge.i_2.x accepts.
            if (!supertypes.isEmpty() &&
                (supertypes.size != 1 || !ge.i_2.x(supertypes.iterator().next() as wf.a0_2))
            ) {
                u_2.X(stringBuilder)
                stringBuilder.append(": ")
                md.k_2.b0(supertypes, stringBuilder, ", ", null, null, q_2(target, 2), 60)
            }
        }

        target.i0(stringBuilder, typeParameters)

        return j_2.a
    }

    /**
     * These builder-style calls ignore their argument and return the same instance; build()
     * returns target cast to yf.b_2.
     */
    override fun f(name: hf.f_2): s_2<t_2> {
        return this
    }

    override fun B(constructorDescriptor: k_2, data: Any?): Any {
        val builder = data as StringBuilder
        val target = target as u_2

        target.y(builder, constructorDescriptor, null)
        val options = target.a
        val visibilityPrinted = ((options.o.a(a0_2.W[13], options) as Boolean) ||
                constructorDescriptor.u().d() != Modality.SEALED) &&
                target.h0(constructorDescriptor.getVisibility(), builder)
        target.J(builder, constructorDescriptor)
        // The constructor keyword is written when option W[39] is set, when Q is false, or when a
        // visibility was actually printed.
        val keywordPrinted = (options.O.a(a0_2.W[39], options) as Boolean) ||
                !constructorDescriptor.Q || visibilityPrinted
        if (keywordPrinted) {
            builder.append(target.I("constructor"))
        }

        val containingDeclaration = constructorDescriptor.h()
        if (options.z.a(a0_2.W[24], options) as Boolean) {
            // The separating space is needed only after the keyword; without the keyword the name
            // follows directly.
            if (keywordPrinted) {
                builder.append(" ")
            }
            target.P(containingDeclaration, builder, true)
            target.d0(builder, constructorDescriptor.getTypeParameters(), false)
        }

        // value parameters
        target.g0(builder, constructorDescriptor.O(), constructorDescriptor.y())
        // The ": this(...)" delegation is added only for constructors with Q false, and it lists
        // primary constructor parameters whose O0() is false and whose k is null.
        if ((options.q.a(a0_2.W[15], options) as Boolean) && !constructorDescriptor.Q) {
            val primaryConstructor = containingDeclaration.H()
            if (primaryConstructor != null) {
                val parameters = (primaryConstructor as v_2).O().filter {
                    val parameter = (it as s0_2)
                    !parameter.O0() && parameter.k == null
                }
                // If no parameter passes the filter, nothing is appended at all, not even an empty
                // "this()".
                if (parameters.isNotEmpty()) {
                    builder.append(" : ")
                    builder.append(target.I("this"))
                    builder.append(md.k_2.c0(parameters, ", ", "(", ")", if_.s_2.a, 24))
                }
            }
        }

        if (options.z.a(a0_2.W[24], options) as Boolean) {
            target.i0(builder, constructorDescriptor.getTypeParameters())
        }

        return j_2.a
    }

    override fun r(typeAlias: kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2, data: Any?): Any {
        val builder = data as StringBuilder
        val target = target as u_2
        target.y(builder, typeAlias, null)
        target.h0(typeAlias.f, builder)
        target.K(typeAlias, builder)
        builder.append(target.I("typealias")).append(" ")
        target.P(typeAlias, builder, true)
        target.d0(builder, typeAlias.n(), false)
        target.A(typeAlias, builder)
        builder.append(" = ").append(target.Y(typeAlias.P0()))
        return j_2.a
    }

    override fun s(descriptor: b0_2, data: Any?): Any {
        val stringBuilder = data as StringBuilder
        val target = target as u_2
        target.P(descriptor, stringBuilder, true)
        return j_2.a
    }

    override fun C(fragment: d0, data: Any?): Any {
        val stringBuilder = data as StringBuilder
        val target = target as u_2
        target.T(fragment.f, "package-fragment", stringBuilder)
        // The containing declaration is appended only when target.a.n() is true, and its own name
        // is rendered with the false flag.
        if (target.a.n()) {
            stringBuilder.append(" in ")
            target.P(fragment.h_3(), stringBuilder, false)
        }
        return j_2.a
    }

    override fun G(packageView: me.y_2, data: Any?): Any {
        val stringBuilder = data as StringBuilder
        val target = target as u_2
        target.T(packageView.e, "package", stringBuilder)
        if (target.a.n()) {
            stringBuilder.append(" in context of ")
            target.P(packageView.d, stringBuilder, false)
        }
        return j_2.a
    }

    override fun c(descriptor: j0_2, data: Any?): Any {
        val stringBuilder = data as StringBuilder
        u_2.n(target as u_2, descriptor, stringBuilder)
        return j_2.a
    }

    override fun y(setter: l0_2, data: Any?): Any {
        renderAccessor(setter, data as StringBuilder, "setter")
        return j_2.a
    }

    override fun n(getter: k0_2, data: Any?): Any {
        renderAccessor(getter, data as StringBuilder, "getter")
        return j_2.a
    }

    override fun u(function: t_2, data: Any?): Any {
        renderFunction(function, data as StringBuilder)
        return j_2.a
    }

    fun renderFunction(function: t_2, builder: StringBuilder) {
        val target = target as u_2
        val options = target.a
        // When target.r() is true, all modifiers, the fun keyword and the type parameters are
        // skipped, and output starts at the name.
        if (!target.r()) {
            if (!(options.g.a(a0_2.W[5], options) as Boolean)) {
                target.y(builder, function, null)
                target.C(builder, function.f0())
                target.h0(function.getVisibility(), builder)
                target.M(builder, function)
                if (options.R.a(a0_2.W[42], options) as Boolean) {
                    target.K(function, builder)
                }
                target.S(builder, function)
                if (options.R.a(a0_2.W[42], options) as Boolean) {
                    // operator and infix are printed only if no entry of function.i() already has
                    // the flag, or if option W[38] forces them.
                    val isOperator = function.isOperator() &&
                            (function.i().none { (it as t_2).isOperator() } ||
                                    options.N.a(a0_2.W[38], options) as Boolean)
                    val isInfix = function.isInfix() &&
                            (function.i().none { (it as t_2).isInfix() } ||
                                    options.N.a(a0_2.W[38], options) as Boolean)

                    // Modifiers always come in this order: tailrec, suspend, inline, infix,
                    // operator.
                    target.N(builder, function.F(), "tailrec")
                    target.N(builder, function.isSuspend(), "suspend")
                    target.N(builder, function.isInline(), "inline")
                    target.N(builder, isInfix, "infix")
                    target.N(builder, isOperator, "operator")
                } else {
                    // With option W[42] off, suspend is the only modifier flag still printed.
                    target.N(builder, function.isSuspend(), "suspend")
                }
                target.J(builder, function)
                if (target.u()) {
                    if (function.l0()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.p0()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(target.I("fun"))
            builder.append(" ")
            target.d0(builder, function.getTypeParameters(), true)
            target.V(builder, function)
        }
        target.P(function, builder, true)
        target.g0(builder, function.O(), function.y())
        target.W(builder, function)
        val returnType = function.getReturnType()
        if (!(options.l.a(a0_2.W[10], options) as Boolean)) {
            // The return type is shown when option W[9] is set, when it is null (shown as
            // "[NULL]"), or when ge.i_2.D rejects it against ge.n_2.d.
            if ((options.k.a(a0_2.W[9], options) as Boolean) || returnType == null ||
                !ge.i_2.D(returnType, ge.n_2.d)
            ) {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else target.Y(returnType))
            }
        }
        target.i0(builder, function.getTypeParameters())
    }

    fun renderAccessor(accessor: m0_2, builder: StringBuilder, accessorKind: String) {
        val target = target as u_2
        val options = target.a
        // PRETTY writes "getter for" or "setter for" followed by the property, DEBUG renders the
        // accessor as a full function, and any other policy appends nothing.
        when (options.G.a(a0_2.W[31], options) as PropertyAccessorRenderingPolicy) {
            PropertyAccessorRenderingPolicy.PRETTY -> {
                target.K(accessor, builder)
                builder.append("$accessorKind for ")
                val property = (accessor as h0_2).N0()
                u_2.n(target, property, builder)
            }

            PropertyAccessorRenderingPolicy.DEBUG -> renderFunction(accessor, builder)
            else -> {}
        }
    }

    override fun w(parameter: s0_2, data: Any?): Any {
        val stringBuilder = data as StringBuilder
        val target = target as u_2
        target.f0(parameter, true, stringBuilder, true)
        return j_2.a
    }

    override fun g(descriptor: me.j_2, data: Any?): Any {
        val builder = data as StringBuilder
        val target = target as u_2

        target.b0(descriptor, builder, true)
        return j_2.a
    }

    /** A list row was tapped: the health screen's and the daily screen's lists. */
    override fun onIndexChanged(index: Int) {
        b(index)
    }

    override fun b(position: Int) {

        when (kind) {
            // Kind 23 forwards the position and then calls notifyItemChanged with -1; any
            // exception that throws is printed and ignored.
            23 -> {
                val target = target as EveryDayActivity
                target.scrollHelper.scrollToPageThrottled(position)
                try {
                    target.adapter.notifyItemChanged(-1, 1)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            else -> {
                val target = target as HealthActivity
                val item = target.adapter.getItem(position) as HealthIndex
                // Both axes scale 0 to 1.1 and back to 1 over 500 ms, played together so the card
                // grows uniformly.
                val xAnimator =
                    ObjectAnimator.ofFloat(
                        (target.binding as HealthBinding).viewHealthContent,
                        "scaleX",
                        0f,
                        1.1f,
                        1f
                    )
                val yAnimator =
                    ObjectAnimator.ofFloat(
                        (target.binding as HealthBinding).viewHealthContent,
                        "scaleY",
                        0f,
                        1.1f,
                        1f
                    )
                xAnimator.duration = 500
                yAnimator.duration = 500
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(xAnimator, yAnimator)
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.start()

                (target.binding as HealthBinding).viewHealthDetail.visibility = View.VISIBLE
                (target.binding as HealthBinding).recyclerHealth.visibility = View.GONE

                (target.binding as HealthBinding).tvLifeName.text = item.name
                (target.binding as HealthBinding).tvLifeText.text = item.text
                (target.binding as HealthBinding).tvLifeCategory.text = item.category
                (target.binding as HealthBinding).iconLife.setImageResource(item.iconRes)
            }
        }
    }

    override fun build(): t_2 {
        return target as yf.b_2
    }

    override fun j(o: Any?) {

        when (kind) {
            // Kind 4 takes a permission result, and the denial branch runs only when activity.L is
            // set and h2.f_2.A returns false for POST_NOTIFICATIONS.
            4 -> {
                val granted = o as Boolean
                val activity = target as m8.b_2
                if (granted) {
                    tc.j_2.o(activity)
                } else if (activity.L && !h2.f_2.A(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    )
                ) {
                    com.bumptech.glide.d_2.z(activity)
                }
            }

            else -> {
                // Any other kind expects an ActivityResult, and acts only on RESULT_OK with a
                // non-null S.
                if ((o as ActivityResult).a == Activity.RESULT_OK &&
                    (target as CityListManagerActivity).S != null
                ) {
                    com.bumptech.glide.c_2.h()
                }
            }
        }
    }

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val activity = target as x4.b_2
                // Kind 0 does nothing once the activity is destroyed; otherwise onBackPressed runs
                // last, after the three preceding calls.
                if (!activity.isDestroyed) {
                    activity.I()
                    qh.d_2.p()
                    b8.c_2.a(activity)
                    activity.onBackPressed()
                }
            }

            else -> {
                val listener = (target as DataSourceWithWeatherInfoLayout).n
                // A null listener means the result is dropped.
                if (listener != null) {
                    ((listener as i2.g_2).b as DataSourceChangeActivity).I()
                }
            }
        }
    }

    override fun k(holder: rc.b_2) {
        val item = holder.a as zc.i_2
        val position = holder.adapterPosition
        mc.g_2.g((target as mc.d_2).n, item, position)
    }

    override fun D(it: oc.f_2) {

        when (kind) {
            // Kind 9 clicks the layer button at index it.a inside the page, then maps the stored
            // name: precipitation to 2, wind to 3, temperature to 1, anything else to 0.
            9 -> {
                val category = it.c
                val target = target as j1.p_2
                j1.p_2.k(category)
                target.i(
                    "javascript:" + "(function(){" + "var layerItems = document.getElementsByClassName(" +
                            "\'groupButton-DS-EntryPoint1-1\'" + ");" + "layerItems[" + it.a + "]" + ".click();" + "})();"
                )

                when (j1.p_2.d()) {
                    "precipitation" -> (target.b as _RadarWebView).w(2)
                    "wind" -> (target.b as _RadarWebView).w(3)
                    "temperature" -> (target.b as _RadarWebView).w(1)
                    else -> (target.b as _RadarWebView).w(0)
                }
            }

            else -> {
                Log.d("_WindyRadarMapWebView", "onLayerClick: ${it.c}")
                val target = target as _WindyRadarMapWebView
                // x is assigned before the static call so that u receives the new value.
                target.x = it.c
                _WindyRadarMapWebView.u(target.x)

                // it.a is spliced into the script as a raw array index into the nav elements of
                // the first overlay-thumbnails element.
                target.h(
                    "javascript:" + "(function() {" + "var layers =" + " document.getElementsByClassName('overlay-thumbnails')[0].getElementsByTagName('nav');" + "layers[" + it.a + "].click();" + "})();"
                )
            }
        }

    }

    override fun o(): s_2<t_2> {
        return this
    }

    override fun P(): s_2<t_2> {
        return this
    }

    override fun p(type: wf.a0_2): s_2<t_2> {
        return this
    }

    override fun t(): s_2<t_2> {
        return this
    }

    override fun l(modality: Modality): s_2<t_2> {
        return this
    }

    override fun q(): s_2<t_2> {
        return this
    }

    override fun x(it: zc.e) {
        CityLocationMapView.c((target as b2.e).d as CityLocationMapView)
    }

    override fun N(it: zc.e) {
        CityLocationMapView.c((target as b2.e).d as CityLocationMapView)
    }

    override fun v() {
        (target as OtherCountryTyphoonView).a.d.a()
    }

    override fun a() {
        val target = target as OtherCountryTyphoonView
        target.a.d.a()
        try {
            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until its action is
            // used; the action color -0x1 is opaque white.
            val snackbar =
                Snackbar.make(
                    target.context,
                    target.a.b, target.resources.getString(rb.a_2.fenvaro_fail_to_load), -2
                )
            snackbar.setActionTextColor(-0x1)
            snackbar.setAction(
                target.resources.getString(rb.a_2.co_try_again),
                g9.b_2(3, target, snackbar)
            )
            snackbar.show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun z(): s_2<t_2> {
        return this
    }

    /**
     * Failed sources are collected in d, and results are keyed by source in c, so a later result
     * replaces an earlier one for the same source; both paths then call uc.a_2.c.
     */
    override fun E(it: uc.e) {
        Log.d(
            "a",
            "_FuseLocationUtils.onLocatingFailed: $it"
        )
        (target as uc.a_2).d.add(it)
        uc.a_2.c(target as uc.a_2)
    }

    override fun h(source: uc.e, location: Location) {
        Log.d(
            "a",
            "_FuseLocationUtils.onLocatingResult: " + source + ":" + location.latitude + "," +
                    location.longitude
        )
        val target = target as uc.a_2
        target.c.put(source, location)
        uc.a_2.c(target)
    }

    /**
     * Each factory method wraps what the WebViewProviderFactoryBoundaryInterface in target
     * returns; supportedFeatures is passed back unchanged.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return xh.a_2.d(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        )
    }

    override fun createWebView(webview: WebView): WebViewProviderBoundaryInterface {
        return xh.a_2.d<WebViewProviderBoundaryInterface>(
            WebViewProviderBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).createWebView(
                webview
            )
        )
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface {
        return xh.a_2.d<DropDataContentProviderBoundaryInterface>(
            DropDataContentProviderBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).dropDataProvider
        )
    }

    override fun A(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    override fun K(it: zc.e) {

        val target = (target as b2.e).d as CityLocationMapView
        try {
            // setResult runs before onBackPressed so the result is in place when the activity
            // closes; a destroyed activity is left alone.
            if (!(target.context as Activity).isDestroyed) {

                target.f?.dismiss()
                (target.context as Activity).setResult(Activity.RESULT_OK)
                (target.context as Activity).onBackPressed()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun M(additionalAnnotations: g_2): s_2<t_2> {
        return this
    }

    override fun L(owner: je.e): s_2<t_2> {
        return this
    }

    override fun d(parameters: EmptyList): s_2<t_2> {
        return this
    }

    override fun e(parameters: List<*>): s_2<t_2> {
        return this
    }

    override fun i(): zc.d_2 {
        return (target as fenvaro.lib.weather.weather_data.k_2).d
    }

    override fun I(kind: Kind): s_2<t_2> {
        return this
    }

    override fun O(descriptor: w_2): s_2<t_2> {
        return this
    }

    /**
     * Only the descriptor name is appended, with no modifiers or keyword.
     */
    override fun J(descriptor: w_2, data: Any?): Any {
        val builder = data as StringBuilder
        builder.append(descriptor.getName())
        return j_2.a
    }

    override fun F(visibility: je.n_2): s_2<t_2> {
        return this
    }

    override fun H(): s_2<t_2> {
        return this
    }

    fun readFile(file: File): Any? {
        Log.d(
            "a", "readFile: ${file.absolutePath}"
        )
        // A missing file returns null at once, so no timing line is logged for it.
        if (!file.exists()) {
            return null
        }
        val start = System.nanoTime()
        var jsonReader: JsonReader? = null
        try {
            jsonReader = JsonReader(
                InputStreamReader(
                    FileInputStream(file)
                )
            )
            // target must be the Type set by the TypeToken constructor; any other object fails
            // this cast, and that failure is swallowed and gives null.
            return Gson().fromJson<Any>(jsonReader, target as Type)
        } catch (e: Exception) {
        } finally {
            try {
                jsonReader?.close()
            } catch (e: IOException) {
            }
            // Elapsed time is logged in milliseconds, for example 2,500,000 ns / 1,000,000 = 2.5
            // ms; this runs even when parsing failed.
            Log.d(
                "a",
                "readFile: useTime=" + (System.nanoTime() - start) / 1000000f
            )
        }
        return null
    }

    fun readStream(`is`: InputStream?): Any? {
        if (`is` == null) {
            return null
        }
        var jsonReader: JsonReader? = null
        // The try is an expression: a successful parse becomes the result, and every failure path
        // returns or throws before reaching the close below.
        val `object`: Any? = try {
            jsonReader = JsonReader(InputStreamReader(`is`))
            Gson().fromJson<Any>(jsonReader, target as Type)
        } catch (e: Exception) {
            // the stream itself is closed only when no reader was created around it
            try {
                // The Elvis fallback closes the raw stream only when no reader was built, because
                // close() returns Unit and so is never null.
                jsonReader?.close() ?: `is`.close()
            } catch (ignored: IOException) {
            }
            return null
        } catch (e: Throwable) {
            try {
                // Errors that are not Exceptions, such as OutOfMemoryError, close the reader or
                // stream and are then rethrown rather than mapped to null.
                jsonReader?.close() ?: `is`.close()
            } catch (ignored: IOException) {
            }
            throw e
        }
        try {
            jsonReader?.close()
        } catch (e: IOException) {
        }
        return `object`
    }

    fun showSevereWeatherAlert() {
        // When the check on 4116 holds, the type is forced to 0 and no alert is shown; only type 2
        // opens the dialog.
        val severeWeatherType = if (!com.bumptech.glide.e.w(tb.b_2.d, 4116)) {
            n8.c_2.S(tc.h_2.b, 1, "setting_severe_weahter_type")
        } else {
            0
        }
        if (severeWeatherType == 2) {
            val weatherInfo =
                fenvaro.lib.weather.weather_data.d0.e(
                    tc.h_2.l()
                )
            val application: Context = (target as Weather8Application).applicationContext
            try {
                val dialog = tc.j_2.f
                // A new dialog is built only when none exists or the last one is no longer
                // showing, so dialogs never stack.
                if (dialog == null || !dialog.isShowing) {
                    tc.j_2.f = o2.b_2()
                        .k(application, weatherInfo)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    fun requestUpdate(mode: Int, vararg types: Int) {
        val target = target as fenvaro.lib.weather.weather_data.k_2
        target.r(types, mode, true)
    }

    /**
     * input must be a pair holding a URL list and a site id; the returned LiveData is handed back
     * without waiting for the submitted tasks.
     */
    override fun apply(input: Any?): Any {
        val pair = input as h0.b_2<*, *>
        val repository = (target as net.fenvaro.android.xmlparser.feedback.k_2).a
        val urlArray = pair.a as List<String>
        val siteId = pair.b as String
        val liveData = MutableLiveData<Any?>()
        synchronized(repository) {
            // The check and reset run under the repository lock, so the flag is false before any
            // URL task is submitted.
            if (repository.c.get()) {
                repository.c.set(false)
            }
        }
        val completionService = ExecutorCompletionService<Any>(
            repository.b.c as ExecutorService
        )

        // Every URL is a separate task on executor b.c; the collector from f_2 runs on b.b and
        // reads results through the completion service.
        for (url in urlArray) {
            completionService.submit(com.airbnb.lottie.d_2(1, repository, url))
        }
        (repository.b.b as ExecutorService).execute(
            net.fenvaro.android.xmlparser.feedback.f_2(
                repository,
                urlArray,
                completionService,
                liveData,
                siteId
            )
        )
        return liveData
    }

}
