package adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import quran.alquran.holyquran.quranpak.quranoffline.readquran.offline.quranmajeed.R

// MultiTypeAdapter extends ArrayAdapter to handle different types of content
class MultiTypeAdapter private constructor(
    private val activity: Activity, // Activity context for inflating views
    private val itemNames: Array<String>, // Array of names for the items
    private val itemTypes: Array<String>, // Array of types for the items
    private val imageIds: Array<Int>, // Array of image resource IDs for the icons
    private val surahNumbers: Array<*>, // Array of surah numbers
    private val layoutType: Int, // Layout type to determine which layout to inflate
    layoutRes: Int // Layout resource passed to the ArrayAdapter
) : ArrayAdapter<String>(activity, layoutRes, itemNames) {

    // Reference to the TextView for displaying surah numbers
    private var numberView: TextView? = null

    // Secondary constructor for handling sajdah and surah types
    constructor(
        activity: Activity,
        itemNames: Array<String>,
        itemTypes: Array<String>,
        imageIds: Array<Int>,
        surahNumbers: Array<Int>,
        layoutType: Int
    ) : this(
        activity, itemNames, itemTypes, imageIds, surahNumbers, layoutType,
        if (layoutType == 1) R.layout.surah_content else R.layout.sajdahs_content // Determine layout based on layoutType
    )

    // Tertiary constructor for handling juzz type
    constructor(
        activity: Activity,
        itemNames: Array<String>,
        itemTypes: Array<String>,
        surahNumbers: Array<String>,
        imageIds: Array<Int>
    ) : this(
        activity, itemNames, itemTypes, imageIds, surahNumbers, 2, R.layout.juzz_content // Use juzz layout
    )

    // Override getView to customize the view for each item in the adapter
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Choose the layout by the adapter's layout type
        return when (layoutType) {
            // Every branch inflates a new view and ignores convertView, so rows are never
            // recycled.
            0 -> {
                // With a null root the view gets no parent layout params, and attachToRoot has no
                // effect.
                val myView = activity.layoutInflater.inflate(R.layout.sajdahs_content, null, true)
                val titleText: TextView = myView.findViewById(R.id.text)
                val icon: TextView = myView.findViewById(R.id.type)
                val imageView: ImageView = myView.findViewById(R.id.icon)
                // numberView is overwritten on every getView call, so it only refers to the most
                // recently built row.
                numberView = myView.findViewById(R.id.SurahNumber)

                // Set the title, type, and icon for the current item
                titleText.text = itemNames[position]
                // getCount comes from itemNames, so itemTypes, imageIds and surahNumbers must be
                // at least as long, or indexing throws.
                icon.text = itemTypes[position]
                imageView.setImageResource(imageIds[position])
                // surahNumbers is Array<*>, so it can take both the Int arrays (sajdah, surah) and
                // the String array (juzz), and toString covers either.
                numberView!!.text = surahNumbers[position].toString()

                myView // Return the inflated view
            }
            1 -> {
                val myView = activity.layoutInflater.inflate(R.layout.surah_content, null, true)
                val titleText: TextView = myView.findViewById(R.id.text)
                val type: TextView = myView.findViewById(R.id.type)
                val typeIcon: ImageView = myView.findViewById(R.id.iconType)
                val madniImageView: ImageView = myView.findViewById(R.id.icon)
                numberView = myView.findViewById(R.id.SurahNumber)

                // Set the title, type, and icon for the current item
                titleText.text = itemNames[position]
                type.text = itemTypes[position]
                madniImageView.setImageResource(imageIds[position])
                numberView!!.text = surahNumbers[position].toString()

                // Positions whose type icon shows the madni drawable
                when (position) {
                    // Positions are zero-based. Only the listed positions change the type icon,
                    // and other rows keep the layout's default image. Each call inflates a fresh
                    // view, so no reset is needed.
                    1, 2, 3, 4, 7, 8, 12, 21, 23, 32, 54, 75, 97, 109, 46, 47, 48, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65 -> {
                        typeIcon.setImageResource(R.drawable.madni) // Show madni icon
                    }
                }
                myView // Return the inflated surah view
            }
            else -> {
                val myView = activity.layoutInflater.inflate(R.layout.juzz_content, null, true)
                val romanNumber: TextView = myView.findViewById(R.id.text)
                val nameIcon: TextView = myView.findViewById(R.id.icon)
                val numberTextView: TextView = myView.findViewById(R.id.number)
                numberView = myView.findViewById(R.id.parahNumber)

                // Set the name, type and number texts for the current item
                romanNumber.text = itemNames[position]
                nameIcon.text = itemTypes[position]
                numberTextView.text = surahNumbers[position].toString()
                // In the juzz layout imageIds holds parah numbers, printed as text rather than
                // used as drawables.
                numberView!!.text = imageIds[position].toString() // Set parah number

                myView // Return the inflated juzz view
            }
        }
    }
}
