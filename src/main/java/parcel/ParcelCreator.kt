package parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import net.fenvaro.android.xmlparser.gift.GiftConfig

// kind selects which Parcelable type this creator builds
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Each branch reads fields in the order the matching writer wrote them; reordering any read
     * shifts every later value.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ActivityResult(parcel)
        // The IntentSender must be present (`!!` throws otherwise); the fill-in Intent may be
        // null, followed by two ints.
        1 -> IntentSenderRequest(
            parcel.readParcelable(IntentSender::class.java.classLoader)!!,
            parcel.readParcelable(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )

        // Five ints, read in field order first to fifth.
        2 -> GiftConfig().apply {
            firstValue = parcel.readInt()
            secondValue = parcel.readInt()
            thirdValue = parcel.readInt()
            fourthValue = parcel.readInt()
            fifthValue = parcel.readInt()
        }
        3 -> ParcelImpl(parcel)
        else -> WrappedParcelable(parcel)
    }

    /**
     * The array type must match the kind so typed array casts by callers succeed.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<ActivityResult>(size)
        1 -> arrayOfNulls<IntentSenderRequest>(size)
        2 -> arrayOfNulls<GiftConfig>(size)
        3 -> arrayOfNulls<ParcelImpl>(size)
        else -> arrayOfNulls<WrappedParcelable>(size)
    }
}
