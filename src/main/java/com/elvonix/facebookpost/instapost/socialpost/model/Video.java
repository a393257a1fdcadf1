/*
 * Plain data holder for one parsed video entry: id, category id, thumbnail file name and
 * availability value.
 */
package com.elvonix.facebookpost.instapost.socialpost.model;

public final class Video {
    public int id;
    public String thumb;
    public int category;
    /**
     * The adapter compares this value with "Premium" to decide on the badge and the type of ad.
     */
    public String productAvailability;

    public Video() {

    }

    public Video(int id, int category, String thumb, String productAvailability) {
        this.id = id;
        this.thumb = thumb;
        this.category = category;
        this.productAvailability = productAvailability;
    }

}
