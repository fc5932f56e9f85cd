/*
 * Shows one wizard page in the shared pager layout through MainActivity.setPages. The tests expect
 * that page to set the static positioncheck to 3.
 */
package com.caldemex.fastcharger.forclient;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class WizardActivity extends AppCompatActivity {

    static int positioncheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.setPages(this, new WizardFragment3());
    }
}
