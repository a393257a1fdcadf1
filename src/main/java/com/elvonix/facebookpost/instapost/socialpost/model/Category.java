/*
 * Plain data holder that pairs a numeric category id with its name.
 */
package com.elvonix.facebookpost.instapost.socialpost.model;

public final class Category {
    public int id;
    public String name;

    public Category() {

    }

    public Category(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
