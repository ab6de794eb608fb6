/*
 * Combines several roles in one class: the constructor picks the role, records it in kind and
 * fills five untyped slots whose meaning depends on that role. View-binding roles keep a root
 * layout in first for getRoot. Pager roles (kinds 8 and 17) hold an indicator, pager, adapter,
 * callback and observer that bindViewPager wires up and updateIndicator reads. A cache role keeps
 * a base path in first and lazily builds the subdirectory paths that listCacheFiles and
 * trimOldFiles use. Kind 4 holds font request data printed by toString, and kind 0 forwards
 * annotation argument visits to a source visitor.
 */
package app.view

import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.l4_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.i_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.b_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import androidx.viewbinding.ViewBinding
import app.binding.util.findViewByIdRecursive
import app.binding.util.rewardFileLimit
import app.binding.util.defaultFileLimit
import app.binding.util.splashFileLimit
import app.binding.util.brandFileLimit
import com.fenvaro.weather.R
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import app.files.CacheEntryOwner
import app.files.FileSet
import app.indicator.ProgressIndicator
import com.airbnb.lottie.utils.Logger
import app.media.CacheMediaDataSource
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import app.statistics.ForwardingDataObserver
import app.statistics.PagedView
import app.text.StringUtils
import app.weather.res.IdRes
import com.bumptech.glide.c_2
import com.bykv.vk.openvk.Lxb.Lxb.Lxb.lk.lk
import com.fenvaro.common.component.widgets.view.LottieAnimationImageView
import com.fenvaro.jpweatherinfo.japan.volcano.parse.StringPair
import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class ViewBinder : AnnotationArgumentVisitor, CacheEntryOwner, ViewBinding {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int
    /**
     * Slot use per role. For pager kinds 8 and 17: first is the indicator, second the ViewPager2,
     * third its adapter, extra the page callback and fourth the data observer. For the cache
     * directory methods: first is the base path, and second, extra, third and fourth cache the
     * reward, splash, brand and default subdirectory paths once built.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var extra: Any? = null

    companion object {
        @JvmStatic
        fun bindViewPager(binder: ViewBinder, viewPager: ViewPager2?) {
            val current = binder.second as ViewPager2?
            if (viewPager != current) {
                val mPageChangeCallback = binder.extra as b_2
                current?.unregisterOnPageChangeCallback(mPageChangeCallback)
                val previousAdapter: RecyclerView.Adapter<*>? = binder.third as RecyclerView.Adapter<*>?
                val dataObserver = binder.fourth as ForwardingDataObserver
                previousAdapter?.unregisterAdapterDataObserver(dataObserver)
                if (viewPager != null) {
                    binder.second = viewPager
                    viewPager.registerOnPageChangeCallback(mPageChangeCallback)
                    // The new pager must already have an adapter; otherwise IllegalStateException
                    // is thrown.
                    val adapter = (binder.second as ViewPager2).getAdapter()
                        ?: throw IllegalStateException("setupWithViewPager(ViewPager2 viewPager2) 之前需要确保设置Adapter")
                    binder.third = adapter
                    adapter.registerAdapterDataObserver(dataObserver)
                    // Pushes the new adapter's item count and the pager's current item to the
                    // indicator right away.
                    binder.updateIndicator()
                } else {
                    // A null pager clears both references, so a later updateIndicator reports 0
                    // items and position 0.
                    binder.second = null
                    binder.third = null
                }
            }
        }

        @JvmStatic
        fun rebindViewPager(binder: ViewBinder, viewPager: ViewPager2?) {
            val current = binder.second as ViewPager2?
            if (viewPager != current) {
                val mPageChangeCallback = binder.extra as b_2
                current?.unregisterOnPageChangeCallback(mPageChangeCallback)
                val previousAdapter: RecyclerView.Adapter<*>? = binder.third as RecyclerView.Adapter<*>?
                val dataObserver = binder.fourth as ForwardingDataObserver
                previousAdapter?.unregisterAdapterDataObserver(dataObserver)
                if (viewPager != null) {
                    binder.second = viewPager
                    viewPager.registerOnPageChangeCallback(mPageChangeCallback)
                    val adapter = (binder.second as ViewPager2).getAdapter()
                        ?: throw IllegalStateException("setupWithViewPager(ViewPager2 viewPager2) 之前需要确保设置Adapter")
                    binder.third = adapter
                    adapter.registerAdapterDataObserver(dataObserver)
                    binder.updateIndicator()
                } else {
                    binder.second = null
                    binder.third = null
                }
            }
        }

        @JvmStatic
        fun bindCardView(view: View): ViewBinder {
            var id2: Int
            val view2 = view

            id2 = R.id.div_card_view
            val cardView = findViewByIdRecursive(id2, view2) as CardView?
            if (cardView != null) {
                id2 = R.id.iv_item_icon
                val ivItemIcon = findViewByIdRecursive(id2, view2) as ImageView?
                if (ivItemIcon != null) {
                    id2 = R.id.tv_item_content
                    val tvItemContent = findViewByIdRecursive(id2, view2) as TextView?
                    if (tvItemContent != null) {
                        id2 = R.id.tv_item_name
                        val tvItemName = findViewByIdRecursive(id2, view2) as TextView?
                        if (tvItemName != null) {
                            // Kind 11 makes getRoot cast first to FrameLayout. The arguments
                            // fill first, second, third, extra and fourth in that order.
                            return ViewBinder(
                                view2 as FrameLayout, cardView, ivItemIcon, tvItemContent, tvItemName,
                                11
                            )
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns id2 into its full
            // resource name for the message.
            val s = view2.getResources().getResourceName(id2)
            throw NullPointerException("Missing required view with ID: $s")
        }

        @JvmStatic
        fun bindMoonView(view: View): ViewBinder {
            var id2: Int
            val view2 = view

            id2 = IdRes.div_moon
            val moonPhaseLayout = findViewByIdRecursive(id2, view2) as MoonPhaseLayout?
            if (moonPhaseLayout != null) {
                id2 = IdRes.tv_date
                val tvDate = findViewByIdRecursive(id2, view2) as TextView?
                if (tvDate != null) {
                    id2 = IdRes.tv_status
                    val tvStatus = findViewByIdRecursive(id2, view2) as TextView?
                    if (tvStatus != null) {
                        id2 = IdRes.view_foreground
                        val viewForeground: View? = findViewByIdRecursive(id2, view2)
                        if (viewForeground != null) {
                            // Kind 15 falls into the ConstraintLayout branch of getRoot.
                            return ViewBinder(
                                view2 as ConstraintLayout, moonPhaseLayout, tvDate, tvStatus, viewForeground,
                                15
                            )
                        }
                    }
                }
            }
            val s = view2.getResources().getResourceName(id2)
            throw NullPointerException("Missing required view with ID: $s")
        }

        // Paths of cache files that running tasks still reference.
        @JvmStatic
        fun collectCachedPaths(): HashSet<String> {
            val set = HashSet<String>()
            // Null entries in activeSources are skipped, as are tasks with no source. Each
            // remaining source adds two absolute paths, from c_2.c and c_2.s, and the set drops
            // duplicates.
            for (task in CacheMediaDataSource.activeSources.values as Collection<CacheMediaDataSource?>) {
                if (task == null) continue
                val sourceInfo: lk? = task.source
                if (sourceInfo != null) {
                    val file =
                        c_2.c(sourceInfo.LD(), sourceInfo.STP())
                    set.add(file.getAbsolutePath())
                    val file2 =
                        c_2.s(sourceInfo.LD(), sourceInfo.STP())
                    set.add(file2.getAbsolutePath())
                }
            }
            return set
        }

        @JvmStatic
        fun inflateAnimView(layoutInflater: LayoutInflater): ViewBinder {
            val inflate: View =
                layoutInflater.inflate(R.layout.layout_launcher_anim_view, null, false)
            var id2: Int
            val view = inflate

            id2 = R.id.iv_anim
            val lottieAnimationImageView = findViewByIdRecursive(id2, view) as LottieAnimationImageView?
            if (lottieAnimationImageView != null) {
                id2 = R.id.iv_app_name_icon
                val ivAppNameIcon = findViewByIdRecursive(id2, view) as AppCompatImageView?
                if (ivAppNameIcon != null) {
                    id2 = R.id.progress_bar
                    val progressBar = findViewByIdRecursive(id2, view) as ProgressBar?
                    if (progressBar != null) {
                        id2 = R.id.tv_app_name
                        val tvAppName = findViewByIdRecursive(id2, view) as TextView?
                        if (tvAppName != null) {
                            id2 = R.id.tv_loading_city
                            val tvLoadingCity = findViewByIdRecursive(id2, view) as TextView?
                            if (tvLoadingCity != null) {
                                // This constructor sets kind 3, so getRoot reads the root back
                                // as a ConstraintLayout.
                                return ViewBinder(
                                    view as ConstraintLayout, lottieAnimationImageView, ivAppNameIcon, progressBar,
                                    tvAppName, tvLoadingCity
                                )
                            }
                        }
                    }
                }
            }
            val s = view.getResources().getResourceName(id2)
            throw NullPointerException("Missing required view with ID: $s")
        }
    }

    constructor() {
        // This role leaves every slot null.
        this.kind = 1
    }

    /**
     * Generic slot constructor used by the bind methods. n becomes kind, which getRoot uses to
     * choose how the root is cast.
     */
    constructor(o: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, n: Int) {
        this.kind = n
        this.first = o
        this.second = o2
        this.third = o3
        this.extra = o4
        this.fourth = o5
    }

    constructor(drawableCallback: Drawable.Callback) {
        // For kind 6, first holds StringPair(1), second and third hold empty maps, fourth holds
        // the .ttf suffix string and extra holds the asset manager of the view's context. When the
        // callback is not a View there is no context to read assets from, so extra stays null
        // after a warning is logged.
        this.kind = 6
        this.first = StringPair(1)
        this.second = HashMap<Any, Any>()
        this.third = HashMap<Any, Any>()
        this.fourth = ".ttf"
        if (drawableCallback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            this.extra = null
        } else {
            this.extra =
                (drawableCallback as View).getContext().getAssets()
        }
    }

    constructor(
        constraintLayout: ConstraintLayout?,
        imageView: ImageView?,
        imageView2: ImageView?,
        imageView3: ImageView?,
        imageView4: ImageView?,
        imageView5: ImageView?
    ) {
        // Kind 16 is not listed in getRoot, so the root is read back as a ConstraintLayout.
        this.kind = 16
        this.first = constraintLayout
        this.second = imageView2
        this.third = imageView3
        this.extra = imageView4
        this.fourth = imageView5
    }

    constructor(
        constraintLayout: ConstraintLayout?,
        lottieAnimationImageView: LottieAnimationImageView?,
        appCompatImageView: AppCompatImageView?,
        progressBar: ProgressBar?,
        textView: TextView?,
        textView2: TextView?
    ) {
        // The animation view goes to second, the progress bar to third, the app name text to extra
        // and the loading city text to fourth.
        this.kind = 3
        this.first = constraintLayout
        this.second = lottieAnimationImageView
        this.third = progressBar
        this.extra = textView
        this.fourth = textView2
    }

    constructor(providerAuthority: String, certificates: List<*>, providerPackage: String, query: String?) {
        // fourth holds a key built once from authority, package and query joined by hyphens. With
        // authority a, package p and a null query it is a-p-null, because string concatenation
        // turns null into the text null. extra keeps the certificate lists that toString prints.
        this.kind = 4
        this.first = providerAuthority
        this.second = providerPackage
        this.third = query
        this.extra = certificates
        this.fourth = providerAuthority + "-" + providerPackage + "-" + query
    }

    constructor(components: JavaResolverComponents?, typeParameterResolver: TypeParameterResolver, deferred: Lazy<*>?) {
        this.kind = 14
        this.first = components
        this.second = typeParameterResolver
        this.third = deferred
        this.extra = deferred
        // third and extra both hold deferred. fourth, the Java type resolver, is left out: the
        // served kotlin-reflect builds it only for its own LazyJavaResolverContext.
    }

    constructor(progressIndicator: ProgressIndicator?) {
        this.kind = 17
        // The callback and observer are built with this binder and must exist before bindViewPager
        // runs, because it detaches and attaches these exact instances. first holds the indicator
        // that updateIndicator draws into.
        this.extra = b_2(this, 7)
        this.fourth = ForwardingDataObserver(this, 2)
        this.first = progressIndicator
    }

    constructor(pagedView: PagedView?) {
        this.kind = 8
        // Same wiring as the kind 17 constructor, but first holds a PagedView, which is the type
        // updateIndicator expects for kind 8.
        this.extra = b_2(this, 5)
        this.fourth = ForwardingDataObserver(this, 0)
        this.first = pagedView
    }

    constructor(source: l4_2?, target: l4_2?, name: Name?, elements: ArrayList<*>?) {
        // source is stored in both first and second, so the visits forwarded through first and the
        // visitEnd forwarded through second reach the same visitor.
        this.kind = 0
        this.second = source
        this.third = target
        this.extra = name
        this.fourth = elements
        this.first = source
    }

    override fun getRoot(): View {
        // Only the view-binding roles keep a layout in first. On other roles the cast fails with
        // ClassCastException; kind 4, for example, holds a String in first. Any kind not listed
        // falls to the ConstraintLayout branch.
        return when (kind) {
            5, 10, 12 -> {
                first as LinearLayout
            }

            7, 11 -> {
                first as FrameLayout
            }

            else -> {
                first as ConstraintLayout
            }
        }
    }

    fun getVideoSplashDir(): String {
        // Built once from the base path in first and cached in extra, and the directory is created
        // if missing. Later calls return the cached path without touching the file system.
        if (this.extra == null) {
            this.extra = StringUtils.joinPaths(
                StringBuilder().append(first as String?),
                File.separator,
                "video_splash"
            )
            val file = File(this.extra as String?)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return this.extra as String
    }

    fun getVideoRewardDir(): String {
        // Same lazy pattern as getVideoSplashDir, cached in second.
        if (second == null) {
            second = StringUtils.joinPaths(
                StringBuilder().append(first as String?),
                File.separator,
                "video_reward_full"
            )
            val file = File(second as String?)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return second as String
    }

    // Deletes surplus cache files in each directory, sparing files that running tasks still use.
    @Synchronized
    fun trimOldFiles() {
        var hashSet: HashSet<String>? = null
        // The set of in-use paths is built at most once per call, only when some directory reaches
        // its threshold, and is then shared by the remaining directories. Example: with index 5
        // and 7 files, 7 >= 5, so min is 3. After sorting, entries 3 to 6 are deleted unless in
        // use, keeping the first three.
        for (fileSet in listCacheFiles()) {
            val files = fileSet.files
            // listFiles returns null for a missing or unreadable directory, and such a set is
            // skipped.
            if (files == null) continue
            if (files.size >= fileSet.index) {
                val hashSet2 = hashSet ?: collectCachedPaths().also { hashSet = it }

                var min = Math.max(0, fileSet.index - 2)
                val fileArr = fileSet.files
                if (min < 0 || fileArr == null) continue

                // Any exception while sorting or deleting is swallowed inside this directory's
                // iteration, so the loop goes on with the next directory.
                try {
                    if (fileArr.size > min) {
                        val asList: MutableList<File> = fileArr.toList().toMutableList()
                        // The order after sorting with i_2(5) decides which files survive, since
                        // every entry from position min onward is a deletion candidate.
                        Collections.sort(asList, i_2(5))
                        while (min < asList.size) {
                            if (!hashSet2.contains(asList[min].absolutePath)) {
                                asList[min].delete()
                            }
                            min++
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    /**
     * fourth must hold the list collected for this argument. Its single element is stored under
     * extra's name in the target's map, after the source visitor ends.
     */
    override fun visitEnd() {
        (second as AnnotationArgumentVisitor).visitEnd()
        // single throws NoSuchElementException when the list is empty and IllegalArgumentException
        // when it has more than one element. The element must also be an AnnotationDescriptor.
        val value = AnnotationValue((fourth as ArrayList<*>).single() as AnnotationDescriptor)
        val name = extra as Name
        ((third as l4_2).c as HashMap<Any?, Any?>).put(name, value)
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        (first as AnnotationArgumentVisitor).visitClassLiteral(name, value)
    }

    fun listCacheFiles(): ArrayList<FileSet> {
        // Directories are listed in the order reward, splash, brand, default, each paired with its
        // own limit. Getting each path also creates the directory if it was missing.
        val arrayList = ArrayList<FileSet>()
        var file = File(this.getVideoRewardDir())
        arrayList.add(FileSet(file.listFiles(), rewardFileLimit))
        file = File(this.getVideoSplashDir())
        arrayList.add(FileSet(file.listFiles(), splashFileLimit))
        // The brand directory follows the same lazy pattern inline, cached in third.
        if (third == null) {
            third = StringUtils.joinPaths(
                StringBuilder().append(first as String?),
                File.separator,
                "video_brand"
            )
            val file2 = File(third as String?)
            if (!file2.exists()) {
                file2.mkdirs()
            }
        }
        file = File(third as String?)
        arrayList.add(FileSet(file.listFiles(), brandFileLimit))
        file = File(this.getDefaultVideoDir())
        arrayList.add(FileSet(file.listFiles(), defaultFileLimit))
        return arrayList
    }

    fun getDefaultVideoDir(): String {
        // Same lazy pattern as getVideoSplashDir, cached in fourth.
        if (fourth == null) {
            fourth = StringUtils.joinPaths(
                StringBuilder().append(first as String?),
                File.separator,
                "video_default"
            )
            val file = File(fourth as String?)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return fourth as String
    }

    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor? {
        // Forwards to the visitor in first and returns its result unchanged, null included.
        return (first as AnnotationArgumentVisitor).visitArray(name)
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): AnnotationArgumentVisitor? {
        return (first as AnnotationArgumentVisitor).visitAnnotation(name, classId)
    }

    fun updateIndicator() {
        // A missing adapter or pager counts as 0. Example: an adapter with 4 items and the pager
        // on page 2 set itemCount to 4 and itemSize to 2 before the redraw.
        val itemCount = if (third != null) (third as RecyclerView.Adapter<*>).getItemCount() else 0
        val currentItem = if (second != null) (second as ViewPager2).getCurrentItem() else 0

        // Kind 8 holds a PagedView in first. Every other kind is read as a ProgressIndicator,
        // which matches what the kind 17 constructor stores.
        if (kind == 8) {
            val pagerView = first as PagedView
            pagerView.itemCount = itemCount
            pagerView.itemSize = currentItem
            pagerView.invalidate()
        } else {
            val pagerView2 = first as ProgressIndicator
            pagerView2.itemCount = itemCount
            pagerView2.itemSize = currentItem
            pagerView2.invalidate()
        }
    }

    /**
     * Enum arguments are forwarded unchanged to the visitor in first.
     */
    override fun visitEnum(name: Name?, classId: ClassId, entryName: Name) {
        (first as AnnotationArgumentVisitor).visitEnum(name, classId, entryName)
    }

    override fun toString(): String {
        // Only kind 4 holds font request data; other roles use the default object text.
        if (this.kind != 4) {
            return super.toString()
        }
        val sb = StringBuilder()
        sb.append(
            ("FontRequest {mProviderAuthority: ") + (first as String?) + ", "
                    + ("mProviderPackage: ") + (second as String?) + ", "
                    + ("mQuery: ") + (third as String?) + ", "
                    + "mCertificates:"
        )
        var i = 0
        // extra must be a list of lists of ByteArray, and each inner list prints as a bracketed
        // group of quoted Base64 strings. Flag 0 is Base64.DEFAULT, which wraps long output and
        // ends it with a newline, so the text can span lines.
        while (i < (extra as List<*>).size) {
            sb.append(" [")
            val list = (extra as List<*>)[i] as List<*>
            var j = 0
            while (j < list.size) {
                sb.append(" \"")
                sb.append(Base64.encodeToString(list[j] as ByteArray, 0))
                sb.append("\"")
                j++
            }
            sb.append(" ]")
            i++
        }
        // Example: authority a, package p, query q and one certificate list give FontRequest
        // {mProviderAuthority: a, mProviderPackage: p, mQuery: q, mCertificates: [ "..."
        // ]}mCertificatesArray: 0.
        sb.append("}")
        sb.append("mCertificatesArray: 0")
        return sb.toString()
    }

    /**
     * Plain argument values go straight to the visitor in first; in kind 0 that is the source
     * visitor.
     */
    override fun visit(name: Name?, value: Any?) {
        (first as AnnotationArgumentVisitor).visit(name, value)
    }
}
