/*
 * Gathers four unrelated jobs behind one class: access to a statistics database (batch insert,
 * reading all users, updating an upload time), a memoized class lookup, copying
 * NotificationOptions into a platform Notification.Builder, and collecting annotation argument
 * values. Each constructor sets kind and puts that job's collaborators into the four untyped
 * fields owner, target, source and extras. Each method casts those fields back to the types it
 * needs, so calling a method meant for a different constructor's fields fails at the cast. The
 * annotation job needs its calls in order: collect, recordProperty and report each append to the
 * list in owner, and resolveAnnotationArguments then turns that list into a result stored on the
 * visitor.
 */
package notifications

import android.app.Notification
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RemoteViews
import androidx.appcompat.widget.l4_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import annotations.AnnotationInfo
import com.bumptech.glide.c_2
import com.fenvaro.promotion.statistics.db.StatisticsDatabase_Impl
import compat.Api20Calls
import compat.Api21Calls
import compat.Api23Calls
import compat.Api24Calls
import compat.Api26Calls
import compat.Api28Calls
import compat.Api29Calls
import compat.Api31Calls
import compat.NotificationAction
import compat.NotificationOptions
import constants.AnnotationConstant
import constants.ClassLiteral
import constants.ClassLiteralHolder
import constants.ClassReferenceValue
import constants.EnumEntryValue
import constants.TypedListValue
import database.DatabaseBase
import database.SharedStatement
import database.SqlQuery
import descriptors.ClassInfo
import descriptors.ClassLookupKey
import descriptors.ComputeFunction
import descriptors.ModuleInfo
import descriptors.SourceEntry
import descriptors.SourceHolder
import hf.b_2
import icons.IconConverter
import lists.ListUtils
import loader.LookupResult
import app.view.PropertyAnnotationLoader
import loader.ViewHolderSupplier
import model.User
import names.ClassId2
import params.ParameterInfo
import params.ParameterInfoImpl
import sets.CompactSet
import sqlite.CompiledStatement
import storage.CachedFunction
import storage.LockingStorage
import storage.Storage
import support.DatabaseStatement
import support.InsertionAdapter
import support.NestedAnnotationVisitor
import support.StatementAdapter
import types.TypeInfo

/**
 * Holds up to four collaborators for one of several roles chosen at construction;
 * [kind] picks the root view type in [c].
 */
class CompositeHandler : LookupResult, androidx.viewbinding.ViewBinding {
    /**
     * Role tag fixed by the constructor: 5 for the storage constructor, 0 for the database, 8 for
     * notifications and 1 for annotations, or any value passed to the general constructor; c()
     * reads it to choose the view type.
     */
    val kind: Int
    /**
     * Meaning depends on kind: the storage manager, the database, the notification context, or the
     * list of collected argument values.
     */
    val owner: Any?
    val target: Any?
    val source: Any?
    val extras: Any?

    constructor(owner: Any?, target: Any?, source: Any?, extras: Any?, kind: Int) : super() {
        // Stores the arguments as given with no checks, so the caller must pair kind with fields
        // of the types that c() and the other methods cast to.
        this.kind = kind
        this.owner = owner
        this.target = target
        this.source = source
        this.extras = extras
    }

    /**
     * The same instance is passed to both ComputeFunction objects, with selectors 1 and 0, before
     * both are memoized; findClass calls the selector-0 function kept in extras.
     */
    constructor(storageManager: Storage, module: ModuleInfo) : super() {
        this.kind = 5
        this.owner = storageManager
        this.target = module
        val classFactory = ComputeFunction(this, 1)
        // The parameter is typed Storage, but memoize is only reached through LockingStorage, so
        // any other Storage implementation fails here with ClassCastException.
        val storage = storageManager as LockingStorage
        this.source = storage.memoize(classFactory)
        this.extras = storage.memoize(ComputeFunction(this, 0))
    }

    constructor(database: StatisticsDatabase_Impl) : super() {
        this.kind = 0
        this.owner = database
        // source holds the adapter that insertAll uses and extras the one that updateUploadTime
        // uses; both are built against the same database kept in owner.
        this.target = DatabaseStatement(database, 8)
        DatabaseStatement(database, 9)
        this.source = InsertionAdapter(database, 3)
        this.extras = StatementAdapter(database, 18)
    }

    /**
     * Copies NotificationOptions into a Notification.Builder kept in target, and keeps a separate
     * Bundle in extras that receives the option extras and a copy of the car extensions.
     */
    constructor(options: NotificationOptions) : super() {
        this.kind = 8
        ArrayList<Any?>()
        this.extras = Bundle()
        this.source = options
        this.owner = options.context
        // From API 26 the builder is created with the options' channel id; earlier builders take
        // only the context.
        if (Build.VERSION.SDK_INT >= 26) {
            this.target = Api26Calls.createBuilder(this.owner as Context, options.channelId)
        } else {
            val context = options.context
            this.target = Notification.Builder(context)
        }

        // Each flag test masks one bit and checks for a nonzero result; for flags 0x12, the 2 and
        // 0x10 tests are true and the 8 and 0x80 tests are false.
        val notification: Notification = options.notification
        (this.target as Notification.Builder).setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0)
            .setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0).setDefaults(notification.defaults)
            .setContentTitle(options.contentTitle)
            .setContentText(options.contentText)
            .setContentInfo(null)
            .setContentIntent(options.contentIntent)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0)
            .setNumber(0)
            .setProgress(0, 0, false)
        val builder = this.target as Notification.Builder
        val largeIcon: IconCompat? = options.largeIcon
        // A null large icon is passed through as null; otherwise it is converted with the owner
        // context.
        Api23Calls.setLargeIcon(builder, if (largeIcon == null) null else IconConverter.toIcon(largeIcon, this.owner as Context))
        (this.target as Notification.Builder).setSubText(options.subText)
            .setUsesChronometer(false)
            .setPriority(options.priority)

        // Every entry in options.actions must be a NotificationAction, or the loop fails at the
        // cast.
        for (action in options.actions as ArrayList<NotificationAction>) {
            val icon: IconCompat? = action.icon()
            val actionBuilder: Notification.Action.Builder =
                Api23Calls.createActionBuilder(if (icon != null) IconConverter.toIcon(icon, null) else null, action.title, action.actionIntent)
            val actionExtras: Bundle? = action.extras
            val bundle: Bundle
            if (actionExtras != null) {
                // Copying the action's extras keeps the puts below from writing into the action's
                // own Bundle.
                bundle = Bundle(actionExtras)
            } else {
                bundle = Bundle()
            }

            val allowGeneratedReplies = action.allowGeneratedReplies
            // The generated-replies flag and the semantic action 0 are written both into the
            // support extras and, where the API level allows it, onto the platform builder, so
            // both kinds of reader see the same values.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            val sdk = Build.VERSION.SDK_INT
            Api24Calls.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            if (sdk >= 28) {
                Api28Calls.setSemanticAction(actionBuilder, 0)
            }

            if (sdk >= 29) {
                Api29Calls.setContextual(actionBuilder, false)
            }

            if (sdk >= 31) {
                Api31Calls.setAuthenticationRequired(actionBuilder, false)
            }

            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            // The extras must be attached before build, because the action is built and added to
            // the notification in the next step.
            Api20Calls.addExtras(actionBuilder, bundle)
            Api20Calls.addAction(this.target as Notification.Builder, Api20Calls.build(actionBuilder))
        }

        val optionExtras: Bundle? = options.extras
        // Values from the options are merged into this handler's own Bundle; when options.extras
        // is null, that Bundle stays empty at this point.
        if (optionExtras != null) {
            (this.extras as Bundle).putAll(optionExtras)
        }

        val sdkInt: Int = Build.VERSION.SDK_INT
        (this.target as Notification.Builder).setShowWhen(options.showWhen)
        Api20Calls.setLocalOnly(this.target as Notification.Builder, options.localOnly)
        Api20Calls.setGroup(this.target as Notification.Builder, null)
        Api20Calls.setSortKey(this.target as Notification.Builder, null)
        Api20Calls.setGroupSummary(this.target as Notification.Builder, false)
        Api21Calls.setCategory(this.target as Notification.Builder, null)
        Api21Calls.setColor(this.target as Notification.Builder, options.color)
        Api21Calls.setVisibility(this.target as Notification.Builder, 0)
        Api21Calls.setPublicVersion(this.target as Notification.Builder, null)
        Api21Calls.setSound(this.target as Notification.Builder, notification.sound, notification.audioAttributes)
        var people: ArrayList<*>? = options.people
        val persons = options.persons
        if (sdkInt < 28) {
            val list: ArrayList<Any?>?
            if (persons == null) {
                list = null
            } else {
                val size = persons.size
                list = ArrayList(size)
                val iterator = persons.iterator()
                if (iterator.hasNext()) {
                    // Entries of this list cannot be cast to the expected type.
                    iterator.next()
                    throw ClassCastException()
                }
            }

            if (list != null) {
                if (people == null) {
                    people = list
                } else {
                    val size = list.size
                    val capacity = people.size + size
                    val merged = CompactSet<Any?>(capacity)
                    merged.addAll(list)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }

        // Each entry is cast to String and added as a person; a null or empty list adds none.
        if (people != null && !people.isEmpty()) {
            for (person in people as ArrayList<String>) {
                Api21Calls.addPerson(this.target as Notification.Builder, person)
            }
        }

        val invisibleActions = options.invisibleActions
        // Invisible actions go into the "android.car.EXTENSIONS" bundle under "invisible_actions",
        // with one bundle per action keyed by its index as a string: "0", "1" and so on.
        if (invisibleActions.size > 0) {
            // options.extras is created here because getBundle is called on it in the next step.
            if (options.extras == null) {
                options.extras = Bundle()
            }

            var carExtensions = options.extras.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }

            // This copy is taken before "invisible_actions" is added, then gets the same action
            // bundles, so options.extras and this handler's Bundle end up with separate
            // car-extension bundles holding one shared inner Bundle.
            val carExtensionsCopy = Bundle(carExtensions)
            val actionBundles = Bundle()

            for (index in 0 until invisibleActions.size) {
                val key: String = index.toString()
                val action = invisibleActions[index] as NotificationAction
                val actionBundle = Bundle()
                val icon: IconCompat? = action.icon()
                // An action without an icon is stored with icon value 0.
                actionBundle.putInt("icon", if (icon != null) icon.c() else 0)
                actionBundle.putCharSequence("title", action.title)
                actionBundle.putParcelable("actionIntent", action.actionIntent)
                val actionExtras: Bundle? = action.extras
                val extrasCopy: Bundle
                if (actionExtras != null) {
                    extrasCopy = Bundle(actionExtras)
                } else {
                    extrasCopy = Bundle()
                }

                extrasCopy.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies)
                actionBundle.putBundle("extras", extrasCopy)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface)
                actionBundle.putInt("semanticAction", 0)
                actionBundles.putBundle(key, actionBundle)
            }

            carExtensions.putBundle("invisible_actions", actionBundles)
            carExtensionsCopy.putBundle("invisible_actions", actionBundles)
            if (options.extras == null) {
                options.extras = Bundle()
            }

            // The car extensions are written back into options.extras before setExtras is called
            // below, so the builder receives them.
            options.extras.putBundle("android.car.EXTENSIONS", carExtensions)
            (this.extras as Bundle).putBundle("android.car.EXTENSIONS", carExtensionsCopy)
        }

        val sdkVersion: Int = Build.VERSION.SDK_INT
        (this.target as Notification.Builder).setExtras(options.extras)
        Api24Calls.setRemoteInputHistory(this.target as Notification.Builder, null)
        val contentView: RemoteViews? = options.contentView
        if (contentView != null) {
            Api24Calls.setCustomContentView(this.target as Notification.Builder, contentView)
        }

        val bigContentView: RemoteViews? = options.bigContentView
        if (bigContentView != null) {
            Api24Calls.setCustomBigContentView(this.target as Notification.Builder, bigContentView)
        }

        // These setters are gated on API 26 because they take effect only where notification
        // channels exist.
        if (sdkVersion >= 26) {
            Api26Calls.setBadgeIconType(this.target as Notification.Builder, 0)
            Api26Calls.setSettingsText(this.target as Notification.Builder, null)
            Api26Calls.setShortcutId(this.target as Notification.Builder, null)
            Api26Calls.setTimeoutAfter(this.target as Notification.Builder, 0L)
            Api26Calls.setGroupAlertBehavior(this.target as Notification.Builder, 0)
            // Colorized is applied only if the options mark it as set, so an unset value leaves
            // the builder's default in place.
            if (options.colorizedSet) {
                Api26Calls.setColorized(this.target as Notification.Builder, options.colorized)
            }

            // When a channel id is present, the sound, defaults, lights and vibration copied
            // earlier are cleared, so the channel's settings apply instead.
            if (!TextUtils.isEmpty(options.channelId)) {
                (this.target as Notification.Builder).setSound(null)
                    .setDefaults(0)
                    .setLights(0, 0, 0)
                    .setVibrate(null)
            }
        }

        if (sdkVersion >= 28) {
            val iterator = persons.iterator()
            if (iterator.hasNext()) {
                // Entries of this list cannot be cast to the expected type.
                iterator.next()
                throw ClassCastException()
            }
        }

        // Both calls exist only from API 29; the bubble metadata is cleared rather than copied.
        if (sdkVersion >= 29) {
            Api29Calls.setAllowSystemGeneratedContextualActions(this.target as Notification.Builder, options.allowSystemActions)
            Api29Calls.setBubbleMetadata(this.target as Notification.Builder, null)
        }
    }

    /**
     * target is the loader, source is the argument name (which may be null), extras is the visitor
     * that receives the final result, and owner starts as an empty list of collected values.
     */
    constructor(loader: PropertyAnnotationLoader, name: ClassId2?, visitor: l4_2?) : super() {
        this.kind = 1
        this.target = loader
        this.source = name
        this.extras = visitor
        this.owner = ArrayList<Any?>()
    }

    /**
     * Converts the raw value through the loader, using the argument name, and appends it; the list
     * order follows the order of the calls.
     */
    override fun collect(value: Any?) {
        val elements = this.owner as ArrayList<Any?>
        val loader = this.target as PropertyAnnotationLoader
        elements.add(PropertyAnnotationLoader.createArgumentValue(loader, this.source as ClassId2?, value))
    }

    /**
     * Kind 3 expects a LinearLayout in owner and every other kind expects a ConstraintLayout, so
     * an instance whose owner is not that view type fails at the cast.
     */
    override fun c(): View {
        val root: Any
        when (this.kind) {
            2 -> root = this.owner as ConstraintLayout
            3 -> root = this.owner as LinearLayout
            4 -> root = this.owner as ConstraintLayout
            else -> root = this.owner as ConstraintLayout
        }

        return root as View
    }

    /**
     * Runs every insert inside one transaction and reuses one compiled statement, binding each
     * item before it executes. The transaction is marked successful only after the whole list has
     * run, so an exception skips the mark while the finally blocks still release the statement and
     * finish the transaction. An empty list still opens and marks a transaction.
     */
    fun insertAll(list: List<*>) {
        val database: DatabaseBase = this.owner as StatisticsDatabase_Impl
        database.checkNotOnMainThread()
        database.startTransaction()
        try {
            val adapter = this.source as InsertionAdapter
            val statement: CompiledStatement = adapter.obtainStatement()
            try {
                for (item in list) {
                    adapter.bind(statement, item)
                    statement.execute()
                }
            } finally {
                adapter.releaseStatement(statement)
            }
            database.markTransactionSuccessful()
        } finally {
            database.finishTransaction()
        }
    }

    /**
     * Wraps the id and list into one lookup key and passes it to the memoized function that the
     * storage constructor put in extras; instances from other constructors fail the cast.
     */
    fun findClass(classId: b_2, typeParametersCount: List<*>): ClassInfo {
        val request = ClassLookupKey(classId, typeParametersCount)
        return (this.extras as CachedFunction).invoke(request) as ClassInfo
    }

    /**
     * Column indexes are looked up once, before the loop, and each row becomes a User; a NULL _id
     * becomes a null id. The list is sized to the cursor's row count, so an empty table returns an
     * empty list. The cursor is closed and the query released in finally, even when reading a row
     * throws.
     */
    fun loadUsers(): ArrayList<User> {
        val query: SqlQuery = SqlQuery.obtain(0, "SELECT * FROM user")
        val database: DatabaseBase = this.owner as StatisticsDatabase_Impl
        database.checkNotOnMainThread()
        val cursor: Cursor = tc.j_2.m(database, query, false)

        try {
            val idIndex: Int = tc.i_2.k(cursor, "_id")
            val uploadTimeIndex: Int = tc.i_2.k(cursor, "upload_time")
            val users = ArrayList<User>(cursor.count)

            while (cursor.moveToNext()) {
                val id: String?
                if (cursor.isNull(idIndex)) {
                    id = null
                } else {
                    id = cursor.getString(idIndex)
                }

                val uploadTime: Long = cursor.getLong(uploadTimeIndex)
                users.add(User(id, uploadTime))
            }

            return users
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Records an enum entry argument as a value built from the class id and the entry name,
     * appended in call order.
     */
    override fun recordProperty(classId: b_2?, name: ClassId2?) {
        (this.owner as ArrayList<Any?>).add(EnumEntryValue(classId, name))
    }

    /**
     * The upload time is bound to parameter 1 and the id to parameter 2, with a null id bound as
     * SQL NULL. The statement is bound before the transaction starts and is released only after
     * the transaction finishes, even on failure.
     */
    fun updateUploadTime(id: String?, uploadTime: Long) {
        val database: DatabaseBase = this.owner as StatisticsDatabase_Impl
        database.checkNotOnMainThread()
        val statementAdapter: SharedStatement = this.extras as StatementAdapter
        val statement: CompiledStatement = statementAdapter.obtainStatement()
        statement.bindLong(1, uploadTime)
        if (id == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, id)
        }

        database.startTransaction()
        try {
            statement.execute()
            database.markTransactionSuccessful()
        } finally {
            database.finishTransaction()
            statementAdapter.releaseStatement(statement)
        }
    }

    /**
     * The class literal is wrapped twice before it is stored, once in a holder and once in a
     * reference value.
     */
    override fun report(literal: ClassLiteral?) {
        (this.owner as ArrayList<Any?>).add(ClassReferenceValue(ClassLiteralHolder(literal)))
    }

    /**
     * Starts a nested annotation: it loads it through the loader with an empty source entry and a
     * fresh result list, and returns a visitor that holds this handler and that list.
     */
    override fun resolve(classId: b_2?): ViewHolderSupplier {
        val result = ArrayList<Any?>()
        val sourceElement: SourceEntry = SourceHolder.EMPTY
        val loaded: l4_2 = (this.target as PropertyAnnotationLoader).loadAnnotation(classId, sourceElement, result)
        return NestedAnnotationVisitor(loaded, this, result)
    }

    /**
     * Does nothing when the argument name is null. When the parameter lookup finds a parameter,
     * the collected elements become one typed list value stored under that name in the visitor's
     * map. Otherwise, for a container annotation's "value" argument, only AnnotationConstant
     * elements are kept and their annotations appended to the visitor's list; for elements [A1,
     * "x", A2], A1's and A2's annotations are added and "x" is dropped.
     */
    override fun resolveAnnotationArguments() {
        val elements = this.owner as ArrayList<*>
        val annotationVisitor = this.extras as l4_2
        val name = this.source as ClassId2?
        if (name != null) {
            val parameter: ParameterInfo? = c_2.l(name, annotationVisitor.e as ClassInfo)
            if (parameter != null) {
                val arguments = annotationVisitor.c as HashMap<Any?, Any?>
                // The values are copied into a compact list, so later additions to owner do not
                // change the stored argument.
                val values = ListUtils.toCompactList(elements)
                val type: TypeInfo = (parameter as ParameterInfoImpl).type
                arguments.put(name, TypedListValue(values, type))
            } else if ((annotationVisitor.d_3 as PropertyAnnotationLoader).isContainerAnnotation(annotationVisitor.f as b_2) &&
                name.stringValue() == "value"
            ) {
                val nested = ArrayList<AnnotationConstant>()
                // Elements of any other type are filtered out, so an argument that holds no
                // annotation constants adds nothing.
                for (element in elements) {
                    if (element is AnnotationConstant) {
                        nested.add(element)
                    }
                }

                for (constant in nested) {
                    val annotation = constant.annotation as AnnotationInfo
                    (annotationVisitor.g as MutableList<Any?>).add(annotation)
                }
            }
        }
    }
}
