// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): one column of a picker.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** A single-choice list of the column's items; tapping one picks it. */
class Wheel extends ListView {

    Wheel(Context context, final Runnable onPick) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> onPick.run());
    }

    void setItems(List<?> items, int selected) {
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_single_choice, new ArrayList<Object>(items)));
        selected = Math.min(selected, items.size() - 1);
        if (selected >= 0) {
            setItemChecked(selected, true);
            setSelection(selected);
        }
    }

    int index() {
        return Math.max(0, getCheckedItemPosition());
    }
}
