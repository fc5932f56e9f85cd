/*
 * Array adapter that turns a list of CardLoadApp records into rows showing a name, a remotely
 * loaded picture and two description lines, with a button that opens the record's link. The same
 * list is handed to ArrayAdapter and kept in card_load, so getView indexes exactly the positions
 * the superclass counts.
 */
package com.caldemex.fastcharger.forclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class adapter3 extends ArrayAdapter<CardLoadApp>{
    List<CardLoadApp>card_load;
    private Context context;
    AdView adView;
    int count=0;

    public adapter3(Activity context, List<CardLoadApp>cardload) {
        super(context,R.layout.custom_app_list, cardload);
        this.card_load=cardload;
        this.context=context;
        // Captured once at construction; later changes to the list do not update it.
        count=cardload.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is not consulted.
        final View view = inflater.inflate(R.layout.custom_app_list, parent, false);

        final CardLoadApp app= card_load.get(position);

        TextView tv= (TextView)view.findViewById(R.id.textView1);
        tv.setText(app.getApp_name());
        Log.e("hello",app.getApp_name());



        ImageView img= (ImageView)view.findViewById(R.id.imageView1);

        Picasso.with(context).load("http://apps.appmaker.example/"+app.getApp_pic()).resize(200,200).into(img);


        TextView tv1= (TextView)view.findViewById(R.id.desc1);
        tv1.setText(app.getApp_desc1());


        TextView tv2= (TextView)view.findViewById(R.id.desc2);
        tv2.setText(app.getApp_desc2());


        ImageView image_button =(ImageView) view.findViewById(R.id.imageView_recomend);
        image_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(app.getApp_link()));
                // context holds the Activity passed to the constructor, so the intent is started
                // from that activity.
                context.startActivity(intent);

            }
        });
        return view;
    }
}
