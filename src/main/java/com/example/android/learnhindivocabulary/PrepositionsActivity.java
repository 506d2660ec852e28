/*
 * Shows a list of preposition words and plays the recorded clip of whichever row is tapped, with
 * an adaptive banner ad placed in the layout's ad container. onCreate builds the banner, then the
 * word list and its adapter, and sets a click handler that frees any earlier clip, asks for
 * short-lived audio focus and only then creates and starts a new player. The player and the focus
 * request are held together: releasePlayer frees both. It runs when a clip completes, when focus
 * is lost for good, on each new tap and in onStop.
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

public class PrepositionsActivity extends Activity {
    /**
     * Set in onCreate; used to request focus before playback and to give it up in releasePlayer.
     */
    private AudioManager audioManager;
    /**
     * Null whenever no clip is loaded; releasePlayer relies on this so repeated calls do nothing.
     */
    MediaPlayer mediaPlayer;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener=new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {

            // A ducking loss is handled like a short loss: the clip is paused and rewound rather
            // than played more quietly, so a later gain replays it from the start.
            if (focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
               mediaPlayer.pause();
               mediaPlayer.seekTo(0);
            } else  if (focusChange==AudioManager.AUDIOFOCUS_GAIN)
                {
                 mediaPlayer.start();
                }else if(focusChange==AudioManager.AUDIOFOCUS_LOSS)
                {
                  // Losing focus for good ends playback entirely, freeing the player and dropping
                  // the focus request.
                  releasePlayer();
                }

        }
    };
    /**
     * Frees the player as soon as a clip finishes, so a finished clip holds neither media
     * resources nor audio focus.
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
     * Example: widthPixels 1080 and density 2.75 give 1080 / 2.75 = 392.7, which the int cast
     * truncates to 392 dp.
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
     * Needs adView already created and given its unit id, as onCreate does before calling this.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }


    /**
     * Clearing the field after release makes later calls from onStop, completion or a new tap skip
     * everything; focus is abandoned only when a player existed.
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
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        loadAd();

        // Hides the banner when no ad arrives, so the container stays empty, and shows it once an
        // ad loads.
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

        // Final so the click handler can read it; the order of adds is the order of rows, and the
        // tapped position indexes straight into this list.
        final ArrayList<VocabItem> items=new ArrayList<VocabItem>();

        // Each item holds three text fields and the raw audio resource played for its row.
        items.add(new VocabItem("Encima","Upar","Above",R.raw.above));
        items.add(new VocabItem("Abajo","Neeche","Below",R.raw.below));

        items.add(new VocabItem("Después ","Ke baad","After",R.raw.after));
        items.add(new VocabItem("antes de ","Ke pahle","Before",R.raw.before));

        items.add(new VocabItem("Cerca","Paas","Near",R.raw.near));
        items.add(new VocabItem("Lejos","Door","Far",R.raw.far));

        items.add(new VocabItem("en frente de","Saamne","In front of",R.raw.infront));
        items.add(new VocabItem("Detrás","Peeche","Behind",R.raw.behind));

        items.add(new VocabItem(  "En",  "Par", "On",  R.raw.on));
        items.add(new VocabItem("A","Ko","To",R.raw.to));

        items.add(new VocabItem("desde","Se","From , Since ",R.raw.from));
        items.add(new VocabItem("por","Liye","For",R.raw.for1));

        items.add(new VocabItem("Hacia ","Ke taraf","Towards",R.raw.towards));
        items.add(new VocabItem("Hasta","Tak","Till",R.raw.till));

        items.add(new VocabItem("Dentro","Andar","Inside",R.raw.inside));
        items.add(new VocabItem("Fuera de","Baahar","Outside",R.raw.outside));

        items.add(new VocabItem("Entre ","Beech me","Between",R.raw.between));
        items.add(new VocabItem("acerca de  ","Ke baare me","about",R.raw.about));

        items.add(new VocabItem("junto a ","Bagal me","beside",R.raw.beside));
        items.add(new VocabItem("Pero","Lekin","But",R.raw.but));

        items.add(new VocabItem("En","Me","In",R.raw.in));
        items.add(new VocabItem("Con","Saath","With",R.raw.with));

        items.add(new VocabItem("Sin","Bina","Without",R.raw.without));

        // The adapter draws rows from items and receives a color parsed from a hex string.
        VocabAdapter adapter=new VocabAdapter(this,items,Color.parseColor("#003300"));

        ListView listview=findViewById(R.id.Listview1);

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterview,View view, int position,long id){
                // Frees any clip still playing first, so taps never stack players or focus
                // requests.
                releasePlayer();

                VocabItem word=items.get(position);
                // Transient focus on the music stream marks the interruption as short; if the
                // request is refused nothing plays and mediaPlayer stays null.
                int result= audioManager.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if(result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED){
                    mediaPlayer= MediaPlayer.create(PrepositionsActivity.this,word.getAudioResourceId());
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });
    }

    @Override
    protected void onStop(){
        super.onStop();
        // Leaving the screen stops audio at once instead of letting a clip run in the background.
        releasePlayer();
    }

    @Override
    protected void onDestroy(){
        // The banner is freed with the screen, so it does not outlive the finished activity.
        adView.destroy();
        super.onDestroy();
    }
}
