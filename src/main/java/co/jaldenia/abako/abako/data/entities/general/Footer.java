package co.jaldenia.abako.abako.data.entities.general;

/**
 * Footer text of a list screen.
 */
public class Footer {
    private String footer;

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
