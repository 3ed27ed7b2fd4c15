/*
 * Holds one setup box offer; the constructor sets its name, detail and image fields once, and the
 * getters return them unchanged.
 */
package com.mivaria.model;

/**
 * A setup box offer: its name, a description and the drawable that pictures it.
 */
public class SetupBox {
    String name;
    String detail;
    /**
     * A drawable resource id, which the tests compare against the id a loaded drawable was created
     * from.
     */
    int image;

    public SetupBox(String name, String detail, int image) {
        this.name = name;
        this.detail = detail;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public int getImage() {
        return image;
    }
}
