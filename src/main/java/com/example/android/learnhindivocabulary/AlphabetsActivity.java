package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.devstudios.learnspanishfromenglish.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import vocab.VocabItem;
import vocab.VocabAdapter;

import java.util.ArrayList;

public class AlphabetsActivity extends Activity {

    MediaPlayer player;

    private AudioManager audioManager;

    private FrameLayout adContainer;
    private AdView adView;

    /**
     * A short loss pauses and rewinds to the start, regain resumes, and a permanent loss releases
     * the player and focus.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener=new AudioManager.OnAudioFocusChangeListener() {
        @Override                                                //f => audio foxus achene ke baefad
        public void onAudioFocusChange(int focusChange) {
            //jb ham dusre app ko focu denge!!
            if((focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)||(focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)) {
                player.pause();
                player.seekTo(0);//0->starting from 0 milisec=start

            } else if(focusChange==AudioManager.AUDIOFOCUS_GAIN) {
                player.start();

            }else if(focusChange==AudioManager.AUDIOFOCUS_LOSS) {
                releasePlayer();
            }
        }
    };
    private MediaPlayer.OnCompletionListener completionListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            //release the media player as its already playing the clip completly.
            releasePlayer();
        }
    };

    /**
     * Screen width in dp for the adaptive banner. Example: 720 px at density 2.0 gives 360.
     */
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int)(widthPixels/density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Size is set before loadAd, since the AdView needs it before a request.
     */
    private void loadAd() {
        AdRequest request = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(request);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        adContainer = this.findViewById(R.id.adView);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // GONE frees the banner's space when no ad loads.
                adView.setVisibility(View.GONE);
            }
        });

        audioManager=(AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // List positions are the click positions. Audio IDs do not follow letter order: J uses
        // w27, and K to Z use w10 to w26.
        final ArrayList<VocabItem> items= new ArrayList<VocabItem>();
        // Every item here passes an empty second string.
        items.add(new VocabItem("A","","a",R.raw.w1));
        items.add(new VocabItem("B","","be ",R.raw.w2));
        items.add(new VocabItem("C","","ce",R.raw.w3));
        items.add(new VocabItem("D","","de",R.raw.w4));
        items.add(new VocabItem("E","","e",R.raw.w5));
        items.add(new VocabItem("F","","efe",R.raw.w6));
        items.add(new VocabItem("G","","ge",R.raw.w7));
        items.add(new VocabItem("H","","hache",R.raw.w8));
        items.add(new VocabItem("I","","i",R.raw.w9));
        items.add(new VocabItem("J","","jota",R.raw.w27));
        items.add(new VocabItem("K","","ka",R.raw.w10));
        items.add(new VocabItem("L","","ele",R.raw.w11));
        items.add(new VocabItem("M","","eme",R.raw.w12));
        items.add(new VocabItem("N","","ene",R.raw.w13));
        items.add(new VocabItem("Ñ","","eñe",R.raw.w14));
        items.add(new VocabItem("O","","o",R.raw.w15));
        items.add(new VocabItem("P","","pe",R.raw.w16));
        items.add(new VocabItem("Q","","cu",R.raw.w17));
        items.add(new VocabItem("R","","erre ",R.raw.w18));
        items.add(new VocabItem("S","","ese",R.raw.w19));
        items.add(new VocabItem("T","","te",R.raw.w20));
        items.add(new VocabItem("U","","u",R.raw.w21));
        items.add(new VocabItem("V","","uve",R.raw.w22));
        items.add(new VocabItem("W","","uve doble",R.raw.w23));
        items.add(new VocabItem("X","","equis",R.raw.w24));
        items.add(new VocabItem("Y","","ye",R.raw.w25));
        items.add(new VocabItem("Z","","zeta",R.raw.w26));


        //VocabAdapter iss selected list(items) se aur iss context se apna adp btaega
        VocabAdapter adapter=new VocabAdapter(this, items, Color.parseColor("#190033"));
        ListView listView= findViewById(R.id.Listview1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Release the media player as we have alluded to play new audio
                releasePlayer();

                // This lookup works because the adapter was built on this same list.
                VocabItem currentvocabItem=items.get(position);

                //Request for audio
                int result=audioManager.requestAudioFocus(focusListener,AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // With no focus granted, no player is made and the tap does nothing.
                if(result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // We have audio focus now.
                //Create and setup the MediaPlayer for the audio resource associated with the current vocab word
                player=MediaPlayer.create(AlphabetsActivity.this, currentvocabItem.getAudioResourceId());
                //Start the audio file
                player.start();
                player.setOnCompletionListener(completionListener);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen ends playback and frees focus.
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // The banner is freed with the screen, so it does not outlive the finished activity.
        adView.destroy();
        super.onDestroy();
    }

    //Helper method to release the resource on the media player
    private void releasePlayer() {
        // A second call finds player null and does nothing, so release and abandon happen once per
        // clip.
        if(player!=null) {
            //Regardless of its current state we need to release resource
            player.release();

            //nullify player obj
            player=null;

            //focus is cleared so next time whenever user tes to visit me i wil get the focus again
            audioManager.abandonAudioFocus(focusListener);
        }

    }
}
