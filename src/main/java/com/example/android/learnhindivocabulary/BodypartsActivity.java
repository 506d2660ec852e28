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
 * Shows a tappable list of body-part words and plays each word's sound on tap. Only one
 * MediaPlayer is held at a time, and a null mediaPlayer means no clip is loaded. Ending playback
 * always goes through stopPlayback, which releases the player and abandons focus together.
 */
public class BodypartsActivity extends Activity {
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
            // Only these four focus values are acted on; other changes are ignored. A transient
            // loss keeps the player so AUDIOFOCUS_GAIN can replay the clip from its start. A
            // permanent loss releases it.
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
        // Going through stopPlayback also abandons focus once the clip has finished.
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

        // Holding the width as a float keeps the division below from being integer division.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density gives dp, truncated toward zero. For example, 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadAd() {
        // Create an ad request.

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The size is taken from the current display on each load and applied before loadAd.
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
        // Safe to call repeatedly, since a second call finds null and does nothing. Focus is
        // abandoned only alongside an existing player, which exists only after focus was granted.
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
        // Must come before findViewById, which searches the layout set here.
        setContentView(R.layout.listview_layout);
       /*
       mobile ads
        */
        adContainer = findViewById(R.id.adView);
        // Create an ad.
        adView = new AdView(this);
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
                // GONE collapses the container's space when no ad could be loaded.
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

        // Taps are resolved with items.get(position) on this list, so list order is what connects
        // a row to its audio resource. The list is final for capture by the click listener.
        items.add(new VocabItem(R.drawable.hair, "Cabello", "Baal", "Hair", R.raw.hair));
        items.add(new VocabItem(R.drawable.eyes1, "Ojos", "Aankhe", "Eyes", R.raw.eyes));
        items.add(new VocabItem(R.drawable.face, "Boca", "Muh", "Mouth", R.raw.mouth));
        items.add(new VocabItem(R.drawable.arm, "brazo", "Baah", "Arm", R.raw.arm));
        items.add(new VocabItem(R.drawable.teeth, "Dientes", "Daant", "Teeth", R.raw.teeth));
        items.add(new VocabItem(R.drawable.back, "Espalda", "Kamar", "Back", R.raw.back));
        items.add(new VocabItem(R.drawable.shoulder, "hombro", "Kandhaa", "Shoulder", R.raw.shoulder));
        items.add(new VocabItem(R.drawable.stomach, "Estómago", "Pet", "Stomach", R.raw.stomach));
        items.add(new VocabItem(R.drawable.throat, "Garganta", "Galaa", "Throat", R.raw.throat));
        items.add(new VocabItem(R.drawable.leg, "Pierna", "Pair", "Leg", R.raw.leg));
        items.add(new VocabItem(R.drawable.hand, "Mano", "Haath", "Hand", R.raw.hand));
        items.add(new VocabItem(R.drawable.nose, "Nariz", "Naak", "Nose", R.raw.nose));
        items.add(new VocabItem(R.drawable.ear, "Oreja", "Kaan", "Ear", R.raw.ear));
        items.add(new VocabItem(R.drawable.head, "Cabeza", "Sir", "Head", R.raw.head));
        items.add(new VocabItem(R.drawable.face, "Cara", "Chehra", "Face", R.raw.face));
        items.add(new VocabItem(R.drawable.neck, "Cuello", "Gardan", "Neck", R.raw.neck));
        items.add(new VocabItem(R.drawable.beard, "Barba", "Daadi", "Beard", R.raw.beard));
        items.add(new VocabItem(R.drawable.moustach, "Bigote", "Moonch", "Moustache", R.raw.moustache));
        items.add(new VocabItem(R.drawable.hip, "Cadera", "Koolha", "Hip", R.raw.hip));
        items.add(new VocabItem(R.drawable.nails, "Uña", "Naakhoon", "Nail", R.raw.nail));
        items.add(new VocabItem(R.drawable.skin, "Piel", "Tvacha", "Skin", R.raw.skin));
        items.add(new VocabItem(R.drawable.fist, "Puño", "Muttee", "Fist", R.raw.fist));
        items.add(new VocabItem(R.drawable.lips, "Labios", "Hont", "Lips", R.raw.lips));
        items.add(new VocabItem(R.drawable.blood, "Sangre", "Khoon", "Blood", R.raw.blood));
        items.add(new VocabItem(R.drawable.brows, "Frente", "Bhouha", "Brow", R.raw.brow));
        items.add(new VocabItem(R.drawable.elbow, "Codo", "Kohnee", "Elbow", R.raw.elbow));
        items.add(new VocabItem(R.drawable.navel, "Ombligo", "Naabhi", "Navel", R.raw.navel));
        items.add(new VocabItem(R.drawable.armpit, "Axila", "Bagal", "Armpit", R.raw.armpit));
        items.add(new VocabItem(R.drawable.chin, "Barbilla", "Tuddee", "Chin", R.raw.chin));
        items.add(new VocabItem(R.drawable.cheek, "Mejilla", "Gaal", "Cheek", R.raw.cheek));
        items.add(new VocabItem(R.drawable.ankle, "Tobillo", "Takhnaa", "Ankle", R.raw.ankle));
        items.add(new VocabItem(R.drawable.brain, "Cerebro", "Dimaag", "Brain", R.raw.brain));
        items.add(new VocabItem(R.drawable.eyelid, "Párpado", "Palak", "Eyelid", R.raw.eyelid));
        items.add(new VocabItem(R.drawable.tongue, "Lengua", "Jeebh", "Tongue", R.raw.tongue));
        items.add(new VocabItem(R.drawable.heart, "Corazón", "Dil", "Heart", R.raw.heart));
        items.add(new VocabItem(R.drawable.toes, "Dedo del pie", "Pyr ki ungli", "Toe", R.raw.toe));
        items.add(new VocabItem(R.drawable.body, "Cuerpo", "Shareer", "Body", R.raw.body));
        items.add(new VocabItem(R.drawable.fingers, "Dedos", "Ungliya", "Fingers", R.raw.fingers));
        items.add(new VocabItem(R.drawable.thumb, "Pulgar", "Angoota", "Thumb", R.raw.thumb));
        items.add(new VocabItem(R.drawable.intestine, "Intestino", "Aant", "Intestine", R.raw.intestine));
        items.add(new VocabItem(R.drawable.heel, "Talón", "Edi", "Heel", R.raw.heel));
        items.add(new VocabItem(R.drawable.wrist, "muñeca", "Kalaai", "Wrist", R.raw.wrist));
        items.add(new VocabItem(R.drawable.skull, "Cráneo", "Khopdee", "Skull", R.raw.skull));
        items.add(new VocabItem(R.drawable.kidneys, "Riñón", "Gurdaa", "Kidney", R.raw.kidney));
        items.add(new VocabItem(R.drawable.knee, "Rodillas", "Ghutne", "Knees", R.raw.knees));
        items.add(new VocabItem(R.drawable.chest, "Pecho", "Chaati", "Chest", R.raw.chest));
        items.add(new VocabItem(R.drawable.jaw, "Mandíbula", "Jabdaa", "Jaw", R.raw.jaw));
        items.add(new VocabItem(R.drawable.thigh, "Muslo", "Jaangh", "Thigh", R.raw.thigh));
        items.add(new VocabItem(R.drawable.liver, "Hígado", "Jigar", "Liver", R.raw.liver));
        items.add(new VocabItem(R.drawable.nostrill, "Fosa nasal", "Nathuna", "Nostril", R.raw.nostril));

        items.add(new VocabItem(R.drawable.nerve, "Nervio", "Nas", "Nerve", R.raw.nerve));
        items.add(new VocabItem(R.drawable.rib, "Costilla", "Pasli", "Rib", R.raw.rib));
        items.add(new VocabItem(R.drawable.lungs, "Pulmones", "Fefde", "Lungs", R.raw.lungs));
        items.add(new VocabItem(R.drawable.muscle, "Músculos", "Maanspeshiya", "Muscles", R.raw.muscles));
        items.add(new VocabItem(R.drawable.spine, "Espina", "Reed", "Spine", R.raw.spine));

        items.add(new VocabItem(R.drawable.bone, "Hueso", "Haddi", " Bone", R.raw.bone));
        items.add(new VocabItem(R.drawable.fingers, "Palma", "Hatheli", "Palm", R.raw.palm));


        // Parsed with full alpha as 0xFF00008B.
        VocabAdapter adapter = new VocabAdapter(this, items, Color.parseColor("#00008b"));
        // Get a reference to the ListView, and attach the adapter to the listView.
        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);
        // Each tap first releases any earlier player, so an unreleased player is never left behind
        // when mediaPlayer is reassigned.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Release the media player if it currently exists because we are about to
                // play a different sound file.
                stopPlayback();
                // Get the current word from the list
                VocabItem word = items.get(position);

                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // Without granted focus no player is created, and the tap has no audible effect.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // Create and setup the {@link MediaPlayer} for the audio resource associated
                    // with the current word
                    mediaPlayer = MediaPlayer.create(BodypartsActivity.this, word.getAudioResourceId());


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
     * Stopping the activity releases the player and its audio focus, so no sound continues in the
     * background.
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
