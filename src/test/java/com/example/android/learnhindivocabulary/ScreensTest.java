/*
 * Runs one check per table row. Each row names a category screen, its expected row count, one row
 * index, and that row's Spanish, Hindi and English words, picture resource, clip resource and
 * background colour. The test builds the screen, registers the clip so a MediaPlayer can be made
 * for it, and checks the row count and the chosen row's view. It then taps that row and expects
 * exactly one started player reading that clip.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.devstudios.learnspanishfromenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Each screen lists what it adds, shows a row's words on its colour, and a tap plays that row's clip. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Android resource ids are never 0, so 0 can mark a row that is expected to show no picture.
     */
    private static final int NONE = 0;

    @Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // A screen may appear more than once with different rows, like Animals at rows 1 and 29,
        // to check more than one entry; the {0} name puts the screen class into each case's name.
        return Arrays.asList(new Object[][] {
                {AdjectivesActivity.class, 60, 2, "Profundo", "Gahra", "Deep", NONE, R.raw.deep, "#190033"},
                {AlphabetsActivity.class, 27, 9, "J", "", "jota", NONE, R.raw.w27, "#190033"},
                {AnimalsActivity.class, 55, 1, "Perro", "Kutta", "Dog", R.drawable.dog, R.raw.dog, "#00008b"},
                {AnimalsActivity.class, 55, 29, "Tigre", "Baagh", "Tiger", R.drawable.tiger, R.raw.tiger, "#00008b"},
                {BodypartsActivity.class, 57, 2, "Boca", "Muh", "Mouth", R.drawable.face, R.raw.mouth, "#00008b"},
                {ColorsActivity.class, 15, 14, "gris", "Bhoora", "Gray", R.drawable.gray, R.raw.brown1, "#190033"},
                {CommonWordsActivity.class, 109, 30, "Dónde", "Kidhar", "Where", NONE, R.raw.where1, "#190033"},
                {NumbersActivity.class, 127, 2, "uno", "Ek", "One", NONE, R.raw.a1, "#003300"},
                {PeopleActivity.class, 39, 3, "Hija", "Beti", "Daughter", R.drawable.daughter, R.raw.daughter, "#336600"},
                {PrepositionsActivity.class, 23, 1, "Abajo", "Neeche", "Below", NONE, R.raw.below, "#003300"},
                {PronounsActivity.class, 23, 13, "A estos", "Inhe", "To these ", NONE, R.raw.tothese, "#330033"},
                {SentencesActivity.class, 162, 1, "Adiós", "Alvida !", "Good bye !", NONE, R.raw.goodbye, "#190033"},
                {SentencesActivity.class, 162, 148, "Cocinas", "kya aap khaana banaate hai", "Do you cook", NONE,
                        R.raw.doyoucook, "#190033"},
                {VegetablesActivity.class, 39, 1, "Tomate", "Tamaatar", "Tomato", R.drawable.tomatoe, R.raw.tomato, "#000066"},
                {VerbsActivity.class, 56, 3, "cortar", "Kaatna", "to cut", NONE, R.raw.bite, "#00008b"},
        });
    }

    private final Class<? extends Activity> screen;
    private final int count;
    private final int row;
    private final String[] words;
    private final int picture;
    private final int clip;
    private final String colour;

    public ScreensTest(Class<? extends Activity> screen, int count, int row, String spanish, String hindi,
            String english, int picture, int clip, String colour) {
        this.screen = screen;
        this.count = count;
        this.row = row;
        // The words are stored in the order they are checked against the row's spanish, hindi and
        // english views.
        this.words = new String[] {spanish, hindi, english};
        this.picture = picture;
        this.clip = clip;
        this.colour = colour;
    }

    @Test
    public void listsItsWordsAndPlaysTheTappedRow() {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Registered after setup, so only players created by the tap below are collected.
        List<MediaPlayer> players = Clips.register(activity, clip);
        ListView list = activity.findViewById(R.id.Listview1);
        assertEquals(count, list.getAdapter().getCount());

        View view = list.getAdapter().getView(row, null, list);
        assertEquals(words[0], ((TextView) view.findViewById(R.id.spanish)).getText().toString());
        assertEquals(words[1], ((TextView) view.findViewById(R.id.hindi)).getText().toString());
        assertEquals(words[2], ((TextView) view.findViewById(R.id.english)).getText().toString());
        // The row background must be a plain colour drawable; the table's hex string is parsed
        // with Color.parseColor so it can be compared as an int.
        assertEquals(Color.parseColor(colour), ((ColorDrawable) view.getBackground()).getColor());
        ImageView image = view.findViewById(R.id.image);
        // A row without a picture must have its image GONE, not merely empty; a row with one must
        // show a drawable created from the expected resource id.
        if (picture == NONE) {
            assertEquals(View.GONE, image.getVisibility());
        } else {
            assertEquals(View.VISIBLE, image.getVisibility());
            assertEquals(picture, shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        list.performItemClick(view, row, row);
        // The tap must create exactly one player, set to the registered clip and already started.
        assertEquals(1, players.size());
        ShadowMediaPlayer player = shadowOf(players.get(0));
        // Clips.source builds the same android.resource URI the player should have been given, so
        // equality shows that the right clip was chosen.
        assertEquals(Clips.source(activity, clip), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }
}
