package com.elvonix.facebookpost.instapost.socialpost.model;

/**
 * One picture of the image list: the URL that its thumbnail and the detail screen load.
 */
public final class ImageItem {
    public String url;
}
