package vocab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.devstudios.learnspanishfromenglish.R;

import java.util.ArrayList;

/**
 * Shows each {@link VocabItem} as a row of its three words, with its picture where it has one,
 * on the colour of the screen.
 */
public class VocabAdapter extends ArrayAdapter<VocabItem> {

    private final int colour;

    public VocabAdapter(Context context, ArrayList<VocabItem> items, int colour) {
        super(context, 0, items);
        this.colour = colour;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        VocabItem item = getItem(position);

        ((TextView) row.findViewById(R.id.spanish)).setText(item.getSpanish());
        ((TextView) row.findViewById(R.id.hindi)).setText(item.getHindi());
        ((TextView) row.findViewById(R.id.english)).setText(item.getEnglish());

        ImageView image = row.findViewById(R.id.image);
        if (item.hasImage()) {
            image.setImageResource(item.getImageResourceId());
            image.setVisibility(View.VISIBLE);
        } else {
            // A row without a picture leaves no space for one.
            image.setVisibility(View.GONE);
        }

        row.setBackgroundColor(colour);
        return row;
    }
}
