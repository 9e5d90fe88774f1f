/*
 * Holds what Gson reads from the keys codigoCodi, logoURL, config and configAppMov: two strings
 * and two separate lists of Config entries, each with a plain getter and setter.
 */
package co.jaldenia.abako.abako.domain.model;

import co.jaldenia.abako.abako.mvp.models.configApp.Config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfiCliente {

    @SerializedName("codigoCodi")
    public String codigoCodi;
    @SerializedName("logoURL")
    public String logoURL;


    /**
     * Starts as an empty list, so when the key is absent from the JSON, getConfig returns an empty
     * list rather than null; setConfig can still replace it with null.
     */
    @SerializedName("config")
    List<Config> config = new ArrayList<>();

    public String getCodigoCodi() {
        return codigoCodi;
    }

    public void setCodigoCodi(String codigoCodi) {
        this.codigoCodi = codigoCodi;
    }

    public List<Config> getConfigAppMov() {
        return configAppMov;
    }

    public void setConfigAppMov(List<Config> configAppMov) {
        this.configAppMov = configAppMov;
    }

    /**
     * Gson binds this field by its annotation, not by where it sits in the class, and like config
     * it starts empty.
     */
    @SerializedName("configAppMov")
    List<Config> configAppMov = new ArrayList<>();

    public List<Config> getConfig() {
        return config;
    }

    public void setConfig(List<Config> config) {
        this.config = config;
    }

    public String getLogoURL() {
        return logoURL;
    }
    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }
}
