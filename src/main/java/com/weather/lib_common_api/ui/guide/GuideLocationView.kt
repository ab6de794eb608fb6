/*
 * Guide view for setting a location: it inflates its layout, checks seven required children and
 * shows a three-step location state. The constructor checks each id in turn, and the thrown
 * exception names the first one missing; add_location_tv and space_center are only checked, not
 * kept. updateState switches the button, animation and tip text, and goNext leaves the hosting
 * activity for MainActivity.
 */
package com.weather.lib_common_api.ui.guide

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.x_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.fenvaro.weather8.ui.parts.main.MainActivity
import android.view.View
import app.guide.LocationBaseActivity
import com.fenvaro.weather.R

class GuideLocationView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    val binding: x_2
    @JvmField
    val locationMode = 1;
    val permissionMode = 2;
    val skipMode = 3;
    /**
     * Last value passed to updateState, starting at STATE_IDLE.
     */
    var state = STATE_IDLE
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_base_guide_location_layout, this, false)
        addView(view)
        // The root must be a ConstraintLayout, or this cast throws before any lookup.
        val layout = view as ConstraintLayout
        // id of the view being looked up, reported when it is missing
        var missingId = R.id.add_location_tv
        var found: x_2? = null
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
            missingId = R.id.allow_location_btn
            val allowLocationBtn = ViewBindings.findChildViewById<CardView>(view, missingId)
            if (allowLocationBtn != null) {
                missingId = R.id.locating_anim_view
                val locatingAnimView = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId)
                if (locatingAnimView != null) {
                    missingId = R.id.location_tips_tv
                    val locationTipsTv = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                    if (locationTipsTv != null) {
                        missingId = R.id.request_location_iv
                        val requestLocationIv = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                        if (requestLocationIv != null) {
                            missingId = R.id.skip_btn
                            val skipBtn = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (skipBtn != null) {
                                missingId = R.id.space_center
                                if (ViewBindings.findChildViewById<Space>(view, missingId) != null) {
                                    // Built only when every lookup above succeeded; otherwise
                                    // found stays null and the throw below fires.
                                    found = x_2(
                                        layout,
                                        allowLocationBtn,
                                        locatingAnimView,
                                        locationTipsTv,
                                        requestLocationIv,
                                        skipBtn,
                                        5
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        binding = found
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
     
    fun goNext(pageFlag: Int) {
        // Requires the context to be a LocationBaseActivity; any other host throws
        // ClassCastException.
        val locationActivity = context as LocationBaseActivity
        val intent = Intent(locationActivity, MainActivity::class.java)
        // pageFlag is forwarded to MainActivity under the ACTION_NEXT extra.
        intent.putExtra("ACTION_NEXT", pageFlag)
        locationActivity.startActivity(intent)
        // Finishing removes the guide from the back stack; passing 0, 0 afterwards turns off the
        // switch animation.
        locationActivity.finish()
        locationActivity.overridePendingTransition(0, 0)
    }

    /**
     * Shows a step of the location request: STATE_IDLE the allow button, STATE_LOCATING the
     * locating animation, STATE_SUCCESS the found state.
     */
    fun updateState(newState: Int) {
        state = newState
        val allowButton = binding.c as View
        val animation = binding.d_3 as LottieAnimationView
        val tips = binding.e as AppCompatTextView
        when (newState) {
            STATE_LOCATING -> {
                allowButton.visibility = View.GONE
                animation.visibility = View.VISIBLE
                animation.playAnimation()
                tips.setText(R.string.co_locating)
            }
            // Success stops the animation but keeps the visibility that locating set, so the
            // stopped animation stays shown and the button stays hidden.
            STATE_SUCCESS -> {
                animation.cancelAnimation()
                tips.setText(R.string.co_locating_success)
            }
            else -> {
                animation.cancelAnimation()
                animation.visibility = View.GONE
                allowButton.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Values handled by updateState; any other value behaves like STATE_IDLE.
         */
        const val STATE_IDLE = 0
        const val STATE_LOCATING = 1
        const val STATE_SUCCESS = 2
    }
}
