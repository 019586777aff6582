/*
 * Checks the remove-ads purchase screen against a billing client whose answer the test chooses.
 * Pressing buy, then idling the main looper, lets the answer arrive and the status text update. An
 * unpaid answer leaves ads on, a paid one sets AdSettings.noAds, and a home screen created
 * afterwards queues no native ad request.
 */
package com.app.quranpak.ui.activities.purchase

import adloader.NativeAdLoader
import android.os.Looper
import android.view.View
import android.widget.TextView
import billing.BillingClient
import com.app.quranpak.ui.activities.home.HomeActivity
import config.AdSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {

    @After
    fun tearDown() {
        // The paid answer and the ads flag are shared, so both go back to their defaults after
        // each test.
        BillingClient.answerPaid(false)
        AdSettings.noAds = false
    }

    private fun buy(): String {
        val purchase = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        purchase.findViewById<View>(R.id.buy).performClick()
        // The billing answer is handled on the main looper, so it is idled before the status is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return purchase.findViewById<TextView>(R.id.purchase_status).text.toString()
    }

    @Test
    fun unpaidAnswerKeepsAdsOn() {
        assertEquals("Purchase not completed: ads stay on.", buy())
        assertFalse(AdSettings.noAds)
    }

    @Test
    fun paidAnswerTurnsAdsOff() {
        BillingClient.answerPaid(true)
        assertEquals("Ads removed. Thank you!", buy())
        assertTrue(AdSettings.noAds)

        // Home then asks for no native ad.
        NativeAdLoader.pending.clear()
        // With ads removed, creating home adds no pending native ad request.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertTrue(NativeAdLoader.pending.isEmpty())
    }
}
