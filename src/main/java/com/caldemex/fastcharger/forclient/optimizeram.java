/*
 * Activity that draws gauges from random figures: an apps value and a ram value animate two
 * DecoView arcs and their labels, and together with random cache and junk values fill a four-arc
 * ArcProgressStackView. onCreate picks the two shared figures first, since both startprocess and
 * init read them. When the stack animation ends, a 2 second delay passes before an interstitial ad
 * is requested, and the ad is shown once it reports loaded.
 */
package com.caldemex.fastcharger.forclient;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.gigamole.library.ArcProgressStackView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.Random;

public class optimizeram extends Activity {

    ArcProgressStackView apsv;
    private int mSeries1Index2;
    PackageManager packageManager;
    TextView runningapps,ramusage;
    int apps,ram;
    private View mWrapperAnimation;
    private PublisherInterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.optimizeram);

        Random rnd = new Random();
        // nextInt(13) yields 0 to 12, so apps lies in 8..20; ram below lies in 40..50 the same
        // way.
        apps = rnd.nextInt(13)+8;
        ram = rnd.nextInt(11)+40;

        ramusage=(TextView)findViewById(R.id.ramusage);
        runningapps =(TextView)findViewById(R.id.runningapps);
        // This bounce-styled track is rebuilt by startprocess right after onCreate returns, since
        // createTracks clears the arc first.
        createTracks(R.id.dynamicArcView5, new BounceInterpolator(), Color.parseColor("#1C86EE"));
        startprocess();
        init();

    }


    /**
     * Clears the arc, then adds a full background series over 0..100 and a data series that starts
     * at 0 and is moved later by events. The data series index is stored in mSeries1Index2, which
     * each call overwrites.
     */
    private void createTracks(int arcViewId, Interpolator interpolator, int color) {
        DecoView arcView = (DecoView) findViewById(arcViewId);
        // When the layout lacks the view nothing is drawn and mSeries1Index2 keeps its earlier
        // value.
        if (arcView != null) {
            arcView.deleteAll();
            arcView.configureAngles(270, 360);

            //Create background track
            SeriesItem arcBackTrack = new SeriesItem.Builder(Color.parseColor("#0288d1"))
                    .setRange(0, 100, 100)
                    .setLineWidth(12f)
                    .build();
            arcView.addSeries(arcBackTrack);

            //Create data series track
            final SeriesItem seriesItem2 = new SeriesItem.Builder(color)
                    .setRange(0, 100, 0)
                    .setInterpolator(interpolator)
                    .setLineWidth(12f)
                    .setSpinDuration(3500)
                    .setSpinClockwise(true)
                    .setCapRounded(true)
                    .setShowPointWhenEmpty(false)
                    .build();


            mSeries1Index2 = arcView.addSeries(seriesItem2);
        }
    }

    public void startprocess(){

       // The Handler belongs to the main thread because onCreate calls this, so even the zero
       // delay defers the work until after onCreate and init finish.
       Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Any exception, such as a missing arc view returning null, is swallowed and the
                // remaining steps are skipped.
                try {

                    createTracks(R.id.dynamicArcView5, new LinearInterpolator(), Color.parseColor("#FFFFFF"));
                    createTracks(R.id.dynamicArcView2, new LinearInterpolator(), Color.parseColor("#FFFFFF"));
                    runningapps.setText(apps+"%");
                    ramusage.setText(ram +"");

                    DecoView arcView2 = (DecoView) findViewById(R.id.dynamicArcView2);
                    // Both arcs reuse mSeries1Index2 from the last createTracks call; this works
                    // because each arc gets its background then its data series, so the data index
                    // matches. After one second the arc moves to the value, e.g. apps 12 fills 12
                    // of 100.
                    arcView2.addEvent(new DecoEvent.Builder(apps).setIndex(mSeries1Index2).setDelay(1000).build());

                    DecoView arcView5 = (DecoView) findViewById(R.id.dynamicArcView5);
                    arcView5.addEvent(new DecoEvent.Builder(ram).setIndex(mSeries1Index2).setDelay(1000).build());


                }
                catch (Exception ex){

                }
            }
        }, 0);
    }

    private boolean isSystemPackage(PackageInfo pkgInfo) {
        // True when the FLAG_SYSTEM bit is set in the package's application flags.
        return (pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    private void init() {

        Random rnd = new Random();
        // cache lies in 40..50 and junk in 10..30; unlike apps and ram these feed only the stack
        // view.
        int cache = rnd.nextInt(11)+40;
        int junk = rnd.nextInt(21)+10;

        apsv = (ArcProgressStackView) findViewById(R.id.apsv);
        final ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
        // Reads the ram and apps fields assigned in onCreate, so init must run after those
        // assignments.
        models.add(new ArcProgressStackView.Model("Ram", ram, Color.parseColor("#36474E"), Color.parseColor("#0000FF")));
        models.add(new ArcProgressStackView.Model("Apps", apps, Color.parseColor("#36474E"), Color.parseColor("#4169E1")));
        models.add(new ArcProgressStackView.Model("Cache", cache, Color.parseColor("#36474E"), Color.parseColor("#1E90FF")));
        models.add(new ArcProgressStackView.Model("Junk Files", junk, Color.parseColor("#36474E"), Color.parseColor("#00BFFF")));

        apsv.setModels(models);
        apsv.animateProgress();

        apsv.setAnimationDuration(6000);

        apsv.setAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Log.d("onAnimationUpdate: ", String.valueOf(valueAnimator.getAnimatedValue()));
            }
        });
        // Fires once the stack's progress animation finishes, which starts the ad sequence.
        apsv.setAnimatorListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationEnd(Animator animation) {
                try {

                    Handler h=new Handler();

                    h.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            // A new interstitial is created on each animation end and replaces any
                            // earlier one in the field.
                            interstitialAd = new PublisherInterstitialAd(optimizeram.this);
                            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

                            try {

                                interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
                            } catch (Exception ex) {

                            }


                            // The listener is attached after loadAd is called; onAdLoaded shows
                            // the ad only if isLoaded confirms it, and errors from show are
                            // swallowed.
                            interstitialAd.setAdListener(new AdListener() {

                                @Override
                                public void onAdLoaded() {


                                    if (interstitialAd.isLoaded()) {
                                        try {

                                            interstitialAd.show();
                                        } catch (Exception ex) {

                                        }
                                    }


                                }

                                @Override
                                public void onAdClosed() {

                                }
                            });

                        }
                    },2000);
                }
                catch (Exception ex){

                }
            }
        });

        apsv.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 333);

    }

}
