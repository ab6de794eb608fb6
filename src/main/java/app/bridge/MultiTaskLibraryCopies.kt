package app.bridge

import app.view.s_2
import androidx.core.view.d_2
import com.bumptech.glide.load.data.k_2
import h3.d0
import h3.e0_2
import h3.t_2
import h3.y_2
import hf.f_2
import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import com.airbnb.lottie.network.FileExtension
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

/**
 * Left out of the build (stays in pending.txt; see the README's "Left out"): the branches of the
 * first commit's merged MultiTask that copy library internals, kept apart, unchanged, from the
 * callbacks that the app uses. They are Lottie's network cache (its directory provider and
 * temporary file), Glide's asset, resource, Uri and http-URL loader factories with their fetcher
 * factories, ContentInfoCompat's platform builder, and kotlin-reflect's class-header annotation
 * visitor and TypeTable. The served libraries run their own; no code of the app builds a MultiTask
 * for these indexes, and these members call names that no served version opens (Lottie's
 * provider, Glide's fetchers, ContentInfoCompat's builder, the metadata builder's fields).
 */
open class MultiTaskLibraryCopies : d_2, s_2, t_2, h3.a_2, d0 {
    @JvmField
    val index: Int

    @JvmField
    var target: Any? = null

    override fun a() {}

    /**
     * Directory of the Lottie network cache, created on demand.
     */
    val cacheDirectory: File
        get() {
            val provider = target as com.airbnb.lottie.c_2
            val file = File(provider.b.cacheDir,
                "lottie_network_cache"
            )
            // A plain file at this path would stop mkdirs from creating the directory, so it is
            // deleted first. The results of delete and mkdirs are not checked.
            if (file.isFile) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            return file
        }

    /**
     * Writes the stream into a temporary cache file and closes it.
     */
    @Throws(IOException::class)
    fun tmpCacheFile(s: String, stream: InputStream, extension: FileExtension): File {
        // Passing true gives the temporary extension.
        val fileName = buildCacheFileName(s, extension, true)
        val file = File(cacheDirectory, fileName)
        // The nested finally blocks close the output even when a read or write throws, and always
        // close the input stream, even when the output file cannot be opened.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    // read returns -1 at end of stream, and only the bytes actually read are
                    // written.
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun D(uri: Uri): com.bumptech.glide.load.data.e {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    override fun P(factory: y_2): h3.s_2 {
        // Index 24 needs an AssetManager target, 25 needs Resources plus a Uri to
        // AssetFileDescriptor loader from the factory, and any other index except 26 needs a
        // MultiHandler.
        return when (index) {
            24 -> h3.b_2(0, target as AssetManager, this)
            25 -> {
                val loader = factory.a(Uri::class.java, AssetFileDescriptor::class.java)
                h3.b_2(target as Resources, loader)
            }

            26 -> e0_2(this)
            else -> i3.a_2(target as MultiHandler)
        }
    }

    override fun build(): androidx.core.view.g_2 {
        return androidx.core.view.g_2(MultiHandler((target as ContentInfo.Builder).build()))
    }

    override fun d(uri: Uri?) {
        androidx.core.view.c_2.y(target as ContentInfo.Builder, uri)
    }

    override fun i(flags: Int) {
        androidx.core.view.c_2.x(target as ContentInfo.Builder, flags)
    }

    override fun l(name: f_2, value: lf.f_2) {}

    override fun m(manager: AssetManager, s: String): com.bumptech.glide.load.data.e {
        return k_2(manager, s, 0)
    }

    override fun o(name: f_2): af.t_2? {
        val s = name.b()
        // "data" and "filePartClassNames" give variant 0, "strings" gives variant 1, and any other
        // name gives null.
        if ("data" != s && "filePartClassNames" != s) {
            if ("strings" == s) {
                return bf.e(this, 1)
            }
            return null
        }
        return bf.e(this, 0)
    }

    override fun p(classId: hf.b_2, name: f_2): s_2? {
        return null
    }

    fun type(i: Int): ProtoBuf.Type {
        // Target must be the list set by the TypeTable constructor, and an index outside it throws
        // IndexOutOfBoundsException.
        return (target as List<*>)[i] as ProtoBuf.Type
    }

    override fun setExtras(bundle: Bundle?) {
        androidx.core.view.c_2.z(target as ContentInfo.Builder, bundle)
    }

    override fun t(name: f_2, classId: hf.b_2, entry: f_2) {}

    override fun z(name: f_2, value: Any?) {
        val s = name.b()
        val equals = "version" == s
        val header = target as bf.f_2
        // A version that is not an IntArray is ignored and the header keeps its old value. A
        // multifileClassName that is not a String is stored as null.
        if (equals) {
            if (value is IntArray) {
                header.a = value
            }
        } else if ("multifileClassName" == s) {
            header.b = value as? String
        }
    }

    /**
     * Keeps the type list; types from firstNullable on are rebuilt as nullable.
     */
    constructor(table: ProtoBuf.TypeTable) {
        index = 19
        var typeList: List<*> = table.typeList
        // Without firstNullable the table's list is kept as it is.
        if (table.hasFirstNullable()) {
            val firstNullable = table.firstNullable
            typeList = table.typeList.mapIndexed { i, element ->
                var type = element as ProtoBuf.Type
                // Example: with five types and firstNullable 3, entries 3 and 4 are rebuilt with
                // bit 2 of d set and f true, while entries 0 to 2 are kept unchanged.
                if (i >= firstNullable) {
                    val builder = type.toBuilder()
                    builder.d = builder.d or 2
                    builder.f = true
                    type = builder.d()
                    // Throws if the rebuilt message lacks required fields, so a bad table fails
                    // here rather than on a later type lookup.
                    if (!type.isInitialized()) {
                        throw UninitializedMessageException(type)
                    }
                }
                type
            }
        }
        target = typeList
    }

    constructor(index: Int) {
        this.index = index
        // Index 8 gets a counter starting at 0 and index 29 a MultiHandler, while every other
        // index leaves target null.
        when (index) {
            8 -> target = AtomicInteger(0)
            29 -> target = MultiHandler(27)
        }
    }

    constructor(data: ClipData, flags: Int) {
        index = 6
        target = androidx.core.view.c_2.n(data, flags)
    }
}
