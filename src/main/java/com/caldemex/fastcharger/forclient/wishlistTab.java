/*
 * List fragment that shows the installed applications lacking the system flag, excluding one named
 * package, through ListAdapterRunning, and retitles the action bar when it becomes the visible
 * tab.
 */
package com.caldemex.fastcharger.forclient;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.SwingRightInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

public class wishlistTab extends ListFragment {

    private BaseAdapter mAdapter;
    private AnimationAdapter mAnimAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final List<ApplicationInfo> packages = new ArrayList<ApplicationInfo>();
        List<ApplicationInfo> installedApps = getActivity().getPackageManager().getInstalledApplications(0);

        // Collect the non-system apps, leaving out the companion close-app package
        for (final ApplicationInfo appInfo : installedApps ) {

                // FLAG_SYSTEM is bit 0, so the masked value is 0 or 1 and this keeps only apps
                // without the flag.
                if ((appInfo.flags & (ApplicationInfo.FLAG_SYSTEM)) != 1) {

                        if(!appInfo.packageName.equals("com.appmaker.closeapp.ca")){
                            packages.add(appInfo);
                        }

            }
        }

        // The package list is read once here; apps installed later appear only when the fragment
        // is created again.
        setListAdapter(new ListAdapterRunning(getActivity(),packages));

        super.onCreate(savedInstanceState);
    }

    private void setRightAdapter() {
        // The instanceof check wraps mAdapter only once, so repeated calls leave the existing
        // animation adapter in place.
        if (!(mAnimAdapter instanceof SwingRightInAnimationAdapter)) {
            mAnimAdapter = new SwingRightInAnimationAdapter(mAdapter);
            mAnimAdapter.setAbsListView(getListView());
            getListView().setAdapter(mAnimAdapter);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the visible transition sets the title; nothing restores it when the tab is hidden.
        if (isVisibleToUser) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Release Apps");
        }
    }

}
