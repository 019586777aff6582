package app.home.listeners

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.app.quranpak.ui.activities.home.HomeActivity
import com.app.quranpak.ui.activities.quran.QuranPagesActivity

/**
 * The go-to dialog's search button: opens the reader at the typed surah number (1..114).
 */
class SearchClickListener(val searchText: EditText, val action: Int, val activity: HomeActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val surah = searchText.text.toString().trim().toIntOrNull()
        if (surah == null || surah !in 1..114) {
            Toast.makeText(activity, "Enter a surah number from 1 to 114", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(activity, QuranPagesActivity::class.java)
        // The reader looks the surah up in its pageStarts table at gopage - 1.
        intent.putExtra("gopage", surah.toString())
        intent.putExtra("calling-activity", 1002)
        activity.dialog?.dismiss()
        activity.startActivity(intent)
    }
}
