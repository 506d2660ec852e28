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
 * Shows a scrolling list of verb entries and a banner ad. Tapping a row plays that row's clip
 * while the activity holds transient audio focus.
 */
public class VerbsActivity extends Activity {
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
        // For example, 720 px at density 2.0 gives exactly 360, and 1080 px at 2.625 gives 411.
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



        // Create a list of words
            final ArrayList<VocabItem> items = new ArrayList<VocabItem>();
        // These entries use the four-argument VocabItem constructor, which takes no drawable id.
        // Their order is the row order, and items.get(position) relies on that.
        items.add(new VocabItem("Verbos", "Kriyaa", "Verbs", R.raw.verbs));
        items.add(new VocabItem("comer", "Khaanaa", "to eat", R.raw.eat));
        items.add(new VocabItem("beber", "peenaa ", "to drink", R.raw.drink));
        items.add(new VocabItem("cortar", "Kaatna", "to cut", R.raw.bite));
        items.add(new VocabItem("dormir", "Sona", "to sleep", R.raw.sleep));
        items.add(new VocabItem("sentar", "Baitna", "to sit", R.raw.sit));
        items.add(new VocabItem("dar", "Dena", "to give", R.raw.give));
        items.add(new VocabItem("tomar", "Lena", "to take", R.raw.take));
        items.add(new VocabItem("quemar", "Jalaana", "to burn", R.raw.burn));
        items.add(new VocabItem("caminar", "Chalna", "to walk", R.raw.walk));
        items.add(new VocabItem("correr", "Doudna", "to run", R.raw.run));
        items.add(new VocabItem("ir", "Jaanaa", "to go", R.raw.go));
        items.add(new VocabItem("ven", "Aanaa", "to come", R.raw.come));
        items.add(new VocabItem("hablar", "Bolna", "to speak", R.raw.speak));
        items.add(new VocabItem("oír", "Sunanaa", "to hear", R.raw.hear));
        items.add(new VocabItem("Mira", "Dekhnaa", "to look", R.raw.look));
        items.add(new VocabItem("hacer", "Karna", "to do", R.raw.todo));
        items.add(new VocabItem("pensar", "Sochna", "to think", R.raw.think));
        items.add(new VocabItem("querer", "Chaahna", "to want", R.raw.want));
        items.add(new VocabItem("pedir", "Poochnaa", "to ask", R.raw.ask));
        items.add(new VocabItem("escribir", "Likhna", "to write", R.raw.write));
        items.add(new VocabItem("leer", "Padnaa", "to read", R.raw.read));
        items.add(new VocabItem("canta", "Gaanaa", "to sing", R.raw.sing));
        items.add(new VocabItem("sonreír", "Hasnaa", "to smile", R.raw.smile));
        items.add(new VocabItem("llorar", "Rona", "to cry", R.raw.cry));
        items.add(new VocabItem("baile", "Naachnaa", "to dance", R.raw.dance));
        items.add(new VocabItem("bañar", "Nahaana", "to bath", R.raw.bath));
        items.add(new VocabItem("nadar", "Tyrnaa", "to swim", R.raw.swim));
        items.add(new VocabItem("saber", "Jaanana", "to know", R.raw.know));
        items.add(new VocabItem("hallar", "Dhoondna", "to find", R.raw.find));
        items.add(new VocabItem("obtener", "Paanaa", "to get", R.raw.get));
        items.add(new VocabItem("matar", "Maarnaa", "to kill", R.raw.kill));
        items.add(new VocabItem("morir", "Marna", "to die", R.raw.die));

        // This second block is appended after the first, so its rows continue straight on from the
        // previous entry.
        items.add(new VocabItem("Comprar", "Khareedna", "To Buy", R.raw.buy));
        items.add(new VocabItem("Vender", "Bechna", "To Sell", R.raw.sell));
        items.add(new VocabItem("Levántate", "utnaa", "To Get up", R.raw.getup));
        items.add(new VocabItem("volar", "udnaa", "To Fly", R.raw.fly));
        items.add(new VocabItem("Decir ", "kahnaa", "To Say", R.raw.say));
        items.add(new VocabItem("Gritar", "chillaanaa", "To Shout", R.raw.shout));
        items.add(new VocabItem("Toque ", "choonaa", "To Touch", R.raw.touch));
        items.add(new VocabItem("Lavar", "dhonaa", "To Wash", R.raw.wash));
        items.add(new VocabItem("Amar", "pyaar karnaa", "To love", R.raw.love));
        items.add(new VocabItem("Hacer ", "banaanaa ", "To Make", R.raw.tomake));
        items.add(new VocabItem("Limpiar ", "saaf karnaa", " To Clean", R.raw.toclean));
        items.add(new VocabItem("Aprender", "seekhnaa", "To Learn", R.raw.learn));
        items.add(new VocabItem("Traer", " Laana", "To Bring", R.raw.bring));
        items.add(new VocabItem("cocinar", "Pakaana", "To Cook", R.raw.cook));
        items.add(new VocabItem("Moler", "Pisna", "To Grind", R.raw.grind));
        items.add(new VocabItem("jugar", "Khelna", "To play ", R.raw.play));
        items.add(new VocabItem("Enviar", " Bhejna", "To Send", R.raw.send));
        items.add(new VocabItem("Oler", " Soonghna", "To Smell", R.raw.smell));
        items.add(new VocabItem("romper", "Todna", "To break", R.raw.break1));
        items.add(new VocabItem("Gastar ", "Kharch Karna", "To Spend", R.raw.spend));
        items.add(new VocabItem("Vestir", "Pahan na ", "To Wear", R.raw.wear));
        items.add(new VocabItem("Saltar", "Koodna ", "To Jump", R.raw.jump));
        items.add(new VocabItem("Lanzar", "Fekna ", "To Throw", R.raw.throw1));





            // Color.parseColor reads "#00008b" as fully opaque ARGB 0xFF00008B.
            VocabAdapter adapter = new VocabAdapter(this, items, Color.parseColor("#00008b"));
            // Find the {@link ListView} object in the view hierarchy of the {@link Activity}.
            // There should be a {@link ListView} with the view ID Listview1, which is declared in the
            // listview_layout.xml file.
            ListView listView = findViewById(R.id.Listview1);

            // Make the {@link ListView} use the {@link VocabAdapter} we created above, so that the
            // {@link ListView} will display list items for each {@link VocabItem} in the list.
            listView.setAdapter(adapter);

            // Each tap first discards any clip still playing, together with its focus. This keeps
            // at most one player alive at a time.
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

                    // If focus is refused, nothing plays and mediaPlayer stays null, because it
                    // was released at the start of this handler.
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        //Activate MediaPlayer and play the audio clip associated with current vocab item
                        //Create and setup the MediaPlayer for the audio resource associated with the current word
                        mediaPlayer = MediaPlayer.create(VerbsActivity.this, vocabitem.getAudioResourceId());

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
        protected void onStop () {
            // Releasing here stops playback and gives up audio focus whenever the activity leaves
            // the screen. A later tap builds a new player from scratch.
            super.onStop();
            //When the activity is stopped, release the media player resources because we won't be
            //playing any more sounds
            releaseMediaPlayer();

        }

        @Override
        protected void onDestroy () {
            // The banner is freed with the screen, so it does not outlive the finished activity.
            adView.destroy();
            super.onDestroy();
        }
    }
