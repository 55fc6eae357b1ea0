/*
 * Declares a popup window type that adds nothing to PopupWindow.
 */
package widget

import android.widget.PopupWindow

class SkuViewPopup : PopupWindow()
