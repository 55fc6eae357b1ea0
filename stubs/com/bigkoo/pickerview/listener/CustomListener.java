// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the caller's own picker layout once it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
