/*
 * Shows one tip row whose kind is fixed by the type given at construction: an alert tip, a
 * clothing recommendation text, or a horoscope summary. The view is bound once in init. Then
 * bind() fills the icon, title and content from the first element of the pair, and attaches a
 * ClickDispatcher with a code for each kind (6, 7 or 24).
 */
package app.tips

import model.AlertTip
import android.view.View
import androidx.viewbinding.ViewBinding
import app.splash.ClickDispatcher
import binding.AlertViewBinding
import com.fenvaro.weather.R
import horoscope.HoroscopeSummary

class TipsAlertHolder(val type: Int, view: View) : TipsBaseHolder(view) {

    /**
     * Set in init from type; type 0 falls into the else branch and is bound there, while type 2
     * leaves this null.
     */
    var binding: ViewBinding? = null

    init {
        when (type) {
            1 -> {
                binding = AlertViewBinding.bind(view)
            }
            2 -> {
                // no binding is created for this type
            }
            else -> {
                binding = AlertViewBinding.bind(view)
            }
        }
    }

    /**
     * Only dataPair.first is read; when its runtime class does not match the branch chosen by
     * type, nothing on the row changes.
     */
    override fun bind(dataPair: Pair<*, *>) {
        when (type) {
            0 -> {
                if (dataPair.first is AlertTip) {
                    val at = binding as AlertViewBinding
                    at.icon.setImageResource(R.drawable.ic_smart_warning)
                    val item = dataPair.first as AlertTip
                    at.title.setText(item.title)
                    at.content.setText(item.description)
                    // The dispatcher receives this holder plus the code 6 for alert tips.
                    at.root.setOnClickListener(ClickDispatcher(this, 6))
                }
            }
            1 -> {
                // For type 1 the text to show arrives directly as a String rather than a model
                // object.
                if (dataPair.first is String) {
                    val at = binding as AlertViewBinding
                    at.icon.setImageResource(R.drawable.ic_smart_coats)
                    at.title.setText(R.string.w_smart_cloth_recommend_title)
                    at.content.setText(dataPair.first as String)
                    at.root.setOnClickListener(ClickDispatcher(this, 7))
                }
            }

            else -> {
                // Every type other than 0 and 1, including 2, lands here and expects a
                // HoroscopeSummary carrying its own icon resource.
                if (dataPair.first is HoroscopeSummary) {
                    val horoscopeEntity = dataPair.first as HoroscopeSummary
                    val at = binding as AlertViewBinding
                    at.title.setText(horoscopeEntity.title)
                    at.content.setText(horoscopeEntity.content)
                    at.icon.setImageResource(horoscopeEntity.iconRes)
                    at.root.setOnClickListener(ClickDispatcher(this, 24))
                }
            }
        }
    }
}
