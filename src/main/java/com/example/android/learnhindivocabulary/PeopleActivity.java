/*
 * Lists family and people words, each with a picture and a raw audio clip, under an adaptive
 * banner ad. onCreate loads the banner sized to the screen width, builds the VocabItem list and
 * binds it through VocabAdapter; a row tap releases any earlier clip, requests transient audio
 * focus and plays the clip only when focus is granted. The single player field is torn down by
 * releasePlayer on completion, on permanent focus loss and in onStop, which also hands focus back.
 */
package com.example.android.learnhindivocabulary;

import android.app.Activity;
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

public class PeopleActivity extends Activity {

    /**
     * The only clip player; null means nothing is loaded, and only the click handler assigns it.
     */
    MediaPlayer player;

    private AudioManager audioManager;

    /**
     * Registered by each focus request in the click handler and unregistered in releasePlayer.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // On a temporary interruption the clip is paused and rewound, so a later gain replays
            // it from the start.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
                player.pause();
                player.seekTo(0);
            }
            else if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
            {
                player.start();

            }
            else if (focusChange == AudioManager.AUDIOFOCUS_LOSS)
            {
                // Losing focus for good ends playback entirely instead of leaving a paused player.
                releasePlayer();
            }
        }
    };

    /**
     * Frees the player as soon as a clip finishes, which also returns audio focus.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            releasePlayer();
        }
    };//Create the MediaPLayer oncompletion listener instance

    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Width in pixels divided by density gives the banner width in dp; 720 pixels at density 2.0
     * gives 360, which is passed to the ads library for an anchored adaptive size in the current
     * orientation.
     */
    private AdSize buildAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the ad size with the calculated width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sets the adaptive size before sending a default request; it relies on adView having been
     * created in onCreate.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdSize adSize = buildAdSize();

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before the ad container and the list view can be found.
        setContentView(R.layout.listview_layout);

        // Lookup the container we will use for the ad
        adContainer = findViewById(R.id.adView);

        // Create an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        // Initiate a generic request to load it with an ad.
        //Create an AdRequest
        loadAd();
        // A failed load hides the banner so no blank strip remains; a successful load shows it.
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


        // Create the AudioManager instance
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);


        // Final so the click listener can index it; rows appear in insertion order.
        final ArrayList<VocabItem> items = new ArrayList<VocabItem>();

        //Add objects to this arraylist
        items.add(new VocabItem(R.drawable.father,"Padre","Pita","Father",R.raw.father));
        // Each entry here puts a drawable before the three strings and the audio resource; several
        // drawables are reused across entries.
        items.add(new VocabItem(R.drawable.mother,"Madre","Maa","Mother",R.raw.mother));
        items.add(new VocabItem(R.drawable.son, "Hijo", "Beta","Son",R.raw.son));
        items.add(new VocabItem(R.drawable.daughter, "Hija","Beti", "Daughter",R.raw.daughter));
        items.add(new VocabItem(R.drawable.younger_brother, "Hermano más joven","Chota bhai","Younger Brother",R.raw.youngerbrother));
        items.add(new VocabItem(R.drawable.older_brother, "Hermano mayor","Bada bhai","Elder Brother",R.raw.elderbrother));
        items.add(new VocabItem(R.drawable.older_sister,"Hermana mayor","Badi Bahan","Elder Sister",R.raw.eldersister));
        items.add(new VocabItem(R.drawable.younger_sister, "Hermana menor","Choti Bahan","Younger Sister",R.raw.youngersister));

        items.add(new VocabItem(R.drawable.father,"Marido","Pati","Husband",R.raw.husband));
        items.add(new VocabItem(R.drawable.mother,"Esposa","Patni","Wife",R.raw.wife));

        items.add(new VocabItem(R.drawable.older_brother, "cuñado","Saalaa","brother in law",R.raw.wifesbrother));
        items.add(new VocabItem(R.drawable.older_sister,"cuñada","Saali","sister in law",R.raw.wifessister));
        items.add(new VocabItem(R.drawable.older_brother, "novio","Jeth","fiance, boyfriend, groom",R.raw.husbandselderbrother));
        items.add(new VocabItem(R.drawable.mother,"novia","Jethaani","fiancée, girlfriend, bride",R.raw.husbandselderbrotherswife));
        items.add(new VocabItem(R.drawable.father,"padrastro","Devar","stepfather", R.raw.husbandsyoungerbrother));
        items.add(new VocabItem(R.drawable.mother,"madrastra", "Devraani", "stepmother",R.raw.husbandsyoungerbrotherswife));

        items.add(new VocabItem(R.drawable.grandfather, "Suegro", "Sasur","Father in law",R.raw.fatherinlaw));
        items.add(new VocabItem(R.drawable.grandmother,"Suegra","Saas","Mother in law",R.raw.motherinlaw));
        items.add(new VocabItem(R.drawable.father, "Yerno","Daamaad","Son in law",R.raw.soninlaw));
        items.add(new VocabItem(R.drawable.mother, "Hijastra","Bahu","Daughter in law",R.raw.daughterinlaw));

        items.add(new VocabItem(R.drawable.children1, "niños", "Bache","Children",R.raw.children));
        items.add(new VocabItem(R.drawable.son,"sobrino","Bhaanja","nephew",R.raw.sistersson));
        items.add(new VocabItem(R.drawable.daughter,"sobrina","Bhaanji","niece",R.raw.sistersdaughter));
        items.add(new VocabItem(R.drawable.younger_brother, "nieto","Bhatiija","grandson",R.raw.brothersson));
        items.add(new VocabItem(R.drawable.younger_sister,"nieta", "Bhatiiji","granddaughter", R.raw.brothersdaughter));

        items.add(new VocabItem(R.drawable.grandfather, "abuelo","Dada","grandfather", R.raw.fathersfather));
        items.add(new VocabItem(R.drawable.grandmother,"abuela", "Dadi", "grandmother", R.raw.fathersmother));
        items.add(new VocabItem(R.drawable.grandfather, "bisabuelo","Taaoo", "great-grandfather",R.raw.mothersfather));
        items.add(new VocabItem(R.drawable.grandmother,"bisabuela", "Taai", "great-grandmother",R.raw.mothersmother));
        items.add(new VocabItem(R.drawable.father,"tío","Chaachaa","uncle", R.raw.fathersyoungerbrother));
        items.add(new VocabItem(R.drawable.mother,"tía", "chachii","aunt", R.raw.fathersyoungerbrotherswife));


        items.add(new VocabItem(R.drawable.son, "Amigo", "Dost","Friend", R.raw.friend));
        items.add(new VocabItem(R.drawable.son, "Niño", "Ladka","Boy", R.raw.boy));
        items.add(new VocabItem(R.drawable.daughter, "Niña","Ladki","Girl", R.raw.girl));
        items.add(new VocabItem(R.drawable.father, "Hombre", "Aadmi","Man", R.raw.man));
        items.add(new VocabItem(R.drawable.mother, "Mujer","Aurat", "Woman", R.raw.woman));

        items.add(new VocabItem(R.drawable.people, "Familia","Parivaar", "Family", R.raw.family));
        items.add(new VocabItem(R.drawable.older_brother, "Relativo","Rishtedaar","Relative",R.raw.relative));
        items.add(new VocabItem(R.drawable.people,"Gente","Log","People",R.raw.people));

        // The adapter gets the same list as the click handler, plus a color parsed from a hex
        // string; a malformed string would make parseColor throw during onCreate.
        VocabAdapter adapter = new VocabAdapter(this,items, Color.parseColor("#336600"));

        ListView listView = findViewById(R.id.Listview1);

        //Now populate listview
        listView.setAdapter(adapter);



        // Order matters: the old clip is released and its focus abandoned before a new request, so
        // each tap holds focus for one clip at a time.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                //Release the media player for previous audio
                releasePlayer();

                // Adapter and handler share the list, so the clicked position is a direct index
                // into it.
                VocabItem word = items.get(position);


                //Request Audio focus for audio playback

                int result = audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // When focus is denied the tap does nothing.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                {
                    // create returns a player already prepared from the raw resource, so start is
                    // called straight away.
                    player = MediaPlayer.create(PeopleActivity.this,word.getAudioResourceId());

                    player.start();

                    //Set the listener on the player to listen that the audio
                    //is comeplete, and we release the memory

                    player.setOnCompletionListener(completionListener);
                }
            }
        });





    }//End of onCreate Method

    //When activity is not in use and is stopped we should release the
    //audio

    @Override
    protected void onStop() {
        // Leaving the screen stops and frees the clip.
        super.onStop();
        releasePlayer();

    }

    @Override
    protected void onDestroy() {
        // The banner is freed with the screen, so it does not outlive the finished activity.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Repeatable teardown shared by completion, focus loss and onStop; a second call finds player
     * null and does nothing.
     */
    private void releasePlayer()
    {
        if (player != null)
        {
            player.release();
            player = null;
            // Focus is handed back together with the player, since it was requested only for that
            // clip.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }


}
