/*
 * Launcher screen: fills a list with category names and, on a tap, starts the screen class found
 * at the same index of a parallel array.
 */
package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.devstudios.learnspanishfromenglish.R;

/**
 * The launcher screen: lists the categories, and a tap opens that category's screen.
 */
public class MainActivity extends Activity {

    /**
     * Row labels in display order; index i here must match index i of SCREENS, because a tap is
     * resolved by position alone.
     */
    private static final String[] NAMES = {"Adjectives", "Alphabets", "Animals", "Body parts",
            "Colors", "Common words", "Numbers", "People", "Prepositions", "Pronouns", "Sentences",
            "Vegetables", "Verbs"};

    /**
     * Screens opened by position: both arrays hold 13 entries, so adding or reordering a category
     * means editing both together.
     */
    private static final Class<?>[] SCREENS = {AdjectivesActivity.class, AlphabetsActivity.class,
            AnimalsActivity.class, BodypartsActivity.class, ColorsActivity.class,
            CommonWordsActivity.class, NumbersActivity.class, PeopleActivity.class,
            PrepositionsActivity.class, PronounsActivity.class, SentencesActivity.class,
            VegetablesActivity.class, VerbsActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, NAMES));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes SCREENS directly; for example position 6, labelled
                // "Numbers", starts NumbersActivity.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }
        });
    }
}
