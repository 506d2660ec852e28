package vocab;

/**
 * One row of a vocabulary screen: a word in Spanish, Hindi and English, the clip that speaks it,
 * and a picture where the row has one.
 */
public class VocabItem {

    private static final int NO_IMAGE = -1;

    private final int imageResourceId;
    private final String spanish;
    private final String hindi;
    private final String english;
    private final int audioResourceId;

    public VocabItem(String spanish, String hindi, String english, int audioResourceId) {
        this(NO_IMAGE, spanish, hindi, english, audioResourceId);
    }

    public VocabItem(int imageResourceId, String spanish, String hindi, String english, int audioResourceId) {
        this.imageResourceId = imageResourceId;
        this.spanish = spanish;
        this.hindi = hindi;
        this.english = english;
        this.audioResourceId = audioResourceId;
    }

    public String getSpanish() {
        return spanish;
    }

    public String getHindi() {
        return hindi;
    }

    public String getEnglish() {
        return english;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public boolean hasImage() {
        return imageResourceId != NO_IMAGE;
    }

    public int getAudioResourceId() {
        return audioResourceId;
    }
}
