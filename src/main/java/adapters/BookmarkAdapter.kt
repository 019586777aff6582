/*
 * Builds each bookmark row from the shared companion list azkarList, which must be assigned, like
 * activity, before the first getView call. A recycled row is reused through the Holder kept in its
 * tag; the row shows the item's text and serial and gets a DeleteClickListener holding its
 * position.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import models.AzkarItem
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

class BookmarkAdapter(
    context: Context,
    resource: Int,
    azkarList: List<AzkarItem>
) : ArrayAdapter<AzkarItem>(context, resource, azkarList) {

    var currentItem: AzkarItem? = null
    lateinit var activity: Activity
    var position = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Resolves to the companion list, not the constructor parameter, so that list decides what
        // each row shows.
        currentItem = azkarList[position]

        val holder: Holder
        val view: View

        if (convertView == null) {
            holder = Holder()
            view = inflater.inflate(R.layout.bookmark_content, parent, false)
            view.tag = holder
        } else {
            holder = convertView.tag as Holder
            view = convertView
        }

        this.position = position
        holder.delete = view.findViewById(R.id.delete)
        holder.text = view.findViewById(R.id.tv_row)
        holder.serial = view.findViewById(R.id.tv_serial) // Initialize the serial TextView


        holder.text!!.text = "${currentItem!!.text}"
        // A serial of 5 shows as "5.".
        holder.serial!!.text = "${currentItem!!.serial}."
        holder.delete!!.tag = this.position
        holder.delete!!.setOnClickListener(DeleteClickListener(this, position))

        return view
    }

    class Holder {
        var delete: View? = null
        var text: TextView? = null
        var serial: TextView? = null
    }

    companion object {
        /**
         * The delete listener casts this list to ArrayList and removes from it, so it must be
         * mutable.
         */
        lateinit var azkarList: List<AzkarItem?>
    }
}
