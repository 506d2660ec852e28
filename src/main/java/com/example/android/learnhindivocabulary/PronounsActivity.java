/*
 * Lists pronouns and plays the spoken clip of a tapped row, with an adaptive banner ad shown only
 * after it loads. Setup in onCreate creates and loads the banner, fills the word list, and
 * attaches a click handler that drops the previous player, requests transient audio focus and
 * starts a new player only when focus is granted. The mediaPlayer field and the focus request live
 * and die together through releasePlayer, which is called from the completion listener, from
 * permanent focus loss, before every new clip and from onStop.
 */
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

public class PronounsActivity extends Activity {
    private AudioManager audioManager;
    /**
     * Null means no clip is loaded; that null check is what makes releasePlayer harmless to call
     * twice.
     */
    MediaPlayer mediaPlayer;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener=new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {

            // Short and ducking losses both pause and rewind to position 0, so when focus returns
            // the clip starts over rather than resuming mid-word.
            if (focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
               mediaPlayer.pause();
               mediaPlayer.seekTo(0);
            } else  if (focusChange==AudioManager.AUDIOFOCUS_GAIN)
                {
                 mediaPlayer.start();
                }else if(focusChange==AudioManager.AUDIOFOCUS_LOSS)
                {
                  // A permanent loss will not be followed by a gain, so the player is freed
                  // instead of paused.
                  releasePlayer();
                }
        }
    };
    /**
     * Runs when a clip ends and frees the player and focus together.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releasePlayer();
        }
    };
    private FrameLayout adContainer;
    private AdView adView;


    /**
     * Converts the screen width from pixels to dp for the adaptive size; for 720 px at density 2.0
     * the banner is asked for 360 dp wide.
     */
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // ad width in density-independent pixels
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a plain request; the size must be set on adView before loadAd, so buildAdSize runs
     * first.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }


    /**
     * Freeing the player before abandoning focus and nulling the field keeps one rule: focus is
     * held only while a player exists.
     */
    private void releasePlayer() {
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);


        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        // The view needs its unit id and a parent container before loadAd is called below.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        loadAd();

        // A failed load collapses the banner with GONE; a successful one makes it visible.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        audioManager= (AudioManager) getSystemService(Context.AUDIO_SERVICE);

         // Read by the click handler, so row positions must line up with the order of adds below.
         final ArrayList<VocabItem> items=new ArrayList<VocabItem>();

        // Each entry pairs three text fields with the raw audio resource played when its row is
        // tapped.
        items.add(new VocabItem("yo","My","I",R.raw.i));
        items.add(new VocabItem("Tú","Tum","You ",R.raw.youinformal));
        items.add(new VocabItem("Él","Aap","He ",R.raw.youformal));

        items.add(new VocabItem("Ella","Yah","She",R.raw.hesheitclose));
        items.add(new VocabItem("Eso ","Vah","It ",R.raw.hesheitfar));

        items.add(new VocabItem("Estas","Ye","These",R.raw.these));
        items.add(new VocabItem("Aquellos","Ve","Those",R.raw.those));

        items.add(new VocabItem("A mi","Mujhe","To me",R.raw.tome));
        items.add(new VocabItem("para ti","Tujhe","To you ",R.raw.toyouinformal));

        items.add(new VocabItem("para nosotros","Hame","To us",R.raw.tous));
        items.add(new VocabItem("A él","Aap ko","To Him",R.raw.toyouformal));

        items.add(new VocabItem("a ella","Ise","To her ",R.raw.tohimclose));
        items.add(new VocabItem("Lo","Use"," To it  ",R.raw.tohimfar));

        items.add(new VocabItem("" +
                "A estos","Inhe","To these ",R.raw.tothese));
        items.add(new VocabItem("A aquellos","Unhe","To those ",R.raw.tothose));

        items.add(new VocabItem("Mi","Mera","My",R.raw.my));
        items.add(new VocabItem("Tu ","Tumhaara","Your ",R.raw.your));

        items.add(new VocabItem("Nuestra ","Hamaara","Our",R.raw.our));
        items.add(new VocabItem("suyo ","Aap ka","His ",R.raw.yourfar));

        items.add(new VocabItem("la ","Iska","Her",R.raw.hisclose));
        items.add(new VocabItem("Es ","Uska","It's",R.raw.hisfar));

        items.add(new VocabItem("De estos","Inka","Of these",R.raw.ofthese));
        items.add(new VocabItem("De aquellos","Unka","Of those",R.raw.ofthose));

        // The third argument is a color parsed from a hex string and handed to the adapter.
        VocabAdapter adapter=new VocabAdapter(this,items,Color.parseColor("#330033"));

        ListView listview=findViewById(R.id.Listview1);


        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterview,View view, int position,long id){
                // Ending any earlier clip first means at most one player and one focus request
                // exist at a time.
                releasePlayer();

                VocabItem word=items.get(position);
                // The clip plays only if focus is granted; on refusal the tap does nothing and
                // mediaPlayer remains null.
                int result= audioManager.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if(result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                    mediaPlayer= MediaPlayer.create(PronounsActivity.this,word.getAudioResourceId());
                    mediaPlayer.start();
                    // After start, the completion listener is attached so the player is freed when
                    // the clip ends.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });
    }

    @Override
    protected void onStop(){
        super.onStop();
        // Releasing here stops playback and returns focus whenever the screen is no longer
        // visible.
        releasePlayer();
    }

    @Override
    protected void onDestroy(){
        // The banner is freed with the screen, so it does not outlive the finished activity.
        adView.destroy();
        super.onDestroy();
    }
}
