package parcel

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
        0 -> ActivityResult.CREATOR.createFromParcel(parcel)
        // The served creators read the IntentSender, the fill-in Intent and two ints, and the
        // ActivityResult and ParcelImpl fields, through constructors that are not public.
        1 -> IntentSenderRequest.CREATOR.createFromParcel(parcel)

        // Five ints, read in field order first to fifth.
        2 -> GiftConfig().apply {
            firstValue = parcel.readInt()
            secondValue = parcel.readInt()
            thirdValue = parcel.readInt()
            fourthValue = parcel.readInt()
            fifthValue = parcel.readInt()
        }
        3 -> ParcelImpl.CREATOR.createFromParcel(parcel)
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
