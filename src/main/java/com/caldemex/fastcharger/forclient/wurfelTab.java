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
import android.widget.LinearLayout;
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

        if (isNetworkAvailable()){

            final View view1 = inflater.inflate(R.layout.wishlist_tab, container, false);

            final ListView grid = (ListView) view1.findViewById(R.id.listview_app);
            RestAdapter restadapter = new RestAdapter.Builder().setEndpoint("http://apps.appmaker.example").build();

            adview = (NativeExpressAdView) view1.findViewById(R.id.adView);
            AdRequest adrequest = new AdRequest.Builder().build();
            adview.loadAd(adrequest);

            adview.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                }
            });

            CardLoadAppApi flowerapi = restadapter.create(CardLoadAppApi.class);

            flowerapi.getDataApp(new Callback<List<CardLoadApp>>() {

                @Override
                public void success(List<CardLoadApp> storeobject, Response response) {

                    Log.e("app fragment", response.toString());
                    try {
                        adapter3 adapt = new adapter3(getActivity(), storeobject);

                        grid.setAdapter(adapt);

                        LinearLayout layout = (LinearLayout) view1.findViewById(R.id.addslayout);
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
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

}
