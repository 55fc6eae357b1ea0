// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): only what this app calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * Picks one item per column from up to three linked columns: the second column lists
 * options2.get(first pick), the third options3.get(first pick).get(second pick); changing a
 * column sets the columns after it back to their first item.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int[] selected;
    private final Wheel wheel1, wheel2, wheel3;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        listener = builder.listener;
        selected = builder.selected;
        wheel1 = addColumn(() -> fill(0));
        wheel2 = addColumn(() -> fill(1));
        wheel3 = addColumn(() -> fill(2));
    }

    public void setPicker(List<? extends T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<? extends T> options1, List<? extends List<? extends T>> options2, List<? extends List<? extends List<? extends T>>> options3) {
        this.options2 = options2;
        this.options3 = options3;
        wheel1.setItems(options1, selected[0]);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(-1);
    }

    /** Refills the columns after column {@code from}; -1 (first fill) keeps the preselection. */
    private void fill(int from) {
        if (from < 1 && options2 != null) wheel2.setItems(options2.get(wheel1.index()), from < 0 ? selected[1] : 0);
        if (from < 2 && options3 != null) wheel3.setItems(options3.get(wheel1.index()).get(wheel2.index()), from < 0 ? selected[2] : 0);
    }

    @Override
    public void returnData() {
        listener.onOptionsSelect(wheel1.index(), wheel2.index(), wheel3.index(), null);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private final int[] selected = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        /** The picker always shows over the activity's content (callers pass false). */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        public Builder setSelectOptions(int option1) {
            return setSelectOptions(option1, 0, 0);
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selected[0] = option1;
            selected[1] = option2;
            selected[2] = option3;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
