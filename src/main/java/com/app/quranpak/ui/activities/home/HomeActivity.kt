package com.app.quranpak.ui.activities.home

import adloader.NativeAdLoader
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.home.listeners.HomeClickListener
import app.nativead.NativeAdBinder
import config.AdSettings
import androidx.fragment.app.FragmentOnBackPressedCallback
import e.q_2
import kotlin.jvm.internal.Ref
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

class HomeActivity : q_2() {

    /** The go-to dialog (HomeClickListener 4 builds it, 10 dismisses it). */
    var dialog: Dialog? = null

    /** Shown by back (the dispatcher's kind 1 callback); exit is code 8, cancel code 9. */
    lateinit var exitDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Each home view and its HomeClickListener code
        val buttons = arrayOf(
            R.id.purchase to 0, R.id.continue_reading to 1, R.id.juzz to 2, R.id.surah to 3,
            R.id.goto_surah to 4, R.id.bookmarks to 5, R.id.sajdahs to 6, R.id.quran_info to 7,
            R.id.menu_sajdahs to 11, R.id.menu_quran_info to 12, R.id.stop_signs to 13,
            R.id.rate to 14, R.id.website to 15, R.id.more_apps to 16, R.id.share to 17,
        )
        for ((id, code) in buttons) {
            findViewById<View>(id).setOnClickListener(HomeClickListener(this, code))
        }

        exitDialog = Dialog(this)
        exitDialog.setContentView(R.layout.dialog_exit)
        onBackPressedDispatcher.addCallback(this, FragmentOnBackPressedCallback(1, this))

        // Like every other ad path (HomeClickListener), no native ad once "remove ads" is bought.
        if (!AdSettings.noAds) {
            val container = findViewById<FrameLayout>(R.id.native_ad_container)
            NativeAdLoader.load(this, NativeAdBinder(null, container, Ref.ObjectRef(), this))
        }
    }
}
