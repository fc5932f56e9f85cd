/*
 * Wizard page fragment that inflates wizard_fragment3, finishes the hosting activity when the hide
 * image is tapped, and writes 3 into the static WizardActivity.positioncheck whenever the pager
 * reports this page visible.
 */
package com.caldemex.fastcharger.forclient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class WizardFragment3 extends Fragment {

    ImageView hide;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater
                .inflate(R.layout.wizard_fragment3, container, false);

        hide=(ImageView)rootView.findViewById(R.id.hide);

        hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the hosting activity as a whole rather than moving to another page.
                getActivity().finish();
            }
        });



        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only the visible transition writes the value; becoming hidden leaves whatever another
        // page stored.
        if (isVisibleToUser) {


            WizardActivity.positioncheck = 3;

        }
    }
}
