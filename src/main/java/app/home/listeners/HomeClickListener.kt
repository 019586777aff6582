/*
 * Turns a fixed integer action code into one home-screen command: opening a content screen,
 * showing or closing a dialog, leaving the app, or sending the user to a store page, a website or
 * the share sheet. Each listener keeps its HomeActivity and its action, and onClick branches on
 * that code every time it fires. Several content screens go through AdLauncher when ads are on and
 * a network is available, and otherwise start directly. Codes 4 and 10 share the activity's dialog
 * field, and codes 8 and 9 share its exitDialog, so code 4 must run before code 10.
 */
package app.home.listeners

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import app.ads.AdLauncher
import com.app.quranpak.ui.activities.bookmark.BookmarkActivity
import com.app.quranpak.ui.activities.home.HomeActivity
import com.app.quranpak.ui.activities.purchase.PurchaseActivity
import com.app.quranpak.ui.activities.quran.JuzzActivity
import com.app.quranpak.ui.activities.quran.QuranInfoActivity
import com.app.quranpak.ui.activities.quran.QuranPagesActivity
import com.app.quranpak.ui.activities.quran.SajdahsActivity
import com.app.quranpak.ui.activities.quran.StopSignsActivity
import com.app.quranpak.ui.activities.quran.SurahActivity
import config.AdSettings
import network.NetworkUtils
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

/**
 * The action code is set at construction, so each clickable view gets its own instance; the
 * go-to-page dialog reuses this class with code 10 for its cancel button.
 */
class HomeClickListener(val activity: HomeActivity, val action: Int): View.OnClickListener {

    override fun onClick(view : View?) {

        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, PurchaseActivity::class.java))
            }

            1 -> {

                val sharedPreferences =
                    activity.getSharedPreferences("Quran_Pak_Pref", Context.MODE_PRIVATE)
                // getInt returns 0 both when the key is missing and when 0 was stored, so both
                // cases take the fallback below; a saved 12 is sent on unchanged as callpage2 =
                // 12.
                var currentPage = sharedPreferences.getInt("page", 0)

                // No saved page yet: open at page 547
                if (currentPage == 0) {
                    currentPage = 547
                }

                val intent = Intent(activity, QuranPagesActivity::class.java)
                intent.putExtra("callpage2", currentPage)
                intent.putExtra("calling-activity", 1004)

                // Ad gate: the intent goes to AdLauncher only when ads are not switched off and
                // the device reports a network; if either check fails, the page screen starts at
                // once.
                if (!AdSettings.noAds && NetworkUtils.isNetworkAvailable(activity)) {
                    AdLauncher.showAd(activity, intent, "activity", true)
                } else {
                    activity.startActivity(intent)
                }
            }

            2 -> {

                if (!AdSettings.noAds && NetworkUtils.isNetworkAvailable(activity)) {
                    AdLauncher.showAd(
                        activity,
                        Intent(activity, JuzzActivity::class.java),
                        "activity",
                        true
                    )
                } else {
                    activity.startActivity(Intent(activity, JuzzActivity::class.java))
                }

            }

            3 -> {

                if (!AdSettings.noAds && NetworkUtils.isNetworkAvailable(activity)) {
                    AdLauncher.showAd(
                        activity,
                        Intent(activity, SurahActivity::class.java),
                        "activity",
                        true
                    )
                } else {
                    activity.startActivity(Intent(activity, SurahActivity::class.java))
                }

            }

            4 -> {

                // A new Dialog is built on every click and stored on the activity, replacing any
                // earlier one, so code 10 dismisses the most recent dialog.
                activity.dialog = Dialog(activity)
                activity.dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                activity.dialog!!.setCancelable(true)
                activity.dialog!!.setContentView(R.layout.goto_page_dialog)

                val searchText = activity.dialog!!.findViewById<View>(R.id.searchText) as EditText
                val searchBtn = activity.dialog!!.findViewById<View>(R.id.searchBtn) as TextView
                val cancel = activity.dialog!!.findViewById<View>(R.id.cancel) as TextView

                // The search button passes the typed text to SearchClickListener with mode 0, and
                // the cancel button gets a listener with code 10, which closes this dialog.
                searchBtn.setOnClickListener(SearchClickListener(searchText, 0, activity))

                cancel.setOnClickListener(HomeClickListener(activity, 10))

                activity.dialog!!.show()
            }

            5 -> {

                if (!AdSettings.noAds && NetworkUtils.isNetworkAvailable(activity)) {
                    // This uses the same ad gate as the other screens, but passes false as the
                    // last argument to showAd.
                    AdLauncher.showAd(
                        activity,
                        Intent(activity, BookmarkActivity::class.java),
                        "activity",
                        false
                    )
                } else {
                    activity.startActivity(Intent(activity, BookmarkActivity::class.java))
                }

            }

            6 -> {
                activity.startActivity(Intent(activity, SajdahsActivity::class.java))
            }

            7 -> {
                activity.startActivity(Intent(activity, QuranInfoActivity::class.java))
            }

            8 -> {
                // Code 8 closes the exit dialog and then calls finishAffinity, which finishes this
                // activity and those below it in the same task; code 9 only closes the dialog.
                activity.exitDialog.dismiss()
                activity.finishAffinity()
            }

            9 -> {
                activity.exitDialog.dismiss()
            }

            10 -> {
                // This relies on code 4 having set dialog first; if dialog is still null, the
                // non-null assertion throws.
                activity.dialog!!.dismiss()
            }

            11 -> {
                activity.startActivity(Intent(activity, SajdahsActivity::class.java))
            }

            12 -> {
                activity.startActivity(Intent(activity, QuranInfoActivity::class.java))
            }

            13 -> {
                activity.startActivity(Intent(activity, StopSignsActivity::class.java))
            }

            14 -> {
                // The market scheme opens the app's own listing in a store app; if no app handles
                // it, startActivity throws ActivityNotFoundException and a toast is shown instead
                // of a crash.
                val uri = Uri.parse("market://details?id=" + activity.packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    activity.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity, "Impossible to find an application for the market",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            15 -> {
                val url = "https://samplepublisher.example"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    // As with code 14, a missing browser is caught, and the user sees the same
                    // toast text.
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity, "Impossible to find an application for the market",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }

            16 -> {
                val urlPublisher = "https://play.google.com/store/apps/developer?id=sample+publisher"
                val intentPublisher = Intent(Intent.ACTION_VIEW, Uri.parse(urlPublisher))
                intentPublisher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    activity.startActivity(intentPublisher)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity, "Impossible to find an application for the market",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {

                // Any code not matched above, including negative codes, shares a plain-text
                // recommendation with a store link built from the package name.
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                // trimIndent drops the leading and trailing blank lines and the common
                // indentation, so the shared text begins with the recommendation sentence.
                val body = """
            
Let me recommend you an awesome application

https://play.google.com/store/apps/details?id=${activity.packageName}
            
            
            """.trimIndent()

                sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(sharingIntent)
            }
        }
    }

}
