/*
 * Entry activity that shows two swipeable tabs, wurfelTab first and wishlistTab second. setPages
 * is shared, so WizardActivity uses the same pager layout to show its own fragments.
 */
package com.caldemex.fastcharger.forclient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPages(this, new wurfelTab(), new wishlistTab());
    }

    /**
     * Page order follows argument order, and getCount is the array length, so positions run from 0
     * to pages.length - 1. Each position returns the caller's single fragment instance.
     */
    static void setPages(AppCompatActivity activity, final Fragment... pages) {
        activity.setContentView(R.layout.pager);
        ((ViewPager) activity.findViewById(R.id.pager)).setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }
}
