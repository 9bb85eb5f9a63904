/*
 * Stand-in for me.relex's CircleIndicator, which no reachable registry serves: a row of dots,
 * one per page of the pager's adapter, with the current page's dot selected.
 */
package me.relex.circleindicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CircleIndicator extends LinearLayout {

    private static final ColorStateList DOT_COLORS = new ColorStateList(
            new int[][] {{android.R.attr.state_selected}, {}},
            new int[] {0xFF1F6FC5, 0xFFB0B0B0});

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        // 6dp dots 10dp apart: the 25 pages of the numerical maps fit a 320dp screen.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(DOT_COLORS);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 3, 0, size / 3, 0);
            addView(view, params);
        }
        select(viewPager.getCurrentItem());
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
