/*
 * Shows a scrolling list of adjectives, each with its Spanish word, a romanized word, an English
 * meaning and a recorded clip, with an adaptive banner ad above or below the list. Tapping a row
 * first releases any clip that is already playing. It then asks for short-lived audio focus and
 * plays that row's clip only if focus is granted. The shared player field and focus listener
 * connect the click handler, the focus callbacks, the completion callback and onStop. All of these
 * end in releasePlayer, which frees the player, sets it to null and gives focus back, so at most
 * one clip plays at a time.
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

public class AdjectivesActivity extends Activity {

    /**
     * Holds the clip now playing, or null when nothing is playing; the click handler sets it and
     * releasePlayer clears it.
     */
    MediaPlayer player;

    private AudioManager audioManager;

    private FrameLayout adContainer;
    private AdView adView;

    /**
     * The same listener object is passed to both requestAudioFocus and abandonAudioFocus, so the
     * system can match the release to the earlier request.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener=new AudioManager.OnAudioFocusChangeListener() {
        @Override                                                //f => audio foxus achene ke baefad
        public void onAudioFocusChange(int focusChange) {
            //jb ham dusre app ko focu denge!!
            if((focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)||(focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)) {
                // On a brief loss the clip is paused and rewound, so when focus comes back
                // (AUDIOFOCUS_GAIN below) the word plays again from its start instead of partway
                // through.
                player.pause();
                player.seekTo(0);//0->starting from 0 milisec=start

            } else if(focusChange==AudioManager.AUDIOFOCUS_GAIN) {
                player.start();

            }else if(focusChange==AudioManager.AUDIOFOCUS_LOSS) {
                // On a permanent loss the player is freed and focus is abandoned, so a later tap
                // starts over with a new player and a new focus request.
                releasePlayer();
            }
        }
    };
    /**
     * Frees the player as soon as a clip finishes, so focus is held only while a word is being
     * spoken.
     */
    private MediaPlayer.OnCompletionListener completionListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            //release the media player as its already playing the clip completly.
            releasePlayer();
        }
    };

    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units, which the adaptive
        // banner API expects; for example 1080 px at density 2.625 gives 411.43, which the cast
        // truncates to 411.
        int adWidth = (int)(widthPixels/density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadAd() {
        AdRequest request = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();
        // The ad size has to be set on the view before loadAd is called, so it is computed first.
        adView.setAdSize(adSize);
        adView.loadAd(request);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        adContainer = this.findViewById(R.id.adView);

        adView = new AdView(this);
        // The ad unit id is set before loadAd() below, because a request needs both the unit id
        // and the size already in place.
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
                adView.setVisibility(View.GONE);
            }
        });

        // Fetched before the click listener is attached, because both the click handler and
        // releasePlayer use it.
        audioManager=(AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // Declared final so the anonymous click listener can read it; its order is the order of
        // the rows, so a row position is also an index into this list.
        final ArrayList<VocabItem> items= new ArrayList<VocabItem>();
        items.add(new VocabItem("Grande","Badaa","Big",R.raw.big));
        items.add(new VocabItem("Pequeña","Chota","Small",R.raw.small));
        items.add(new VocabItem("Profundo","Gahra","Deep",R.raw.deep));
        items.add(new VocabItem("Alto","Lamba","Tall",R.raw.tall));
        items.add(new VocabItem("Grueso","Mota","Thick ",R.raw.thick));
        items.add(new VocabItem("Delgado","Patla","Thin",R.raw.thin));
        items.add(new VocabItem("Redondo","Gol","Round",R.raw.round));
        items.add(new VocabItem("Derecho","Seedha","Straight",R.raw.straight));
        items.add(new VocabItem("Fresco","Taaja","Fresh",R.raw.fresh));
        items.add(new VocabItem("Amargo","Kadva","Bitter",R.raw.bitter));
        items.add(new VocabItem("Dulce","Meeta","Sweet",R.raw.sweet));
        items.add(new VocabItem("Agrio","Khatta","Sour",R.raw.sour));
        items.add(new VocabItem("Salado","Namkeen","Salty",R.raw.salty));
        items.add(new VocabItem("Picante","Masaaledaar","Spicy",R.raw.spicy));
        items.add(new VocabItem("Malo","Bura","Bad",R.raw.bad));
        items.add(new VocabItem("Bueno","Achaa","Good",R.raw.good));
        items.add(new VocabItem("limpio","Saaf","Clean",R.raw.clean));
        items.add(new VocabItem("Sucio","Ganda","Dirty",R.raw.dirty));
        items.add(new VocabItem("Difícil","Mushkil","Difficult",R.raw.difficult));
        items.add(new VocabItem("Fácil","Aasaan","Easy",R.raw.easy));
        items.add(new VocabItem("Seco","Sookha","Dry",R.raw.dry));
        items.add(new VocabItem("Mojado","Geela","Wet",R.raw.wet));
        items.add(new VocabItem("Vacío","Khaali","Empty",R.raw.empty));
        items.add(new VocabItem("Completo ","Bharaa huva","Full",R.raw.full));
        items.add(new VocabItem("Costoso","Mahanga","Expensive , Costly",R.raw.expensive));
        items.add(new VocabItem("Barato ","Sastaa","Inexpensive , Cheap",R.raw.inexpensive));
        items.add(new VocabItem("Rápido","Tej","Fast",R.raw.fast));
        items.add(new VocabItem("Lento","Dheere","Slow",R.raw.slow));
        items.add(new VocabItem("Suave","Naram","Soft",R.raw.soft));
        items.add(new VocabItem("duro ","Katin","Hard",R.raw.hard));
        items.add(new VocabItem("Poderoso","ShaktiShaali","Powerful",R.raw.powerful));
        items.add(new VocabItem("débil","Kamjor","Weak",R.raw.weak));
        items.add(new VocabItem("Nuevo","Nayaa","New",R.raw.new1));
        items.add(new VocabItem("Antiguo","Puraana","Old",R.raw.old));
        items.add(new VocabItem("Pesado","Bhaaree","Heavy",R.raw.heavy));
        items.add(new VocabItem("Peso ligero","Halka","Light weight",R.raw.lightweight));
        items.add(new VocabItem("Pocos","Thoda","Few ",R.raw.few));
        items.add(new VocabItem("Muchos","Bahut","Many ",R.raw.many));
        items.add(new VocabItem("Falso","Naklee","Fake",R.raw.fake));
        items.add(new VocabItem("Original","Aslee","Original",R.raw.original));
        items.add(new VocabItem("Contento","Khush","Happy",R.raw.happy));
        items.add(new VocabItem("Triste","Udaas","Sad",R.raw.sad));
        items.add(new VocabItem("Enfado","Gussa","Anger",R.raw.anger));
        items.add(new VocabItem("Enojado","Naaraaj","Angry",R.raw.angry));
        items.add(new VocabItem("Frío","Thanda","Cold",R.raw.cold));
        items.add(new VocabItem("Caliente","Garam","Hot",R.raw.hot));
        items.add(new VocabItem("cruel","Nirdayi","cruel",R.raw.cruel));
        items.add(new VocabItem("amable","Dayaalu","Kind",R.raw.kind));
        items.add(new VocabItem("Sabroso","Swaadisht","Tasty , Delicious",R.raw.tasty));
        items.add(new VocabItem("Inútil","Bekaar","Useless , Waste",R.raw.useless));
        items.add(new VocabItem("útil","Upayogi","useful",R.raw.useful));
        items.add(new VocabItem("Honesto","Imaandaar","Honest",R.raw.honest));
        items.add(new VocabItem("Deshonesto","Be Imaan","Dishonest",R.raw.dishonest));
        items.add(new VocabItem("Famoso","Mashhoor","Famous , Popular",R.raw.famous));
        items.add(new VocabItem("Rico","Ameer","Rich",R.raw.rich));
        items.add(new VocabItem("Pobre","Gareeb","Poor",R.raw.poor));
        items.add(new VocabItem("Enfermos","Beemaar","Sick",R.raw.sick));
        items.add(new VocabItem("Saludable","Swasth","Healthy",R.raw.healthy));
        items.add(new VocabItem("Pacífico","Shaant","Peaceful",R.raw.peaceful));
        items.add(new VocabItem("Violento","Himsak","Violent",R.raw.violent));
        //VocabAdapter iss selected list(items) se aur iss context se apna adp btaega
        VocabAdapter adapter=new VocabAdapter(this, items, Color.parseColor("#190033"));
        // Clicking a row uses the position the ListView reports, which lines up with items because
        // this same list is handed to the adapter.
        ListView listView= findViewById(R.id.Listview1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Release the media player as we have alluded to play new audio
                releasePlayer();

                // Done after releasePlayer so that the old clip and its focus are gone before the
                // new request is made.
                VocabItem currentvocabItem=items.get(position);

                //Request for audio
                int result=audioManager.requestAudioFocus(focusListener,AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is denied, nothing is created and player stays null from the release
                // above, so the tap has no sound.
                if(result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                //Create and setup the MediaPlayer for the audio resource associated with the current vocab word
                player=MediaPlayer.create(AdjectivesActivity.this, currentvocabItem.getAudioResourceId());
                //Start the audio file
                player.start();
                // The listener is attached per player because each tap creates a new MediaPlayer.
                player.setOnCompletionListener(completionListener);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops and frees any clip when the screen is no longer visible, so audio does not keep
        // playing and focus is not held in the background.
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
        // The null check lets this run more than once, for example once on completion and again in
        // onStop: the second call does nothing, and focus is abandoned only when a player actually
        // existed.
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
