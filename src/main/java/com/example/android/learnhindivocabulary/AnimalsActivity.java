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

import vocab.VocabAdapter;
import vocab.VocabItem;

import java.util.ArrayList;

/**
 * Shows a tappable list of animal words and plays each word's sound on tap. At most one
 * MediaPlayer exists at a time, and mediaPlayer is null whenever nothing is loaded. Every path
 * that ends playback goes through stopPlayback, so release and abandoning focus always happen
 * together.
 */
public class AnimalsActivity extends Activity {
        /**
         * Handles playback of all the sound files
         */
        MediaPlayer mediaPlayer;



        /***
         * Handles audio focus when playing a sound file
         */
        private AudioManager audioManager;

        /**
         * This listener gets triggered whenever the audio focus changes
         * (i.e., we gain or lose audio focus because of another app or device).
         */
        private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                // Only these four focus values are handled; any other change leaves playback as it
                // is. On a transient loss the player stays allocated, so a later AUDIOFOCUS_GAIN
                // can restart the same clip from the start. Only a permanent loss releases it.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                        focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                    // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a
                    // short amount of time. The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that
                    // our app is allowed to continue playing sound but at a lower volume. We'll treat
                    // both cases the same way because our app is playing short sound files.

                    // Pause playback and reset player to the start of the file. That way, we can
                    // play the word from the beginning when we resume playback.
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(0);
                } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                    mediaPlayer.start();
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    // The AUDIOFOCUS_LOSS case means we've lost audio focus and
                    // Stop playback and clean up resources
                    stopPlayback();
                }
            }
        };

        /**
         * This listener gets triggered when the {@link MediaPlayer} has completed
         * playing the audio file.
         */
        private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
            // Releasing here also abandons audio focus, so a finished clip does not keep focus
            // from other apps.
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Now that the sound file has finished playing, release the media player resources.
                stopPlayback();
            }
        };
        private AdView adView;
        private FrameLayout adContainer;
    /*
    mobile ads
     */

        private AdSize getAdSize() {
            // Determine the screen width (less decorations) to use for the ad width.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // widthPixels is stored as a float so the division below is done in floating point,
            // not integer arithmetic.
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts pixels to dp, truncating the fraction. For example, 1080 px at density 2.75
            // gives 392.7, so the ad width is 392.
            int adWidth = (int) (widthPixels / density);

            // Return the ad size
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }

        private void loadAd() {
            // Create an ad request.

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // The size is recomputed from the current display on every load. It is set on the
            // AdView before loadAd is called.
            AdSize adSize = getAdSize();
            // Set the adSize for the AdView.
            adView.setAdSize(adSize);

            // Start loading the ad.
            adView.loadAd(adRequest);
        }

     /*
    end of mobile ads
     */


        /**
         * Clean up the media player by releasing its resources.
         */
        private void stopPlayback() {
            // The null check lets this be called any number of times, from a click, completion,
            // focus loss or onStop. Focus is abandoned only when a player existed, which here
            // means focus had been granted.
            if (mediaPlayer != null) {
                // Regardless of the current state of the media player, release its resources
                // because we no longer need it.
                mediaPlayer.release();

                // Set the media player back to null. For our code, we've decided that
                // setting the media player to null is an easy way to tell that the media player
                // is not configured to play an audio file at the moment.
                mediaPlayer = null;

                // Regardless of whether or not we were granted audio focus, abandon it. This also
                // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout must be set before the findViewById calls below, or they would find
            // nothing.
            setContentView(R.layout.listview_layout);
       /*
       mobile ads
        */
            adContainer = findViewById(R.id.adView);
            // Create an ad.
            adView = new AdView(this);
            // The ad unit id comes from a string resource and is set before the view is attached
            // and loaded.
            adView.setAdUnitId(getString(R.string.listviewbannerid));

            // Add the AdView to the view hierarchy.
            adContainer.addView(adView);
            loadAd();

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // GONE rather than INVISIBLE, so a failed ad takes up no space in the layout.
                    adView.setVisibility(View.GONE);
                }

            });

        /*
        end mobile ads
         */

            // Create and setup the {@link AudioManager} to request audio focus
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // Create a list of words
            final ArrayList<VocabItem> items = new ArrayList<VocabItem>();

            // The click handler looks up taps by position in this same list, so row i always plays
            // the audio resource of entry i. The list is final because the anonymous listener
            // captures it.
            items.add(new VocabItem(R.drawable.animals, "Animales", "Jaanvar", "Animals", R.raw.animal));
            items.add(new VocabItem(R.drawable.dog, "Perro", "Kutta", "Dog", R.raw.dog));
            items.add(new VocabItem(R.drawable.cat, "Gato", "Billi ", "Cat", R.raw.cat));
            items.add(new VocabItem(R.drawable.bear, "Oso", "Bhaalu", "Bear", R.raw.bear));
            items.add(new VocabItem(R.drawable.buffalo, "Búfalo", "Bhais", "Buffalo", R.raw.buffalo));
            items.add(new VocabItem(R.drawable.camel, "Camello", "oont", "Camel", R.raw.camel));
            items.add(new VocabItem(R.drawable.cow, "Vaca", "Gaay", "Cow", R.raw.cow));
            items.add(new VocabItem(R.drawable.donkey, "Burro", "Gadha", "Donkey", R.raw.donkey));
            items.add(new VocabItem(R.drawable.elephant, "Elefante", "Haathi", "Elephant", R.raw.elephant));
            items.add(new VocabItem(R.drawable.fox, "zorro", "Lomdi", "Fox", R.raw.fox));
            items.add(new VocabItem(R.drawable.crocodile, "Cocodrilo", "Magarmach", "Crocodile", R.raw.crocodile));

            items.add(new VocabItem(R.drawable.deer, "Ciervo", "Hiran", "Deer", R.raw.deer));
            items.add(new VocabItem(R.drawable.frog, "Rana", "Mendak", "Frog", R.raw.frog));
            items.add(new VocabItem(R.drawable.goat, "Cabra", "Bakri", "Goat", R.raw.goat));
            items.add(new VocabItem(R.drawable.horse, "Caballo", "Ghoda", "Horse", R.raw.horse));

            items.add(new VocabItem(R.drawable.lion, "león", "Simha", "Lion", R.raw.lion));
            items.add(new VocabItem(R.drawable.lizard, "Lagartija", "Chipkali", "Lizard", R.raw.lizard));
            items.add(new VocabItem(R.drawable.monkey, "Mono", "Bandar", "Monkey", R.raw.monkey));
            items.add(new VocabItem(R.drawable.mosquito, "Mosquito", "Machar", "Mosquito", R.raw.mosquito));
            items.add(new VocabItem(R.drawable.rat, "Rata", "Chooha", "Rat", R.raw.rat));
            items.add(new VocabItem(R.drawable.ox, "Buey", "Byle", "Ox", R.raw.ox));
            items.add(new VocabItem(R.drawable.pig, "Cerdo", "Suar", "Pig", R.raw.pig));
            items.add(new VocabItem(R.drawable.rabbit, "Conejo", "Khargosh", "Rabbit", R.raw.rabbit));
            items.add(new VocabItem(R.drawable.sheep, "Oveja", "Bhed", "Sheep", R.raw.sheep));
            items.add(new VocabItem(R.drawable.snake, "Serpiente", "Saamp", "Snake", R.raw.snake));
            items.add(new VocabItem(R.drawable.scorpion, "Escorpión", "bichoo", "Scorpion", R.raw.scorpion));
            items.add(new VocabItem(R.drawable.fish, "Pescado", "Machlee", "Fish", R.raw.fish));

            items.add(new VocabItem(R.drawable.spider, "Araña", "Makdi", "Spider", R.raw.spider));
            items.add(new VocabItem(R.drawable.squirrel, "Ardilla", "Gilahari", "Squirrel", R.raw.squirrel));
            items.add(new VocabItem(R.drawable.tiger, "Tigre", "Baagh", "Tiger", R.raw.tiger));
            items.add(new VocabItem(R.drawable.tortoise, "Tortuga", "kachuaa", "Tortoise", R.raw.tortoise));
            items.add(new VocabItem(R.drawable.wolf, "Lobo", "Bhediya", "Wolf", R.raw.wolf));
            items.add(new VocabItem(R.drawable.ant, "Hormiga", "Chiinti", "Ant", R.raw.ant));
            items.add(new VocabItem(R.drawable.housefly, "Mosca", "Makhii", "House fly", R.raw.housefly));


            items.add(new VocabItem(R.drawable.swans, "Aves", "Chidiya", "Birds", R.raw.birds));
            items.add(new VocabItem(R.drawable.cock, "gallo", "Murga", "Cock", R.raw.cock));


            items.add(new VocabItem(R.drawable.hen, "Gallina", "Murgi", "Hen", R.raw.hen));
            items.add(new VocabItem(R.drawable.crow, "Cuervo", "Kauva", "Crow", R.raw.crow));


            items.add(new VocabItem(R.drawable.cuckoo, "cuco", "Koyal", "Cuckoo", R.raw.cuckoo));


            items.add(new VocabItem(R.drawable.pigeon, "Paloma", "Kabootar", "Pigeon", R.raw.pigeon));

            items.add(new VocabItem(R.drawable.duck, "Pato", "Batakh", "Duck", R.raw.duck));
            items.add(new VocabItem(R.drawable.eagle2, "Águila", "Baaj", "Eagle", R.raw.eagle));
            items.add(new VocabItem(R.drawable.kingfisher, "Martín pescador ", "Ram chidiya", "Kingfisher", R.raw.kingfisher));
            items.add(new VocabItem(R.drawable.mynah, "Miná", "Myna", "Mynah", R.raw.mynah));
            items.add(new VocabItem(R.drawable.nightingale, "Ruiseñor", "Bulbul", "Nightingale", R.raw.nightingale));
            items.add(new VocabItem(R.drawable.ostrich, "Avestruz", "Shutarmurg", "Ostrich", R.raw.ostrich));
            items.add(new VocabItem(R.drawable.owl, "Búho", "Ulloo", "Owl", R.raw.owl));
            items.add(new VocabItem(R.drawable.parrot, "Loro", "Tota", "Parrot", R.raw.parrot));

            items.add(new VocabItem(R.drawable.peacock, "Pavo real", "Mor", "Peacock", R.raw.peacock));
            items.add(new VocabItem(R.drawable.skylark, "Alondra", "Abaabiil", "Skylark", R.raw.skylark));

            items.add(new VocabItem(R.drawable.sparrow, "Gorrión", "Gouraiya", "Sparrow", R.raw.sparrow));

            items.add(new VocabItem(R.drawable.swans, "Cisne", "Hans", "Swan", R.raw.swan));
            items.add(new VocabItem(R.drawable.woodpecker, "Pájaro carpintero", "Katfodva", "Woodpecker", R.raw.woodpecker));
            items.add(new VocabItem(R.drawable.crane, "Grua", "Saaras", "Crane", R.raw.crane));
            items.add(new VocabItem(R.drawable.quail, "Codorniz", "Bater", "Quail", R.raw.quail));


            // A #RRGGBB string parses with full alpha, here 0xFF00008B.
            VocabAdapter adapter = new VocabAdapter(this, items, Color.parseColor("#00008b"));
            // Get a reference to the ListView, and attach the adapter to the listView.
            ListView listView = findViewById(R.id.Listview1);
            listView.setAdapter(adapter);
            // The previous player is released before a new one is assigned. Otherwise the old
            // reference would be overwritten and never released.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    // Release the media player if it currently exists because we are about to
                    // play a different sound file.
                    stopPlayback();
                    // Get the current word from the list
                    VocabItem word = items.get(i);

                    // Request audio focus for playback
                    int result = audioManager.requestAudioFocus(audioFocusListener,
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request transient focus.
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    // A player is created only when transient focus is granted. If focus is
                    // refused, the tap plays nothing and mediaPlayer stays null.
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                        // Create and setup the {@link MediaPlayer} for the audio resource associated
                        // with the current word
                        mediaPlayer = MediaPlayer.create(AnimalsActivity.this, word.getAudioResourceId());


                        // Start the audio file
                        mediaPlayer.start();

                        // Setup a listener on the media player, so that we can stop and release the
                        // media player once the sound has finished playing.
                        mediaPlayer.setOnCompletionListener(completionListener);
                    }
                }
            });
        }

    /**
     * Releasing on stop ends playback and gives up audio focus once the activity is no longer
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    protected void onDestroy() {
        // The banner is freed with the screen, so it does not outlive the finished activity.
        adView.destroy();
        super.onDestroy();
    }


    }
