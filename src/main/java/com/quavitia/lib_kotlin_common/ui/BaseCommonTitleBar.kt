/*
 * Provides a title bar with a back icon and a title text. The constructor inflates the layout,
 * checks that both views exist and wraps them in a binding. The back icon's clicks go to a
 * ClickDispatcher built around this bar. The getters and setters all work through the stored
 * binding.
 */
package com.quavitia.lib_kotlin_common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.splash.ClickDispatcher
import app.resource.layout.LayoutIds
import com.fenvaro.weather.R
import toolbar.AstrologyDao
import app.binding.util.findViewByIdRecursive

class BaseCommonTitleBar : LinearLayout {

    @JvmField
    val binding: AstrologyDao

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing false for attachToRoot returns the inflated root itself, which is then added by
        // hand.
        val inflate = LayoutInflater.from(context).inflate(
            LayoutIds.base_layout_common_title_bar,
            this,
            false
        )
        this.addView(inflate)
        // missingId tracks the ID being searched for, so the exception names the first view not
        // found. The title is searched for only once the back icon is found.
        var missingId = R.id.iv_back
        val ivBack = findViewByIdRecursive(missingId, inflate) as AppCompatImageView?
        val tvTitle = if (ivBack != null) {
            missingId = R.id.tv_title
            findViewByIdRecursive(missingId, inflate) as AppCompatTextView?
        } else {
            null
        }
        // Failing here stops the bar from being built with missing views. For example, if only
        // tv_title is absent, the message names that resource.
        if (ivBack == null || tvTitle == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    inflate.resources.getResourceName(missingId)
                )
            )
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        binding = AstrologyDao(inflate as ConstraintLayout, ivBack, tvTitle)
        ivBack.setOnClickListener(
            ClickDispatcher(this, 9)
        )
    }

    fun getIvBackIcon(): AppCompatImageView {
        return binding.backButton as AppCompatImageView
    }

    fun getTitleView(): AppCompatTextView {
        return binding.titleText as AppCompatTextView
    }

    fun setTitle(content: String?) {
        (binding.titleText as AppCompatTextView).text = content
    }

    /**
     * Uses TextView.setText(int); an ID with no matching string throws
     * Resources.NotFoundException.
     */
    fun setTitle(@StringRes contentResId: Int) {
        (binding.titleText as AppCompatTextView).setText(contentResId)
    }

    companion object {
        const val defaultStyle: Int = 0
    }
}
