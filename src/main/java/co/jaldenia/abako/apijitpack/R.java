package co.jaldenia.abako.apijitpack;

public final class R {

    private R() {}

}
