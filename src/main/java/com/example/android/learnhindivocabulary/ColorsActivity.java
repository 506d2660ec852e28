/*
 * Shows a list of colour words under an adaptive banner ad and plays a word's recorded audio when
 * its row is tapped. onCreate builds the banner, fills a fixed list of VocabItem entries and hands
 * that list to a VocabAdapter, and the click listener reads the tapped entry back from the same
 * list by position. Sound plays only while audio focus is held. Each tap first clears any loaded
 * clip through stopPlayback, then asks for transient focus, and only then creates and starts a new
 * MediaPlayer. The focus listener, the completion listener, onStop and stopPlayback all act on the
 * one mediaPlayer field.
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
import com.google.android.gms.ads.AdView;

import vocab.VocabItem;
import vocab.VocabAdapter;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class ColorsActivity extends Activity {
    /**
     * The loaded clip's player. It is assigned only after focus is granted and set back to null by
     * stopPlayback, so a non-null value means a clip is loaded while focus is held.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * A short interruption pauses the clip and rewinds it to the start, so regaining focus replays
     * the word from the beginning. A permanent loss frees both the player and the focus.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange (int focusChange){
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN){
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
                stopPlayback();
            }
        }
    };
    /**
     * When a clip ends, its player is released and the focus requested for it is abandoned,
     * leaving the field null for the next tap.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            stopPlayback();

        }
    };


    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Converts the screen width from pixels to dp, the unit the adaptive banner call takes. For
     * example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Ad size for the screen width in dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /** Builds an ad request and loads a banner sized to the screen width. */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adSize
       adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // Create an ad.
        adContainer = findViewById(R.id.adView);
        // The banner is created in code, given its unit id from string resources, and placed in
        // the layout's container before loadAd sizes it and requests an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();


        // The banner is made visible only once an ad arrives. On failure it is set to GONE, so it
        // takes no space above the list.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Set the ad view to be visible.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Make the ad view invisible.
                adView.setVisibility(View.GONE);
            }
        });


        //For Audio Files
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

        // The list order is the display order: the adapter receives this list, and the click
        // listener indexes it with the tapped position. Each entry holds a drawable id, three text
        // strings and a raw audio resource id.
        final ArrayList<VocabItem> items = new ArrayList<VocabItem>();

        items.add(new VocabItem(R.drawable.colors, "Colores", "Rang","Colours",R.raw.color));
        items.add(new VocabItem(R.drawable.black, "Negro", "Kaalaa","Black",R.raw.black));
        items.add(new VocabItem(R.drawable.blue, "Azul", "Neela","Blue",R.raw.blue));
        items.add(new VocabItem(R.drawable.brown, "marrón", "Bhoora","Brown",R.raw.brown));
        items.add(new VocabItem(R.drawable.green, "Verde", "Haraa","Green",R.raw.green));
        items.add(new VocabItem(R.drawable.orange,"naranja  color", "Naarangi","Orange Color",R.raw.orangecolor));
        items.add(new VocabItem(R.drawable.pink,"rosa ", "Gulaabi","Pink",R.raw.pink));
        items.add(new VocabItem(R.drawable.purple, "Púrpura", "Jaamuni","Purple",R.raw.purple));
        items.add(new VocabItem(R.drawable.red, "rojo", "Laal","Red",R.raw.red));
        items.add(new VocabItem(R.drawable.white, "Blanco", "Safed","White",R.raw.white));
        items.add(new VocabItem(R.drawable.yellow, "Amarillo", "Peela","Yellow",R.raw.yellow));
        items.add(new VocabItem(R.drawable.violet, "Violeta", "Baingani","Violet",R.raw.violet));
        items.add(new VocabItem(R.drawable.silver,"color plata", "Chaandi ka rang","Silver color",R.raw.silver));
        items.add(new VocabItem(R.drawable.gold,"color dorado ", "Sunhara rang","Golden color",R.raw.golden));
        items.add(new VocabItem(R.drawable.gray,"gris", "Bhoora","Gray",R.raw.brown1));
        final VocabAdapter adapter = new VocabAdapter(this, items,Color.parseColor("#190033"));
        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Releasing any current clip first keeps rapid taps from stacking players. It also
                // abandons the earlier focus request before a new one is made.
                stopPlayback();

                VocabItem item = items.get(position);
                // Transient focus suits a short clip. The listener passed here is the same one
                // stopPlayback abandons, which pairs each request with its release.
                int result = audioManager.requestAudioFocus(focusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // If focus is denied, nothing plays and mediaPlayer stays null from the
                // stopPlayback call above.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    mediaPlayer = MediaPlayer.create(ColorsActivity.this, item.getAudioResourceId());
                    mediaPlayer.start();
                    // The completion listener is attached to this new player, so each clip cleans
                    // itself up when it ends.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }

        });
    }
    /**
     * Releasing the player when the screen leaves view stops a clip from sounding behind another
     * screen. A tap after returning creates a fresh player.
     */
    @Override
    protected void onStop(){
        super.onStop();
        stopPlayback();
    }

    @Override
    protected void onDestroy(){
        // The banner is freed with the screen, so it does not outlive the finished activity.
        adView.destroy();
        super.onDestroy();
    }
    //releases the player and gives up audio focus
    private void stopPlayback(){
        // The null check makes this a no-op when nothing is loaded, so the tap handler, onStop and
        // both listeners can call it in any order. Nulling the field after release keeps a
        // released player from being used again.
        if (mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(focusListener);
        }
    }


}
