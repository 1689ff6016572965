/*
 * Success panel listing transfer options. At construction it inflates its layout under a contrast
 * or default theme overlay, asking the hosting BaseActivity or, failing that, an injected use case
 * whether contrast is on. setItems shows the panel, hides the support action bar and fills the
 * list. The default button click hides the panel and shows the action bar again, unless
 * setOnButtonClick replaces it. setupStatusBar lays content out behind the status bar.
 */
package com.teldelix.widgets.components.success

import app.accessibility.IsContrastEnabled
import app.actions.ui.ActionAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import app.banking.model.Result
import org.koin.core.KoinComponent
import org.koin.core.inject
import app.resources.LayoutRes
import resources.ResourceIds
import resources.StyleRes
import app.options.TransferOption
import usecases.UseCase

class SuccessView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Null when the context is not an AppCompatActivity, and the action bar calls then do nothing.
     */
    private val activity = context as? AppCompatActivity
    private val viewModel by inject<IsContrastEnabled>()

    init {
        if (activity is BaseActivity<*, *, *>) {
            inflate(ContextThemeWrapper(context, if (activity.isContrast()) StyleRes.ThemeOverlay_Contrast else StyleRes.ThemeOverlay_Default), LayoutRes.successView, this@SuccessView)
        } else {
            // Blocks the constructing thread until the use case returns, and any non-Success
            // result counts as contrast off.
            runBlocking {
                viewModel.run(UseCase.UseCaseEmpty()).let {
                    val isContrast = if (it is Result.Success) {
                        it.data
                    } else false

                    inflate(ContextThemeWrapper(context, if (isContrast) StyleRes.ThemeOverlay_Contrast else StyleRes.ThemeOverlay_Default), LayoutRes.successView, this@SuccessView)
                }
            }
        }

        // A view keeps only one click listener, so setOnButtonClick drops this hide-and-restore
        // behavior.
        findViewById<MaterialButton>(ResourceIds.successButton).setOnClickListener {
            this.visibility = GONE
            toggleActionBar(true)
        }
    }

    private fun setWindowFlag(activity: Activity) {
        val win = activity.window
        val winParams = win.attributes
        // Clears only the translucent-status bit and keeps the other window flags.
        winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        win.attributes = winParams
    }

    fun setOnButtonClick(action: () -> Unit) {
        findViewById<MaterialButton>(ResourceIds.successButton).setOnClickListener { action() }
    }

    fun setItems(list: List<TransferOption>) {
        toggleActionBar(false)
        visibility = VISIBLE

        // A new layout manager and adapter are set on each call, replacing any earlier list.
        findViewById<RecyclerView>(ResourceIds.successList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ActionAdapter(list)
        }
    }

    private fun toggleActionBar(visible: Boolean) {
        activity?.let {
            if (visible) it.supportActionBar?.show()
            else it.supportActionBar?.hide()
        }
    }

    /**
     * Needs an Activity host, since the cast fails when activity is null. On API 23 and above the
     * flags are replaced to add light status and navigation bars, and the status bar turns white.
     */
    fun setupStatusBar() {
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setWindowFlag(activity as Activity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            activity.window?.statusBarColor = Color.WHITE
        }
    }
}
