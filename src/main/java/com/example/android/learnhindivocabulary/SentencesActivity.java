/*
 * Shows a scrolling list of phrases, each with a Spanish line, a romanized Hindi line, an English
 * line and a raw audio clip, and plays the clip for whichever row is tapped. The screen also
 * carries an adaptive banner ad. onCreate lays out the screen, puts a banner built in code into a
 * layout container and loads it at the screen's width, then builds the phrase list and binds it to
 * a ListView with a click listener. A tap releases any current player, asks for transient audio
 * focus and creates and starts a new MediaPlayer only if focus is granted. The clip ending, a
 * permanent focus loss or onStop frees the player through releaseMediaPlayer, which also gives up
 * focus, so the mediaPlayer field holds at most one live player.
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

public class SentencesActivity extends Activity {

    /**
     * Created and given its unit id in onCreate before any load, and destroyed in onDestroy; it
     * stays null until onCreate runs.
     */
    private AdView adView;
    /**
     * Layout container that hosts the banner, since the AdView itself is built in code rather than
     * declared in the layout.
     */
    private FrameLayout adContainer;

    /**
     * Returns an anchored adaptive banner size for the current orientation whose width matches the
     * full screen width in density-independent pixels, which is the unit the size factory expects.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills the passed object in place, so outMetrics must exist before the call.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Divides pixels by density to get dp, and the cast truncates: for example 1080 px at
        // density 2.625 gives 411.43, so the banner is asked for at 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }



    /**
     * Sets the size and then starts the request, so adView must already exist and have its unit
     * id; onCreate does both before calling this.
     */
    private void loadAd() {
        // Build the ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The size is worked out at load time, so it reflects the orientation the screen has when
        // onCreate runs.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    /**
     * Null whenever nothing is playing; every tap releases the old player before assigning a new
     * one, so at most one player is held at a time.
     */
    MediaPlayer mediaPlayer;

    /**
     * Assigned in onCreate; releaseMediaPlayer only reaches it when a player exists, and a player
     * can only exist after onCreate has run.
     */
    private AudioManager audioManager;


    /**
     * Reacts to focus changes for the request made in the list click handler, pausing, resuming or
     * releasing the current clip.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener=new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange)
        {
            // A transient loss and a duck request are handled alike: the clip is paused rather
            // than played more quietly.
            if( focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT||focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
                mediaPlayer.pause();
                // Rewinding after the pause means that when focus comes back the phrase replays
                // from its start rather than resuming mid-word.
                mediaPlayer.seekTo(0);
            }else if(focusChange==AudioManager.AUDIOFOCUS_GAIN)
            {
                // Resumes the player paused and rewound by the branch above once the transient
                // loss ends.
                mediaPlayer.start();
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_LOSS)
            {
                // On a permanent loss focus will not come back, so the player is freed outright
                // and focus is abandoned as part of the release.
                releaseMediaPlayer();
            }
        }
    };


    /**
     * Frees the player as soon as its clip finishes, so no finished player is kept and focus goes
     * back to other audio right away.
     */
    private MediaPlayer.OnCompletionListener completionListener=new MediaPlayer.OnCompletionListener()
    {
        @Override
        public void onCompletion(MediaPlayer mp)
        {
            releaseMediaPlayer();
        }
    };

    /**
     * Safe to call repeatedly: the null check makes a second call, for example onStop after the
     * clip has already completed, do nothing.
     */
    private void releaseMediaPlayer()
    {
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
            // Clearing the field marks that nothing is playing; the null check above depends on
            // it.
            mediaPlayer=null;
            // Focus is given up only when a player existed, which pairs each abandon with the
            // focus that was granted before that player was created.
            audioManager.abandonAudioFocus(audioFocusListener);

        }
    }
    /**
     * Order matters here: the layout must be set before views are looked up, the banner must be
     * attached and configured before loading, and audioManager must be set before any tap can
     * reach the click handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.listview_layout);

        // This id belongs to a FrameLayout in the layout, not to an AdView, so the real banner is
        // created below and added as its child.
        adContainer = this.findViewById(R.id.adView);

        adView = new AdView(this);
        // The unit id is read from a string resource and must be set before loadAd runs.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        loadAd();

        // GONE on failure removes the banner from layout so it takes no space, and a successful
        // load makes it visible again.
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


        // Taken from the system service, it is used to request focus on each tap and to abandon it
        // on release.
        audioManager=(AudioManager)getSystemService(Context.AUDIO_SERVICE);


        // Declared final so the anonymous click listener can read it; the order of additions sets
        // each row's position, which the click handler uses as an index.
        final   ArrayList<VocabItem>items=new ArrayList<VocabItem>();

        // Each item holds, in order, the Spanish phrase, the romanized Hindi phrase, the English
        // phrase and the raw audio resource played for it.
        items.add(new VocabItem("Hola","Namastey","Hello",R.raw.hi));
        items.add(new VocabItem("Adiós","Alvida !","Good bye !",R.raw.goodbye));
        items.add(new VocabItem("Buenos días","Suprabhaat","Good morning !",R.raw.goodmorning));
        items.add(new VocabItem("Buenas tardes","Shubh sandhyaa","Good evening !",R.raw.goodevening));
        items.add(new VocabItem("Buenas noches","Shubh raatri","Good night !",R.raw.goodnight));
        items.add(new VocabItem("De nada","Aapka swaagat hai! ","You are welcome",R.raw.welcome));
        items.add(new VocabItem("Cómo estás","Aap kaisey hain? ","How are you ?",R.raw.howareyou));
        items.add(new VocabItem("Estoy bien","My theek hoon","I am fine",R.raw.iamfine));
        items.add(new VocabItem("Bueno","Accha","Good",R.raw.good));
        items.add(new VocabItem("Gracias","Shukriyaa","Thank you ",R.raw.thankyou));
        items.add(new VocabItem("Que esta pasando","Kyaa chal rahaa hai ?","What is going on ?",R.raw.whatisgoingon));
        items.add(new VocabItem("Puedo ayudar","Kya my madad kar sakta hu","Can I help ?",R.raw.canihelp));
        items.add(new VocabItem("Un momento por favor","Ek minat","One moment please !",R.raw.onemomentplease));
        items.add(new VocabItem("Déjame ir","Mujye jaaney do","Let me go.",R.raw.letmego));
        items.add(new VocabItem("Tengo que ir al mercado","Mujhye baazaaar jaana hai","I have to go to the market.",R.raw.ihavetogotothemarket));
        items.add(new VocabItem("Ven en otro momento","Fir kabhee aana","Come some other time.",R.raw.comesomeothertime));
        items.add(new VocabItem("Vuelve pronto","Jaldee waapas aana","Come back soon",R.raw.comebacksoon));
        items.add(new VocabItem("Cómo puedo hacer esto","Main yah kaise kar sakta hu","How can I do this ?",R.raw.howcanidothis));
        items.add(new VocabItem("Cuál es su nombre","Aapka naam kya hi","What is your name",R.raw.whatisyourname));
        items.add(new VocabItem("Mi nombre es Raj","Mera naam raj hi","My name is raj",R.raw.mynameisraj));
        items.add(new VocabItem("De donde eres","aap kaha se hi","Where are you from",R.raw.whereareyoufrom));
        items.add(new VocabItem("Yo soy de Londres","My london se hu","I am from london",R.raw.iamfromlondon));
        items.add(new VocabItem("Qué haces","Aap kya karte hai","What do you do",R.raw.whatdoyoudo));
        items.add(new VocabItem("Yo soy un profesor","My adhyaapak hu","I am a teacher",R.raw.iamateacher));
        items.add(new VocabItem("A dónde vas","Aap kaha jaa rahe hai","Where are you going",R.raw.whereareyougoing));
        items.add(new VocabItem("Me voy a casa","My ghar jaa raha hu","I am going home",R.raw.iamgoingtohome));
        items.add(new VocabItem("Raj viene","Raj aa raha hai","Raj is coming",R.raw.rajiscoming));
        items.add(new VocabItem("Raj va","Raj jaa raha hai","Raj is going",R.raw.rajisgoing));
        items.add(new VocabItem("Dónde está el hotel","Hotel kaha hai","Where is hotel",R.raw.whereishotel));
        items.add(new VocabItem("necesito agua","Mujhe paani chaahiye","I need water",R.raw.ineedwater));
        items.add(new VocabItem("estoy hambriento","My bhookha hu","I am hungry",R.raw.iamhungry));
        items.add(new VocabItem("estoy sediento","My pyaasaa hu","I am thirsty",R.raw.iamthirsty));
        items.add(new VocabItem("Cual es su precio","Iski keemat kya hi","What is it's price ",R.raw.whatisitsprice));
        items.add(new VocabItem("Necesito ir al baño","Mujhe shouchaalay jaanaa hi","I need to go to toilet",R.raw.ineedtogototoilet));
        items.add(new VocabItem("Te extrañé mucho","Mujhe aapkee bahut yaad aayee","I missed you so much",R.raw.imissedyousomuch));
        items.add(new VocabItem("Estamos perdidos","Hum kho gaye hain","We are Lost",R.raw.wearelost));
        items.add(new VocabItem("Estoy buscando Ram","My Ram ko dhoondh rahaa hu","Iam Searching for Ram",R.raw.iamsearchingforram));
        items.add(new VocabItem("Ven conmigo","Mere saath aaiye","Come with me",R.raw.comewithme));
        items.add(new VocabItem("Eres muy amable","Aap bahut dayaloo hi","You're very kind",R.raw.youareverykind));
        items.add(new VocabItem("Me quedo en Delhi","My delhi me rahta hu","I stay in delhi",R.raw.istayindelhi));
        items.add(new VocabItem("Cuantos años tienes","Aapkee umar kyaa hai","How old are you?",R.raw.howoldareyou));
        items.add(new VocabItem("Tengo veinte años","My bees saal ka hu","Iam twenty years old",R.raw.iamtwentyyearsold));
        items.add(new VocabItem("tengo que ir","Mujhey jaana hogaa","I have to go",R.raw.ihavetogo));
        items.add(new VocabItem("Buena suerte","Shubh Kaamnaaye","Good luck",R.raw.goodluck));
        items.add(new VocabItem("Feliz cumpleaños","janmadin ki shubhakaamanaaye","Happy Birthday",R.raw.happybirthday));
        items.add(new VocabItem("Felicidades","Badhaayi ho","Congratulations",R.raw.congratulations));
        items.add(new VocabItem("Lo siento","Maaf keejiye","Sorry",R.raw.sorry));
        items.add(new VocabItem("No hay problema","Koyi baat nahi","No Problem",R.raw.noproblem));
        items.add(new VocabItem("No lo sé","Mujhe pata nahi","I Don't Know",R.raw.idonotknow));
        items.add(new VocabItem("Como se llama en hindi","Ise Hindi me kyaa kahte hy","What's it Called In Hindi",R.raw.whatisitcalledinhindi));
        items.add(new VocabItem("¿Que es esto?","Yah kyaa hai","What Is This?",R.raw.whatisthis));
        items.add(new VocabItem("Mi hindi es malo","Meri hindi kharaab hi","My Hindi is bad",R.raw.myhindiisbad));
        items.add(new VocabItem("quiero aprender hindi","My hindi seekhana chaahta hu","I want to learn hindi",R.raw.iwanttolearnhindi));
        items.add(new VocabItem("Me enseñas hindi","Kya Aap mujhe hindi sikhaaenge","Will you teach me hindi",R.raw.willyouteachmehindi));
        items.add(new VocabItem("no te preocupes","Chinta mat karo","Don't worry",R.raw.donotworry));
        items.add(new VocabItem("Sí","Haa","Yes",R.raw.yes));
        items.add(new VocabItem("No","Nahi","No",R.raw.no));
        items.add(new VocabItem("Por supuesto","Jaroor","Sure",R.raw.sure));
        items.add(new VocabItem("Toma esto","Yah leejiye","Take this",R.raw.takethis));
        items.add(new VocabItem("Dar ese","Vah deejiye","Give that",R.raw.givethat));
        items.add(new VocabItem("Te gusta","Kya aapko yah pasand hi","Do you like it",R.raw.doyoulikeit));
        items.add(new VocabItem("me gusta","Mujhe pasand hi","I like it",R.raw.ilikeit));
        items.add(new VocabItem("De Verdad","Sach me","Really",R.raw.really));
        items.add(new VocabItem("Mira","Dekho","Look",R.raw.look1));
        items.add(new VocabItem("Darse prisa","Jaldi karo","Hurry up",R.raw.hurryup));
        items.add(new VocabItem("que hora es","Kitne baje hi","What time is it?",R.raw.whattimeisit));
        items.add(new VocabItem("son las 10 en punto","Das baje hi","It's 10 o'clock",R.raw.itis10clock));
        items.add(new VocabItem("quiero esto","Mujhe yah  chaahiye","I want this",R.raw.iwantthis));
        items.add(new VocabItem("mi salud es mala","Meri Tabiyat kharaab hai","My health is bad",R.raw.myhealthisbad));
        items.add(new VocabItem("Necesito un médico","Mujhe Doctor ki zaroorat hi","I need a doctor",R.raw.ineedadoctor));
        items.add(new VocabItem("Encantada de conocerte","aapse milkar khushi huyi","Nice to meet you",R.raw.nicetomeetyou));
        items.add(new VocabItem("sabes hindi","Kya aapko hindi aati hi","Do you know hindi",R.raw.doyouknowhindi));
        items.add(new VocabItem("no se hindi","mujhe hindi nahi aati hi.","I don't know hindi",R.raw.idontknowhindi));
        items.add(new VocabItem("Yo se algo de hindi","mujhe kuch hindi aati hi","I know some hindi",R.raw.iknowsomehindi));
        items.add(new VocabItem("Por favor","kripaya","Please",R.raw.please));
        items.add(new VocabItem("Soy vegetariano","My shaakaahaari hu","Iam a vegetarian",R.raw.iamavegetarian));
        items.add(new VocabItem("No soy vegetariano","My maansaahaari hu","I am non vegetarian",R.raw.iamnonvegetarian));
        items.add(new VocabItem("Qué es","Yah kya hi","What is it",R.raw.whatisit));
        items.add(new VocabItem("Es muy caro","Yah bahut mahanga hi","It is very Expensive",R.raw.itisveryexpensive));
        items.add(new VocabItem("Reducir su precio","Iska daam kam karo","Reduce it's price",R.raw.reduceitisprice));
        items.add(new VocabItem("Es muy barato","Yah bahut sasta hi","It is very cheap",R.raw.itisverycheap));
        items.add(new VocabItem("perdi mi billetera","mera pars gum ho gaya","I lost my wallet",R.raw.ilostmywallet));
        items.add(new VocabItem("Que tengas un buen viaje","Shubh yaatra","Have a good journey",R.raw.haveagoodjourney));
        items.add(new VocabItem("Habla despacio","dheere boliye","Speak slowly",R.raw.speakslowly));
        items.add(new VocabItem("me gusta esto","mujhe yah pasand hai","I like this",R.raw.ilikethis));
        items.add(new VocabItem("¿Cuánto cuesta este?","kitane ka hai","How much is this?",R.raw.howmuchisthis));
        items.add(new VocabItem("qué te gusta","aap ko kya pasand hai","what do you like",R.raw.whatdoyoulike));
        items.add(new VocabItem("es interesante","yah rochak hai","it's interesting",R.raw.itisinteresting));
        items.add(new VocabItem("Ven aca","idhar aao","Come here",R.raw.comehere));
        items.add(new VocabItem("Ve allí","udhar jaavo","Go there",R.raw.gothere));
        items.add(new VocabItem("Haz el trabajo","kaam karo","Do the work",R.raw.dothework));
        items.add(new VocabItem("Dar dinero","paise do","Give money",R.raw.givemoney));
        items.add(new VocabItem("Toma dinero","paise lo","Take money",R.raw.takemoney));
        items.add(new VocabItem("callar","chup raho","keep quiet",R.raw.keepquiet));
        items.add(new VocabItem("correr","bhaago","Run",R.raw.run1));
        items.add(new VocabItem("Vamonos","chalo","Let's go",R.raw.letsgo));
        items.add(new VocabItem("Te veo mañana","kal milenge","See you tomorrow",R.raw.seeyoutomorrow));
        items.add(new VocabItem("Estás ocupado","kya tum vyast ho","are you busy",R.raw.areyoubusy));
        items.add(new VocabItem("Estás libre","kya tum khaalee ho","Are you free",R.raw.areyoufree));
        items.add(new VocabItem("ahora no","abhee nahi","not now",R.raw.notnow));
        items.add(new VocabItem("luego","baad me","later",R.raw.later));
        items.add(new VocabItem("Qué deseas","aapko kya chaahiye","What do you want",R.raw.whatdoyouwant));
        items.add(new VocabItem("Eres muy hermosa","aap bahut sundar hai","You are very beautiful",R.raw.youareverybeautiful));
        items.add(new VocabItem("De quién es este libro","yah kiskee kitaab hai","Whose book is this",R.raw.whosebookisthis));
        items.add(new VocabItem("A que distancia esta la estación de tren","railway station kitna door hai","How far is the railway station",R.raw.howfaristherailwaystation));
        items.add(new VocabItem("quiero té","mujhe chaay chaahiye","I want tea",R.raw.iwanttea));
        items.add(new VocabItem("Voy a la oficina","my daftar ko jaaraha hoo","Iam going to office",R.raw.iamgoingtooffice));
        items.add(new VocabItem("volveré mañana","my kal aaoonga","I will come tomorrow",R.raw.iwillcometomorrow));
        items.add(new VocabItem("Voy a ir hoy","my aaj jaoonga","I will go today",R.raw.iwillgotoday));
        items.add(new VocabItem("hoy el clima es bueno","aaj mausam achchha hai","Today the weather is good.",R.raw.todaytheweatherisgood));
        items.add(new VocabItem("Está lloviendo","baarish ho rahee hai","It's raining",R.raw.itisraining));
        items.add(new VocabItem("El clima es caliente","mausam garm hai","The weather is hot",R.raw.theweatherishot));
        items.add(new VocabItem("El clima es fresco","mausam thanda hai","The weather is cool",R.raw.theweatheriscold));
        items.add(new VocabItem("estoy cansado","my thak gaya hu","Iam tired",R.raw.iamtired));
        items.add(new VocabItem("Me gustan las manzanas","mujhe seb pasand hai","I like apples",R.raw.ilikeapples));
        items.add(new VocabItem("Vienes","tum aavo","You come",R.raw.youcome));
        items.add(new VocabItem("anda tu","tum javo","you go",R.raw.yougo));
        items.add(new VocabItem("Mira allí","udhar dekho","Look there",R.raw.lookthere));
        items.add(new VocabItem("tu escuchas","tum suno","you listen",R.raw.youlisten));
        items.add(new VocabItem("Lo ves","tum dekho","You see",R.raw.yousee));
        items.add(new VocabItem("tu hablas","tum bolo","you speak",R.raw.youspeak));
        items.add(new VocabItem("comes","tum khaavo","you eat",R.raw.youeat));
        items.add(new VocabItem("Bebes","tum pio","You drink",R.raw.youdrink));
        items.add(new VocabItem("no hagas ruido","shor mat karo","Don't make noise",R.raw.donotmakenoise));
        items.add(new VocabItem("Estoy comiendo","my khaa raha hu","Iam eating",R.raw.iameating));
        items.add(new VocabItem("Estoy bebiendo","my pee raha hu","Iam drinking",R.raw.iamdrinking));
        items.add(new VocabItem("Estoy durmiendo","my so raha hu","Iam sleeping",R.raw.iamsleeping));
        items.add(new VocabItem("Me estoy bañando","my naha raha hu","Iam bathing",R.raw.iambathing));
        items.add(new VocabItem("Estoy trabajando","my kaam kar raha hu","I am working",R.raw.iamworking));
        items.add(new VocabItem("estoy viendo","my dekh raha hu","I am watching",R.raw.iamwatching));
        items.add(new VocabItem("estoy escuchando","my sun raha hu","I am listening",R.raw.iamlistening));
        items.add(new VocabItem("estoy cocinando","my khaana bana raha hu","I am cooking",R.raw.iamcooking));
        items.add(new VocabItem("estoy lavando ropa","my kapade dho raha hu","I am washing clothes",R.raw.iamwashingclothes));
        items.add(new VocabItem("estoy escribiendo","my likh raha hu","I am writing",R.raw.iamwriting));
        items.add(new VocabItem("Estoy leyendo","my pad raha hu","I am reading",R.raw.iamreading));
        items.add(new VocabItem("No entendía","mujhe samajh me nahi aaya","I did not understand",R.raw.ididnotunderstand));
        items.add(new VocabItem("Qué estás haciendo","aap kya kar rahe hai","What are you doing",R.raw.whatareyoudoing));
        items.add(new VocabItem("Donde te quedas","aap kaha rahte hai","Where do you stay",R.raw.wheredoyoustay));
        items.add(new VocabItem("Esta es mi casa","yah mera ghar hai","This is my house",R.raw.thisismyhouse));
        items.add(new VocabItem("No tengo dinero","mere paas paise nahee hai","I do not have money",R.raw.idonothavemoney));
        items.add(new VocabItem("Esto es muy hermoso","yah bahut sundar hai","This is very beautiful",R.raw.thisisverybeautiful));
        items.add(new VocabItem("Es muy bueno","yah bahut achchha hai","It is very good",R.raw.itisverygood));
        items.add(new VocabItem("No me siga","mera peechha mat karo","Do not follow me",R.raw.donotfollowme));
        items.add(new VocabItem("Cuál es tu número de teléfono","aapka phon nambar kya hai","What is your phone number",R.raw.whatisyourphonenumber));
        items.add(new VocabItem("Quién eres tú","aap kaun hai","Who are you",R.raw.whoareyou));
        items.add(new VocabItem("Puedo entrar","kya my andar aa sakta hu","Can i come in",R.raw.canicomein));
        items.add(new VocabItem("abre la puerta","daravaaja kholo","open the door",R.raw.openthedoor));
        items.add(new VocabItem("Quiero comprar medicinas","mujhe davaiya khareednee hai","I want to buy medicines",R.raw.iwanttobuymedicines));
        items.add(new VocabItem("Cocinas","kya aap khaana banaate hai","Do you cook",R.raw.doyoucook));
        items.add(new VocabItem("Puedes hablar hindi","kya aap hindi bol sakte hai","Can you speak hindi",R.raw.canyouspeakhindi));
        items.add(new VocabItem("Cómo ir a la parada de autobús","bas stand ko kaise jaana hai","How to go to bus stand",R.raw.howtogobusstand));
        items.add(new VocabItem("Dónde está el hospital","davaakhaana kaha hai","Where is the hospital",R.raw.whereisthehospital));
        items.add(new VocabItem("Tengo cien dolares","mere paas sau rupaye hai","I have hundred dollars",R.raw.ihavehundredrupees));
        items.add(new VocabItem("Quien lo posee","yah kiska hai","Who owns it",R.raw.whoownsit));
        items.add(new VocabItem("Esto es mío","yah mera hai","This is mine",R.raw.thisismine));
        items.add(new VocabItem("No es mio","yah mera nahee hai","It is not mine",R.raw.itisnotmine));
        items.add(new VocabItem("Es tuyo","yah aapka hai","It is yours",R.raw.itisyours));
        items.add(new VocabItem("Estoy diciendo la verdad","my sach bol raha hu","I am telling the truth",R.raw.iamtellingthetruth));
        items.add(new VocabItem("Estas diciendo la verdad","kya aap sach bol rahe hai","Are you telling the truth",R.raw.areyoutellingthetruth));
        items.add(new VocabItem("Usted está mintiendo","aap jhoot bol rahe hai","You are lying",R.raw.youarelying));
        items.add(new VocabItem("Entra","Andar aavo","Come inside",R.raw.comeinside));
        items.add(new VocabItem("Salir afuera","Baahar jaavo","Go outside",R.raw.gooutside));




        // parseColor reads the #RRGGBB form with an implied full alpha, so the adapter gets an
        // opaque color.
        VocabAdapter adapter = new VocabAdapter(this, items, Color.parseColor("#190033"));
        // The same items list backs the adapter and the click handler, which keeps row positions
        // and list indexes in step.
        ListView list=findViewById(R.id.Listview1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int i, long l) {
                // Releasing first stops the previous clip and abandons its focus before the new
                // request, so two clips never overlap and the old player is not left unreleased.
                releaseMediaPlayer();
                // The position i from the ListView indexes straight into items because the adapter
                // was built from that list with no filtering or reordering.
                VocabItem word=items.get(i);
                // Transient focus fits short clips: other apps are asked to pause only briefly and
                // get focus back when the clip is released.
                int result=audioManager.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is denied nothing plays and mediaPlayer stays null from the release
                // above, so later releases do nothing.
                if (result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
                {
                    // MediaPlayer.create prepares the player from the raw resource, so it can be
                    // started at once without a separate prepare call.
                    mediaPlayer=MediaPlayer.create(SentencesActivity.this,word.getAudioResourceId());
                    mediaPlayer.start();
                    // Hooks up the listener that releases the player and abandons focus when the
                    // clip ends.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });

    }
    /**
     * Frees any playing clip once the screen is no longer visible, so audio does not go on in the
     * background and focus is handed back.
     */
    @Override
    protected void onStop()
    {
        super.onStop();
        releaseMediaPlayer();
    }

    @Override
    protected void onDestroy()
    {
        // The banner is freed with the screen, so it does not outlive the finished activity.
        adView.destroy();
        // The superclass teardown runs after the banner is destroyed, so the banner is freed while
        // the activity is still fully set up.
        super.onDestroy();
    }
}
