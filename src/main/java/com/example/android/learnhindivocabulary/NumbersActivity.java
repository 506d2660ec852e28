/*
 * Shows a scrolling list of number words, each row tied to a raw audio clip, above an adaptive
 * banner ad. onCreate sizes and loads the banner from the screen width, fills a list of VocabItem
 * entries and binds it to the ListView through VocabAdapter. Tapping a row stops any earlier clip,
 * asks the AudioManager for transient focus and plays that row's clip in the shared player field
 * only if focus is granted. The player is released, and focus given back, through releasePlayer
 * when the clip ends, when focus is lost for good, or when the activity stops.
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

public class NumbersActivity extends Activity {


    /**
     * Holds the one clip being played; it is assigned in the row click handler and set back to
     * null by releasePlayer, so null means no clip is loaded.
     */
    MediaPlayer player;

    /**
     * Fetched in onCreate; it is used both to request focus before each clip and to abandon it in
     * releasePlayer.
     */
    private AudioManager audioManager;

    /**
     * Reacts to other audio taking the output while a clip is loaded; each focus request in the
     * click handler registers it and releasePlayer unregisters it.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A short interruption, ducking included, pauses and rewinds to position zero, so when
            // focus comes back the word is heard again from its beginning rather than from where
            // it stopped.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
                player.pause();
                player.seekTo(0);
            }
            else if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
            {
                // Focus regained after a transient loss resumes the paused player, which now
                // starts from the rewound position.
                player.start();

            }
            else if (focusChange == AudioManager.AUDIOFOCUS_LOSS)
            {
                // A lasting loss frees the player and drops focus rather than keeping a paused
                // clip around.
                releasePlayer();
            }
        }
    };

    /**
     * Runs once a clip plays to its end; releasing here frees the player's resources and returns
     * focus without waiting for the next tap or for onStop.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            releasePlayer();
        }
    };

    /**
     * The layout's FrameLayout that hosts the banner; the AdView below is created in code and
     * added to it.
     */
    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Converts the display width from pixels to density-independent units and asks the ads library
     * for an anchored adaptive banner of that width in the current orientation. For example, 1080
     * pixels at density 2.75 gives 392.7, which becomes 392.
     */
    private AdSize buildAdSize() {

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast truncates rather than rounds, so the requested width is never wider than
        // the screen.
        int adWidth = (int) (widthPixels / density);

        // Return the ad size with the calculated width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a plain request with no extra options and loads it; the size has to be set on the
     * AdView before loadAd, and adView must already exist, so this runs only after the view is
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

        // Inflates the layout first; the ad container and ListView lookups below find their views
        // only after this call.
        setContentView(R.layout.listview_layout);

        // Lookup the container we will use for the ad
        adContainer = findViewById(R.id.adView);

        // Create an ad.
        adView = new AdView(this);
        // The banner's unit id comes from a string resource and is set before the first load
        // request.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        // Attaching the AdView to the container makes it part of the visible view hierarchy.
        adContainer.addView(adView);
        // Initiate a generic request to load it with an ad.
        //Create an AdRequest
        loadAd();
        // Hides the banner when a request fails, so it takes no space, and makes it visible again
        // once an ad arrives.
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

        // Must be set before any row can be tapped, since both the click handler and releasePlayer
        // use it.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Declared final so the anonymous click listener can read it; insertion order is the
        // on-screen order, and row positions index straight into it.
        final ArrayList<VocabItem> items = new ArrayList<VocabItem>();
        // Each entry takes three strings and the raw audio resource that a tap plays; the first
        // row names the topic and has its own clip, so zero sits at position 1.
        items.add(new VocabItem("Números","Sankhyaa","Numbers",R.raw.numbers));
        items.add(new VocabItem("cero","Shoonya","Zero",R.raw.a0));
        items.add(new VocabItem("uno", "Ek","One",R.raw.a1));
        items.add(new VocabItem("dos","Do", "Two",R.raw.a2));
        items.add(new VocabItem("tres","Teen", "Three",R.raw.a3));
        items.add(new VocabItem("cuatro","Chaar", "Four",R.raw.a4));
        items.add(new VocabItem("cinco","Paanch", "Five",R.raw.a5));
        items.add(new VocabItem("seis", "Chah","Six",R.raw.a6));
        items.add(new VocabItem("siete","Saat", "Seven",R.raw.a7));
        items.add(new VocabItem("ocho","Aat", "Eight",R.raw.a8));
        items.add(new VocabItem("nueve","Nau", "Nine",R.raw.a9));
        items.add(new VocabItem("diez","Das", "Ten",R.raw.a10));
        items.add(new VocabItem("once","Gyaarah", "Eleven",R.raw.a11));
        items.add(new VocabItem("doce","Baarah", "Twelve",R.raw.a12));
        items.add(new VocabItem("trece","Terah", "Thirteen",R.raw.a13));
        items.add(new VocabItem("catorce","Chaudah", "Fourteen",R.raw.a14));
        items.add(new VocabItem("quince","Pandrah", "Fifteen",R.raw.a15));
        items.add(new VocabItem("dieciséis","Solah", "Sixteen",R.raw.a16));
        items.add(new VocabItem("diecisiete","Satrah", "Seventeen",R.raw.a17));
        items.add(new VocabItem("dieciocho","Atarah","Eighteen",R.raw.a18));
        items.add(new VocabItem("diecinueve","Unnis", "Nineteen",R.raw.a19));

        items.add(new VocabItem("veinte","Bees","Twenty",R.raw.a20));
        items.add(new VocabItem("veintiuno","Ikkis", " Twenty one",R.raw.a21));
        items.add(new VocabItem("veintidós","Bais","Twenty two",R.raw.a22));
        items.add(new VocabItem("veintitrés","Teis","Twenty three",R.raw.a23));
        items.add(new VocabItem("veinticuatro","Chaubis","Twenty four",R.raw.a24));
        items.add(new VocabItem("veinticinco","Pachis","Twenty five",R.raw.a25));
        items.add(new VocabItem("veintiséis","Chabis","Twenty six",R.raw.a26));
        items.add(new VocabItem("veintisiete","Satais","Twenty seven",R.raw.a27));
        items.add(new VocabItem("veintiocho","Attais","Twenty eight",R.raw.a28));
        items.add(new VocabItem("veintinueve","Unatis","Twenty nine",R.raw.a29));
        items.add(new VocabItem("treinta","Tees","Thirty",R.raw.a30));
        // From 31 on, the third string holds digits instead of English words.
        items.add(new VocabItem("treinta y uno","Ikatees","31",R.raw.a31));
        items.add(new VocabItem("treinta y dos","Batees","32",R.raw.a32));
        items.add(new VocabItem("treinta y tres","Taintees","33",R.raw.a33));
        items.add(new VocabItem("treinta y cuatro","Chountees","34",R.raw.a34));
        items.add(new VocabItem("treinta y cinco ","Paintees","35",R.raw.a35));
        items.add(new VocabItem("treinta y seis","Chatees","36",R.raw.a36));
        items.add(new VocabItem("treinta y siete","Saintees","37",R.raw.a37));
        items.add(new VocabItem("treinta y ocho","Adatees","38",R.raw.a38));
        items.add(new VocabItem("treinta y nueve","Untaalees","39",R.raw.a39));
        items.add(new VocabItem("cuarenta","Chaalees","40",R.raw.a40));
        items.add(new VocabItem("cuarenta y uno","Iktaalees"," 41",R.raw.a41));
        items.add(new VocabItem("cuarenta y dos","Bayaalees","42",R.raw.a42));
        items.add(new VocabItem("cuarenta y tres","Taintaalees","43",R.raw.a43));
        items.add(new VocabItem("cuarenta y cuatro","Chountaalees","44",R.raw.a44));
        items.add(new VocabItem("cuarenta y cinco","Paintaalees","45",R.raw.a45));
        items.add(new VocabItem("cuarenta y seis","Chiyaalees","46",R.raw.a46));
        items.add(new VocabItem("cuarenta y siete","Saintaalees","47",R.raw.a47));
        items.add(new VocabItem("cuarenta y ocho","Adtaalees","48",R.raw.a48));
        items.add(new VocabItem("cuarenta y nueve","Unchaas","49",R.raw.a49));
        items.add(new VocabItem("cincuenta","Pachaas","50",R.raw.a50));
        items.add(new VocabItem("cincuenta y uno","Ikyavan","51",R.raw.a51));
        items.add(new VocabItem("cincuenta y dos","Baavan","52",R.raw.a52));
        items.add(new VocabItem("cincuenta y tres ","Tirpan","53",R.raw.a53));
        items.add(new VocabItem("cincuenta y cuatro","Chauvan","54",R.raw.a54));
        items.add(new VocabItem("cincuenta y cinco","Pachpan","55",R.raw.a55));
        items.add(new VocabItem("cincuenta y seis","Chappan","56",R.raw.a56));
        items.add(new VocabItem("cincuenta y siete","Satavan","57",R.raw.a57));
        items.add(new VocabItem("cincuenta y ocho","Athaavan","58",R.raw.a58));
        items.add(new VocabItem("cincuenta y nueve","Unsat","59",R.raw.a59));
        items.add(new VocabItem("sesenta","Saat","60",R.raw.a60));
        items.add(new VocabItem("sesenta y uno ","Iksat","61",R.raw.a61));
        items.add(new VocabItem("sesenta y dos ","Baasat","62",R.raw.a62));
        items.add(new VocabItem("sesenta y tres","Tirsat","63",R.raw.a63));
        items.add(new VocabItem("sesenta y cuatro","Chausat","64",R.raw.a64));
        items.add(new VocabItem("sesenta y cinco","Painnsat","65",R.raw.a65));
        items.add(new VocabItem("sesenta y seis ","Chiyaasat","66",R.raw.a66));
        items.add(new VocabItem("sesenta y siete","Sadsat","67",R.raw.a67));
        items.add(new VocabItem("sesenta y ocho","Adsat","68",R.raw.a68));
        items.add(new VocabItem("sesenta y nueve ","Unahatar","69",R.raw.a69));
        items.add(new VocabItem("setenta ","Sattar","70",R.raw.a70));
        items.add(new VocabItem("setenta y uno","Ikahtar","71",R.raw.a71));
        items.add(new VocabItem("setenta y dos","Bahatar","72",R.raw.a72));
        items.add(new VocabItem("setenta y tres","Tihatar","73",R.raw.a73));
        items.add(new VocabItem("setenta y cuatro ","Chauhatar","74",R.raw.a74));
        items.add(new VocabItem("setenta y cinco","Pachhatar","75",R.raw.a75));
        items.add(new VocabItem("setenta y seis","Chihatar","76",R.raw.a76));
        items.add(new VocabItem("setenta y siete ","Satahatar","77",R.raw.a77));
        items.add(new VocabItem("setenta y ocho ","Atahatar","78",R.raw.a78));
        items.add(new VocabItem("setenta y nueve","Unnasi","79",R.raw.a79));
        items.add(new VocabItem("ochenta","Assi","80",R.raw.a80));
        items.add(new VocabItem("ochenta y uno","Ikyaasi","81",R.raw.a81));
        items.add(new VocabItem("ochenta y dos ","Bayaasi","82",R.raw.a82));
        items.add(new VocabItem("ochenta y tres","Tiraasi","83",R.raw.a83));
        items.add(new VocabItem("ochenta y cuatro","Chauraasi","84",R.raw.a84));
        items.add(new VocabItem("ochenta y cinco ","Pachaasi","85",R.raw.a85));
        items.add(new VocabItem("ochenta y seis ","Chiyaasi","86",R.raw.a86));
        items.add(new VocabItem("ochenta y siete","Sataasi","87",R.raw.a87));
        items.add(new VocabItem("ochenta y ocho","Attasi","88",R.raw.a88));
        items.add(new VocabItem("ochenta y nueve","Navaasi","89",R.raw.a89));
        items.add(new VocabItem("noventa ","Nabbe","90",R.raw.a90));
        items.add(new VocabItem("noventa y uno","Ikyaanave","91",R.raw.a91));
        items.add(new VocabItem("noventa y dos","Baanave","92",R.raw.a92));
        items.add(new VocabItem("noventa y tres ","Tiraanave","93",R.raw.a93));
        items.add(new VocabItem("noventa y cuatro ","Chauraanave","94",R.raw.a94));
        items.add(new VocabItem("noventa y cinco","Pachaanave","95",R.raw.a95));
        items.add(new VocabItem("noventa y seis","Chiyaanave","96",R.raw.a96));
        items.add(new VocabItem("noventa y siete","Sataanave","97",R.raw.a97));
        items.add(new VocabItem("noventa y ocho ","Attaanave","98",R.raw.a98));
        items.add(new VocabItem("noventa y nueve","Ninyaanave","99",R.raw.a99));


        // Past 99 only selected values are listed, each with its own recording.
        items.add(new VocabItem("cien","Ek Sau","100",R.raw.a100));
        items.add(new VocabItem("ciento diez","Ek Sau das","110",R.raw.a110));
        items.add(new VocabItem("doscientos","Do sau","200",R.raw.a200));
        items.add(new VocabItem("doscientos doce","Do sau baarah","212",R.raw.a212));
        items.add(new VocabItem("trescientos","Teen sau","300",R.raw.a300));
        items.add(new VocabItem("trescientos veinte","Teen sau bees","320",R.raw.a320));
        items.add(new VocabItem("cuatrocientos","Chaar sau","400",R.raw.a400));
        items.add(new VocabItem("quinientos","Paanch sau","500",R.raw.a500));
        items.add(new VocabItem("seiscientos","Chah sau","600",R.raw.a600));
        items.add(new VocabItem("setecientos","Saat sau","700",R.raw.a700));
        items.add(new VocabItem("ochocientos","Aat sau","800",R.raw.a800));
        items.add(new VocabItem("novecientos","Nau sau","900",R.raw.a900));
        items.add(new VocabItem("novecientos cincuenta","Nau sau pachaas","950",R.raw.a950));

        items.add(new VocabItem("mil","Ek hazaar","1000",R.raw.a1000));
        items.add(new VocabItem("mil ciento diez","Ek hazaar Ek Sau das","1,110",R.raw.a1110));
        items.add(new VocabItem("cinco mil","Paanch hazaar","5,000",R.raw.a5000));
        items.add(new VocabItem("diez mil","Das hazaar","10,000",R.raw.a10000));
        items.add(new VocabItem("veinte mil","Bees hazaar","20,000",R.raw.a20000));
        items.add(new VocabItem("treinta mil","Tees hazaar","30,000",R.raw.a30000));
        items.add(new VocabItem("cincuenta mil","Pachaas hazaar","50,000",R.raw.a50000));

        // These display strings group digits in the lakh and crore style with the English name in
        // brackets; they are text only and have no effect on playback.
        items.add(new VocabItem("Cien mil","Ek laakh","1,00,000  (Hundred thousand/One lakh)",R.raw.a1lakh));
        items.add(new VocabItem("un millón","Das laakh","10,00,000  (One million/Ten lakh)",R.raw.a10lakh));
        items.add(new VocabItem("Diez millones","Ek karod","100,00,000   (1 Crore / Ten million)",R.raw.a1crore));
        items.add(new VocabItem("Cien millones","Das karod","100,000,000 (10 Crore/Hundred million)",R.raw.a10crore));
        items.add(new VocabItem("mil millones","Ek arab","1,000,000,000   (One billion)",R.raw.a1arab));
        items.add(new VocabItem("cien mil millones","Ek kharab","1,00,000,000,000  (Hundred billion )",R.raw.a1kharab));



        // The adapter gets the same list the click handler reads, plus a color parsed from a hex
        // string; parseColor throws IllegalArgumentException for a malformed string, so a change
        // here needs a valid #RRGGBB value.
        VocabAdapter adapter = new VocabAdapter(this,items,Color.parseColor("#003300"));

        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);

        // Each tap replaces whatever is playing: release first, then request focus, then create
        // and start a new player.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                //Release the media player for previous audio
                releasePlayer();

                // The position equals the list index because the adapter was built from this same
                // list.
                VocabItem word = items.get(position);

                //Request Audio focus for audio playback


                int result = audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // If focus is refused nothing plays and player stays null, since releasePlayer
                // already cleared it above.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                {
                    // MediaPlayer.create returns a player already prepared from the raw resource,
                    // so start can follow directly.
                    player = MediaPlayer.create(NumbersActivity.this,word.getAudioResourceId());

                    player.start();

                    //Set the listener on the player to listen that the audio
                    //is comeplete, and we release the memory

                    player.setOnCompletionListener(completionListener);
                }
            }
        });



    }

    //When activity is not in use and is stopped we should release the
    //audio

    @Override
    protected void onStop() {
        // Stopping the activity frees any clip in progress and returns focus, so sound does not
        // continue after the screen is left.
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
     * Shared teardown for every way a clip ends; the null check makes repeated calls harmless, for
     * example a completion followed by onStop.
     */
    private void releasePlayer()
    {
        if (player != null)
        {
            player.release();
            // Clearing the reference marks the player as gone so later calls skip the release.
            player = null;
            // Focus is given back only when a player existed, so a refused focus request never
            // leads to an abandon call here.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
