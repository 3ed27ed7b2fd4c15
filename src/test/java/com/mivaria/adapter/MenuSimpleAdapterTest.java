/*
 * Checks that MenuSimpleAdapter turns four names into one row each, with the matching text and
 * icon. The adapter is put into a ListView, and the list is forced to measure and lay out so that
 * real row views exist as its children.
 */
package com.mivaria.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaria.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuSimpleAdapterTest {

    @Test
    public void eachRowShowsTheNameAndIconAtItsPosition() {
        // Names and icons pair up by index; only the names reach the adapter, so it must supply
        // the icons itself, in this order.
        String[] names = {"Dish TV", "Share", "Rate us", "Privacy policy"};
        int[] icons = {R.drawable.ic_dish_tv, R.drawable.share, R.drawable.ic_rate_us, R.drawable.ic_privacy_policy};
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        listView.setAdapter(new MenuSimpleAdapter(listView.getContext(), names));
        // A ListView creates no child rows until it is measured and laid out; an exact 480 by 1600
        // area lets all four rows fit, so the child count equals names.length.
        listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        listView.layout(0, 0, 480, 1600);

        assertEquals(names.length, listView.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = listView.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.rowText)).getText().toString());
            ImageView icon = row.findViewById(R.id.ivImageIcon);
            // Compares the resource id each icon drawable was loaded from.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}
