package com.app.quranpak.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The image view that shows one page of the reader. */
class Touch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
