package com.elvonix.facebookpost.instapost.socialpost.model;

/**
 * One entry from the advertise API: its image is under "advertiseimage/" + id, and link is the
 * part appended to app_url when the advert is tapped.
 */
public final class Advert {
    public int id;
    public String image;
    public String link;

    public Advert(int id, String image, String link) {
        this.id = id;
        this.image = image;
        this.link = link;
    }
}
