/*
 * Lists everyday words (kitchen items, question words, household objects, nature and time words)
 * in a scrolling list beneath an adaptive banner ad. Tapping a row plays that word's recorded
 * clip. onCreate sets up the banner, builds a fixed ArrayList of VocabItem entries, gives it to a
 * VocabAdapter, and installs a click listener that looks the tapped row up in that same list by
 * position. Audio is tied to audio focus. A tap releases any loaded clip through stopPlayback,
 * requests transient focus, and creates and starts a MediaPlayer only if focus is granted. The
 * mediaPlayer field is the single playback slot shared by the focus listener, the completion
 * listener, onStop and stopPlayback.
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

public class CommonWordsActivity extends Activity {
    /**
     * Holds the player for the clip now loaded, or null when none is. The click listener assigns
     * it only after focus is granted, and stopPlayback is the only place it is set back to null.
     */
    MediaPlayer mediaPlayer;
    private AudioManager audioManager;
    /**
     * Handles focus changes for the focus requested on each tap. The listener object is kept in a
     * field so the same instance can be passed both to requestAudioFocus and to abandonAudioFocus.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange (int focusChange){
            // Both kinds of temporary loss, including the one that would allow ducking, are
            // handled the same way: the clip is paused and rewound to 0 rather than played more
            // quietly.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN){
                // Because of the rewind above, regaining focus starts the word over from its first
                // sample instead of resuming mid-word.
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS){
                // A permanent loss releases the player and abandons focus, so the next tap must
                // request focus again before anything plays.
                stopPlayback();
            }
        }
    };
    /**
     * When a clip finishes, the player is released and focus is given up, so a finished clip holds
     * neither a player nor focus.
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
     * Computes the banner width in dp from the default display. The width in pixels is divided by
     * the density and truncated by the int cast. For example, 720 px at density 2.0 gives exactly
     * 360 dp, while 1440 px at density 3.5 gives about 411.4, which becomes 411 dp.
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
        // The request is built with no extra options, and the size is applied to the banner before
        // loading starts.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Set the adSize
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Everything is set up here in order: the banner first, then the audio service, then the word
     * list, the adapter and the click handler that depends on all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // Create an ad.
        adContainer = findViewById(R.id.adView);
        // The banner view is built in code rather than inflated from the layout. It gets its unit
        // id from string resources and is added to the container before loadAd runs.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();


        // Visibility follows the load result. The banner is shown once an ad arrives and set to
        // GONE on failure, which also frees its space in the layout.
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
        // This list is shared by the adapter and the click listener, so position n in the ListView
        // is element n here. Its 109 entries give positions 0 to 108.
        final ArrayList<VocabItem> items = new ArrayList<VocabItem>();

        // Each entry uses the four-argument constructor: three text strings and a raw audio
        // resource id, with no drawable.
        items.add(new VocabItem("mantequilla", "Makhan","Butter",R.raw.butter));
        items.add(new VocabItem("suero de la leche", "Chaach","Butter Milk",R.raw.buttermilk));
        items.add(new VocabItem("Chile en polvo", "Mirch","Chilly Powder",R.raw.chillypowder));
        items.add(new VocabItem("semillas de comino", "Jeera","Cumin Seeds",R.raw.cuminseeds));
        items.add(new VocabItem("Cuajada", "Dahi","Curd/Yogurt",R.raw.curd));
        items.add(new VocabItem("Harina", "Aataa","Flour",R.raw.flour));
        items.add(new VocabItem("Lentejas", "Daal","Lentils",R.raw.lentils));
        items.add(new VocabItem("Manteiga clarificada","Ghee", "Melted Butter/Ghee",R.raw.meltedbutter));
        items.add(new VocabItem("Leche","Doodh","Milk",R.raw.milk));
        items.add(new VocabItem("Petróleo","Tel", "Oil",R.raw.oil));
        items.add(new VocabItem("Arroz","Chaaval","Rice",R.raw.rice));
        items.add(new VocabItem("sal","Namak","Salt",R.raw.salt));
        items.add(new VocabItem("Azúcar", "Cheeni","Sugar",R.raw.sugar));
        items.add(new VocabItem("Azucar de palmera", "Gud","Jaggery",R.raw.jaggery));
        items.add(new VocabItem("Té","Chaay","Tea",R.raw.tea));
        items.add(new VocabItem("Polvo de té ","Chaay Patti", "Tea Powder",R.raw.teapowder));
        items.add(new VocabItem("Vaso","Gilaas","Glass",R.raw.glass));
        items.add(new VocabItem("Jarra","Jag","Jug",R.raw.jug));
        items.add(new VocabItem("Plato","Thaali","Plate",R.raw.plate));
        items.add(new VocabItem("Cuchillo","Chaaku","Knife",R.raw.knife));
        items.add(new VocabItem("Estufa","Choolha","Stove",R.raw.stove));
        items.add(new VocabItem("Cuchara","Chammach","Spoon",R.raw.spoon));
        // Entries are not required to be unique: the English text "Where" appears in two entries
        // with different clips. A row is told apart only by its position.
        items.add(new VocabItem("Cómo","Kaise","How",R.raw.how));
        items.add(new VocabItem("Cuánto cuesta","Kitna","How Much",R.raw.howmuch));
        items.add(new VocabItem("A quien","Kisko","To Whom",R.raw.towhom));
        items.add(new VocabItem("Qué","Kya","What",R.raw.what));
        items.add(new VocabItem("Cuando","Kab","When",R.raw.when));
        items.add(new VocabItem("Dónde","Kahaa","Where",R.raw.where));
        items.add(new VocabItem("Quien","Kaun","Who",R.raw.who));
        items.add(new VocabItem("Por qué","Kyo","Why",R.raw.why));
        items.add(new VocabItem("Dónde","Kidhar","Where",R.raw.where1));
        items.add(new VocabItem("Electricidad","Bijlee","Electricity",R.raw.electricity));
        items.add(new VocabItem("Zapatillas","Chappal","Slippers",R.raw.slippers));
        items.add(new VocabItem("Zapatos","Joote","Shoes",R.raw.shoes));
        items.add(new VocabItem("Botella","Botal","Bottle",R.raw.bottle));
        items.add(new VocabItem("Reloj","Ghadee","Clock",R.raw.clock));
        items.add(new VocabItem("Ropa","Kapade","Clothes",R.raw.clothes));
        items.add(new VocabItem("Jabón","Saabun","Soap",R.raw.soap));
        items.add(new VocabItem("Libro","Kitaab","Book",R.raw.book));
        items.add(new VocabItem("Bolígrafo","Kalam","Pen",R.raw.pen));
        items.add(new VocabItem("escuela","Vidhyaalay","School",R.raw.school));
        items.add(new VocabItem("periódico","Akhbaar", "News paper",R.raw.newspaper));
        items.add(new VocabItem( "Escoba","Jhaadu", "Broom",R.raw.broom));
        items.add(new VocabItem("Madera", "Lakadee","Wood",R.raw.wood));
        items.add(new VocabItem("Postre", "Mitaayi", "Sweet / Dessert",R.raw.dessert));
        items.add(new VocabItem("mesa", "Mej","Table",R.raw.table));
        items.add(new VocabItem("Silla","Kursee", "Chair",R.raw.chair));
        items.add(new VocabItem("cuna","Palang", "Cot",R.raw.cot));
        items.add(new VocabItem("Ventana","Khidkee", "Window",R.raw.window));
        items.add(new VocabItem("Puerta", "Darvaajaa","Door",R.raw.door));
        items.add(new VocabItem("Habitación", "Kamraa","Room",R.raw.room));
        items.add(new VocabItem("Maceta", "Matkee","Pot",R.raw.pot));
        items.add(new VocabItem("Árbol","Ped", "Tree",R.raw.tree ));
        items.add(new VocabItem("Planta","Poudhaa", "Plant",R.raw.plant));
        items.add(new VocabItem("Flor","Fool", "Flower",R.raw.flower));
        items.add(new VocabItem("Rosa","Gulaab", "Rose",R.raw.rose));
        items.add(new VocabItem("Césped","Ghaas", "Grass ",R.raw.grass));
        items.add(new VocabItem("Tierra","Jameen", "Earth",R.raw.earth));
        items.add(new VocabItem("Cielo","Aasmaan", "Sky",R.raw.sky));
        items.add(new VocabItem("Clima","Mousam", "Weather",R.raw.weather));
        items.add(new VocabItem("Agua","Paani", "Water",R.raw.water));
        items.add(new VocabItem("Lluvia","Baarish", "Rain",R.raw.rain));
        items.add(new VocabItem("Nubes","Baadal", "Clouds",R.raw.clouds));
        items.add(new VocabItem("Fuego","Aag", "Fire",R.raw.fire));
        items.add(new VocabItem("Avión ","Havaayi jahaaj", "Airplane",R.raw.airplane));
        items.add(new VocabItem("Dormir","Neend", "Sleep",R.raw.sleep1));
        items.add(new VocabItem("Mañana","Subah","Morning",R.raw.morning));
        items.add(new VocabItem("Tarde","Dopahar", "Afternoon",R.raw.afternoon));
        items.add(new VocabItem("tardes","Shaam","Evening",R.raw.evening));
        items.add(new VocabItem("Noche","Raat", "Night",R.raw.night));
        items.add(new VocabItem("Día","Din", "Day",R.raw.day));
        items.add(new VocabItem("Río","Nadi", "River",R.raw.river));
        items.add(new VocabItem("Mar","Samundar", "Sea",R.raw.sea));
        items.add(new VocabItem("Piedras","patthar", "Stones",R.raw.stones));
        items.add(new VocabItem("Aire","Havaa", "Air",R.raw.air));
        items.add(new VocabItem("Sol brilla","Dhoop","Sun shine",R.raw.sunshine));
        items.add(new VocabItem("Sol","Sooraj", "Sun",R.raw.sun));
        items.add(new VocabItem("Luna","Chaand", "Moon",R.raw.moon));
        items.add(new VocabItem("Estrellas","Taare", "Stars",R.raw.stars));
        items.add(new VocabItem("Semillas","beej", "Seeds ",R.raw.seeds));
        items.add(new VocabItem("Rama","daalee", "Branch ",R.raw.branch));
        items.add(new VocabItem("Hojas","patte", "Leaves ",R.raw.leaves));
        items.add(new VocabItem("Granja","khet", "Farm ",R.raw.farm));
        items.add(new VocabItem("Agricultura","khetee", "Farming ",R.raw.farming));
        items.add(new VocabItem("Agricultor","kisaan", "Farmer ",R.raw.farmer));
        items.add(new VocabItem("Suelo","mittee", "Soil ",R.raw.soil));
        items.add(new VocabItem("Aguja","Sooi", "Needle ",R.raw.needle));
        items.add(new VocabItem("Soldado","Fojee", "Soldier ",R.raw.soldier));
        items.add(new VocabItem("Hilo","dhaaga", "Thread ",R.raw.thread));
        items.add(new VocabItem("Cuerda","rassee", "Rope ",R.raw.rope));
        items.add(new VocabItem("Cocina","rasoi", "Kitchen " ,R.raw.kitchen));
        items.add(new VocabItem("pared","deevaar", "Wall ",R.raw.wall));
        items.add(new VocabItem("Cangilón","baaltee", "Bucket " ,R.raw.bucket));
        items.add(new VocabItem("Oro","sona", "Gold ",R.raw.sleep));
        items.add(new VocabItem("Plata","chaandee", "Silver ",R.raw.silver1));
        items.add(new VocabItem("Diamante","heera", "Diamond ",R.raw.diamond));
        items.add(new VocabItem("cerradura","taala", "Lock ",R.raw.lock));
        items.add(new VocabItem("Llave" , "chaabee","Key ",R.raw.key ));
        items.add(new VocabItem("Almohada","takiya", "Pillow ",R.raw.pillow));
        items.add(new VocabItem("Espejo","aaeena", "Mirror ",R.raw.mirror));
        items.add(new VocabItem("Gafas","chashma", "Spectacles ",R.raw.spectacles));
        items.add(new VocabItem("Peine","kanghee", "Comb ",R.raw.comb));
        items.add(new VocabItem("Comida","khaanaa", "Food ",R.raw.eat));
        items.add(new VocabItem("Brazaletes","choodiyaa", "Bangles ",R.raw.bangles));
        items.add(new VocabItem("Grifo de agua", "Nal","Water Tap ",R.raw.tap));
        items.add(new VocabItem("Medicina ", "Davaai", "Medicine ",R.raw.medicine));
        items.add(new VocabItem("Trigo", "gehoo", "Wheat ",R.raw.wheat));
        items.add(new VocabItem("Cortar con tijeras", "kainchee","Scissor ", R.raw.scissor));
        // The last entry sits at position 108. Appending or removing an entry shifts only the
        // positions after it, and the adapter and click listener stay consistent because both read
        // this one list.
        items.add(new VocabItem("semillas de sésamo", "Til", "Sesame seeds ",R.raw.sesameseeds));

        // The adapter receives the word list and a colour parsed once from the hex string into an
        // ARGB int.
        final VocabAdapter adapter = new VocabAdapter(this, items,Color.parseColor("#190033"));
        // The ListView comes from the same layout as the banner container, so both sit on the one
        // screen set by setContentView.
        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any clip still loaded from an earlier tap is released and its focus abandoned
                // before the new request. Without this, quick taps would leave earlier players
                // running.
                stopPlayback();

                // position comes straight from the ListView and indexes the same list the adapter
                // was built from, so it always falls within 0 to 108.
                VocabItem item = items.get(position);
                // Transient focus is requested for the music stream, which fits a clip that plays
                // for a moment and then gives focus back.
                int result = audioManager.requestAudioFocus(focusListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // On any result other than granted, no player is created and the field stays null
                // from the stopPlayback call above, so a later focus or completion callback has
                // nothing to act on.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // A new player is created per tap from the entry's raw resource id. Players
                    // are never reused, because stopPlayback releases each one.
                    mediaPlayer = MediaPlayer.create(CommonWordsActivity.this, item.getAudioResourceId());
                    mediaPlayer.start();
                    // The completion listener is attached to each new player so that the end of
                    // the clip triggers the same cleanup as a focus loss.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }

        });
    }
    /**
     * Leaving the screen releases any loaded clip and abandons focus. Returning and tapping again
     * builds a fresh player.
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
        // A null field means nothing is loaded, so calling this twice, or from onStop after a clip
        // has already finished, does nothing.
        if (mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer = null;
            // Focus is abandoned only when a player existed, which matches the click listener
            // creating a player only after focus was granted.
            audioManager.abandonAudioFocus(focusListener);
        }
    }

}
