package adapters

import android.view.View
import models.AzkarItem
import provider.DatabaseProvider

class DeleteClickListener(
    val adapter: BookmarkAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Throws if getDatabase returns null.
        val db = DatabaseProvider.getDatabase(adapter.activity)!!
        val dao = db.bookmarkDao()

        dao?.delete(BookmarkAdapter.azkarList[position]!!.serial)  // Delete from DB using serial

        // You can fetch the position from the view tag
        val rowPosition = v.tag as Int
        // The tag holds the row position that getView stored on the delete button; the list
        // removal below uses it.
        adapter.position = rowPosition

        // Remove the item from the list
        (BookmarkAdapter.azkarList as ArrayList<AzkarItem?>).removeAt(adapter.position)

        // Notify the adapter that the data set has changed
        adapter.notifyDataSetChanged()
    }
}
