/*
 * Shows a buy button that starts a purchase of "remove_ads" through BillingClient.launchPurchase
 * and writes the outcome into the status text.
 */
package com.app.quranpak.ui.activities.purchase

import android.os.Bundle
import android.view.View
import android.widget.TextView
import billing.BillingClient
import config.AdSettings
import e.q_2
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/** "Remove ads": buys through the billing client; a paid answer turns ads off. */
class PurchaseActivity : q_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
        val status = findViewById<TextView>(R.id.purchase_status)
        findViewById<View>(R.id.buy).setOnClickListener {
            // Only a paid answer sets AdSettings.noAds. An unpaid answer leaves it as it was, so a
            // purchase made earlier is not undone here.
            BillingClient.launchPurchase(this, "remove_ads") { paid ->
                if (paid) AdSettings.noAds = true
                status.setText(if (paid) R.string.purchase_done else R.string.purchase_not_done)
            }
        }
    }
}
