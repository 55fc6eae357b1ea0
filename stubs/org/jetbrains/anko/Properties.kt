// Stand-in for Anko (org.jetbrains.anko): only what this app calls.
package org.jetbrains.anko

import android.widget.TextView

/** The text colour of a TextView as a property. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
