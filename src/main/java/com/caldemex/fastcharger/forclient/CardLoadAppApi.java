/*
 * Retrofit interface that fetches apps.json asynchronously and hands the callback a list of
 * CardLoadApp entries.
 */
package com.caldemex.fastcharger.forclient;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface CardLoadAppApi {

    @GET("/apps.json")
    void getDataApp(Callback<List<CardLoadApp>> callback);
}
