/*
 * Checks that the launcher lists the 13 category names in order and that tapping each row starts
 * the matching screen. Its SCREENS array is also used by BannerTest to visit every screen.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.devstudios.learnspanishfromenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The 13 category screens, in the launcher's order. */
    static final Class<?>[] SCREENS = {AdjectivesActivity.class, AlphabetsActivity.class, AnimalsActivity.class,
            BodypartsActivity.class, ColorsActivity.class, CommonWordsActivity.class,
            NumbersActivity.class, PeopleActivity.class, PrepositionsActivity.class,
            PronounsActivity.class, SentencesActivity.class, VegetablesActivity.class,
            VerbsActivity.class};

    @Test
    public void listsTheCategoriesAndOpensTheTappedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.Listview1);
        // Expected labels, kept index-aligned with SCREENS so row i is checked against both its
        // text and its target.
        String[] names = {"Adjectives", "Alphabets", "Animals", "Body parts", "Colors", "Common words",
                "Numbers", "People", "Prepositions", "Pronouns", "Sentences", "Vegetables", "Verbs"};

        assertEquals(13, list.getAdapter().getCount());
        for (int i = 0; i < SCREENS.length; i++) {
            // The launcher's rows are plain TextViews, so the adapter's view can be cast and read
            // directly.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(names[i], row.getText().toString());
            list.performItemClick(row, i, i);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each iteration
            // sees only the screen its own tap started.
            assertEquals(SCREENS[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
