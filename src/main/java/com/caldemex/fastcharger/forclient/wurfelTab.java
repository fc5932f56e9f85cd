/*
 * Fragment that, when a network is connected, shows a native ad and a list filled by an
 * asynchronous Retrofit request for CardLoadApp records, and otherwise shows a no-internet layout.
 * The returned records are bound through adapter3, which loads pictures from the same host used
 * here as the REST endpoint.
 */
package com.caldemex.fastcharger.forclient;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class wurfelTab extends Fragment {

    private NativeExpressAdView adview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;

        // Connectivity is checked once when the view is made; the layout does not switch if the
        // network changes later.
        if (isNetworkAvailable()){

            final View view1 = inflater.inflate(R.layout.wishlist_tab, container, false);

            final ListView listView = (ListView) view1.findViewById(R.id.listview_app);
            RestAdapter restadapter = new RestAdapter.Builder().setEndpoint("http://apps.appmaker.example").build();

            adview = (NativeExpressAdView) view1.findViewById(R.id.adView);
            AdRequest adrequest = new AdRequest.Builder().build();
            adview.loadAd(adrequest);

            adview.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                }
            });

            CardLoadAppApi appApi = restadapter.create(CardLoadAppApi.class);

            // The callback runs after onCreateView has returned the view, so the list starts empty
            // and is filled when the response arrives.
            appApi.getDataApp(new Callback<List<CardLoadApp>>() {

                @Override
                public void success(List<CardLoadApp> apps, Response response) {

                    Log.e("app fragment", response.toString());
                    try {
                        // If building or setting the adapter throws, the exception is swallowed
                        // and the list stays empty.
                        adapter3 adapt = new adapter3(getActivity(), apps);

                        listView.setAdapter(adapt);

                    } catch (Exception e) {

                    }

                }

                @Override
                public void failure(RetrofitError retrofitError) {

                }
            });

            view = view1;

        }else {

            view = inflater.inflate(R.layout.no_internet, container, false);

        }
        return view;

    }


    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both checks are needed.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
