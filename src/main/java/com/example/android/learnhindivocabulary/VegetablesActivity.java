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

/**
 * Shows a scrolling list of vegetable entries and a banner ad. Tapping a row plays that row's clip
 * while the activity holds transient audio focus.
 */
public class VegetablesActivity extends Activity {
    /**
     * Handles playback of all the sound files
     **/
    MediaPlayer mediaPlayer;
    /**
     * Set once in onCreate. Each tap uses it to request focus, and releaseMediaPlayer uses it to
     * give focus back.
     */
    private AudioManager audioManager;
    private AdView adView;
    private FrameLayout adContainer;


    /**
     * This listener is registered only by requestAudioFocus in the click handler. It is
     * unregistered through abandonAudioFocus whenever the player is released.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {

                mediaPlayer.pause();

                // Rewinding after the pause makes the clip restart from the beginning when focus
                // returns, instead of resuming mid-word.
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {

                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {

                // On a permanent loss the player is released, which also abandons focus, so the
                // next tap has to request focus again.
                releaseMediaPlayer();
            }
        }
    };

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width from pixels to density-independent pixels, and the cast truncates.
        // For example, 1080 px at density 2.625 gives 411.43, so adWidth is 411.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width and return it for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size is computed and applied to the ad view before the request is passed to it.
        AdSize adSize = getAdSize();
        // Set the adSize (width and height) of the ad in the AdMobView.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Clean up the media player by releasing its resources.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mediaPlayer = null;

            // Abandon audio focus when playback complete
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
    /**
     * Shared by every player this activity creates. It frees the player and focus after each clip,
     * so both are held only while a word is sounding.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Now that the sound file has finished playing, release the media player resources.
            releaseMediaPlayer();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // The layout's adView id belongs to this container and not to an AdView. The AdView itself
        // is created in code and added below.
        adContainer  = this.findViewById(R.id.adView);

        // Create a new AdMobView.
        adView = new AdView(this);
        // The unit id is set before the view is attached and before loadAd runs.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        loadAd();


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GONE rather than INVISIBLE, so the hidden banner gives up its space in the
                // layout.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }



        });




        // Create and setup the {@link AudioManager} to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Declared final because the click listener reads it. A row's position is its index in
        // this list, so items.get(position) finds the tapped entry only while the adapter shows
        // this list unchanged and in this order.
        final ArrayList<VocabItem> items = new ArrayList<VocabItem>();
        // Adding at index 0 to the empty list is the same as appending. This entry stays first
        // only because nothing else is inserted ahead of it.
        items.add(0, new VocabItem(R.drawable.vegetables,"Vegetales", "Sabjiya", "Vegetables", R.raw.vegetables));
        items.add(new VocabItem(R.drawable.tomatoe,"Tomate", "Tamaatar", "Tomato", R.raw.tomato));
        items.add(new VocabItem(R.drawable.tamarind,"Tamarindo", "Imli", "Tamarind", R.raw.tamarind));
        items.add(new VocabItem(R.drawable.bitterguard,"Calabaza amarga ", "Karela", "Bitter Gourd", R.raw.bittergourd));
        items.add(new VocabItem(R.drawable.bottleguard,"calabaza de botella", "Louki", "Bottle Gourd", R.raw.bottlegourd));
        items.add(new VocabItem(R.drawable.cabbage,"Repollo  ", "Patta Gobhi", "Cabbage", R.raw.cabbage));
        items.add(new VocabItem(R.drawable.cauliflower,"Coliflor ", "Phul Gobhi", "Cauliflower", R.raw.cauliflower));
        items.add(new VocabItem(R.drawable.carrot,"Zanahoria", "Gaajar", "Carrot", R.raw.carrot));
        items.add(new VocabItem(R.drawable.chilli,"Chile", "Mirch", "Chilli", R.raw.chilli));
        items.add(new VocabItem(R.drawable.cucumber,"Pepino", "Kakadi", "Cucumber",R.raw.cucumber));
        items.add(new VocabItem(R.drawable.brinjal,"berenjena", "Baingan", "Brinjal",R.raw.brinjal));
        items.add(new VocabItem(R.drawable.ash_gourd1,"melón de invierno", "Peta", "Ash Gourd",R.raw.ashgourd));
        items.add(new VocabItem(R.drawable.beetroot,"remolacha", "Chukandar", "Beetroot",R.raw.beetroot));
        items.add(new VocabItem(R.drawable.bellpepper,"Pimiento ", "Shimla mirch", "Capsicum",R.raw.capsicum));
        items.add(new VocabItem(R.drawable.coriander,"Cilantro", "Dhaniya", "Coriander",R.raw.coriander));
        items.add(new VocabItem(R.drawable.corn,"Maíz", "Makka", "Corn",R.raw.corn));
        items.add(new VocabItem(R.drawable.fenugreek_leaves,"hojas de fenogreco", "Methi", "Fenugreek Leaf",R.raw.fenugreekleaf));
        items.add(new VocabItem(R.drawable.garlic,"Ajo", "Lahsun", "Garlic",R.raw.garlic));
        items.add(new VocabItem(R.drawable.green_chili,"Chile verde ", "Hari mirch", "Green chilli",R.raw.greenchilli));
        items.add(new VocabItem(R.drawable.okra,"okra", "Bhindi", "okra / Lady’s finger’",R.raw.okra));
        items.add(new VocabItem(R.drawable.mushroom,"hongo", "Kukurmutta", "Mushroom",R.raw.mushroom));
        items.add(new VocabItem(R.drawable.onion,"Cebollas", "Pyaaj", "Onions",R.raw.onions));
        items.add(new VocabItem(R.drawable.peas,"Chícharos", "Matar", "Peas",R.raw.peas));
        items.add(new VocabItem(R.drawable.potato,"Patata", "Aalu", "Potato",R.raw.potato));
        items.add(new VocabItem(R.drawable.radish,"Rábano", "Mooli", "Radish",R.raw.radish));
        items.add(new VocabItem(R.drawable.spinach,"Espinacas", "Paalak", "Spinach",R.raw.spinach));
        items.add(new VocabItem(R.drawable.sweet_potato_1,"Batata", "Shakar kand", "Sweet Potato",R.raw.sweetpotato));
        items.add(new VocabItem(R.drawable.turmeric,"Cúrcuma", "Haldi", "Turmeric",R.raw.turmeric));
        items.add(new VocabItem(R.drawable.turnip,"Nabo", "Shalgam", "Turnip",R.raw.turnip));
        items.add(new VocabItem(R.drawable.ginger,"Jengibre", "Adarak", "Ginger",R.raw.ginger));
        items.add(new VocabItem(R.drawable.blackpepper,"Pimienta negra ", "Kaali mirch", "Black Pepper ",R.raw.blackpepper));
        items.add(new VocabItem(R.drawable.elaichi,"Cardamomo", "Ilaaychi", "Cardamom",R.raw.cardamom));
        items.add(new VocabItem(R.drawable.ridgeguard,"Calabaza Ridge", "turee", "Ridge gourd",R.raw.ridgeguard));
        items.add(new VocabItem(R.drawable.mint,"Menta ", "Pudeena ", "Peppermint, Mint ",R.raw.mint));
        items.add(new VocabItem(R.drawable.clusterbeans,"Frijoles de racimo ", "Gawaar Fali", "Cluster Beans",R.raw.clusterbeans));
        items.add(new VocabItem(R.drawable.curryleaves,"Hojas de curry ", "karee patte", "Curry leaves",R.raw.curryleaves));
        items.add(new VocabItem(R.drawable.groundnut,"Maní", "Moong fali", "Ground Nut ",R.raw.groundnut));
        items.add(new VocabItem(R.drawable.lentils,"Lentejas", "Daal", "Lentils",R.raw.lentils));
        items.add(new VocabItem(R.drawable.cuminseeds,"semillas de comino", "Jeera", "Cumin Seeds",R.raw.cuminseeds));

        // Color.parseColor reads "#000066" as fully opaque ARGB 0xFF000066.
        VocabAdapter adapter = new VocabAdapter(this, items, Color.parseColor("#000066"));
        // Find the {@link ListView} object in the view hierarchy of the {@link Activity}.
        // There should be a {@link ListView} with the view ID Listview1, which is declared in the
        // listview_layout.xml file.
        ListView listView = findViewById(R.id.Listview1);

        // Make the {@link ListView} use the {@link VocabAdapter} we created above, so that the
        // {@link ListView} will display list items for each {@link VocabItem} in the list.
        listView.setAdapter(adapter);

        // Each tap first discards any clip still playing, together with its focus. This keeps at
        // most one player alive at a time.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Release the media player if it currently exists because we are about to
                //play a different vocab audio vocab clip
                releaseMediaPlayer();

                // Get the {@link VocabItem} object at the given position the user clicked on
                VocabItem vocabitem = items.get(position);

                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // If focus is refused, nothing plays and mediaPlayer stays null, because it was
                // released at the start of this handler.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    //Activate MediaPlayer and play the audio clip associated with current vocab item
                    //Create and setup the MediaPlayer for the audio resource associated with the current word
                    mediaPlayer = MediaPlayer.create(VegetablesActivity.this, vocabitem.getAudioResourceId());

                    //Start the audio file
                    mediaPlayer.start();

                    //setup a listener on the media player, so that we can stop and release the
                    //media player once the sound has finished playing
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });

    }

    @Override
    protected void onStop() {
        // Releasing here stops playback and gives up audio focus whenever the activity leaves the
        // screen. A later tap builds a new player from scratch.
        super.onStop();
        //When the activity is stopped, release the media player resources because we won't be
        //playing any more sounds
        releaseMediaPlayer();

    }

    @Override
    protected void onDestroy() {
        // The banner is freed with the screen, so it does not outlive the finished activity.
        adView.destroy();
        super.onDestroy();
    }
}
