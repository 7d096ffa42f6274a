/*
 * Bean for one fish entry, created empty and filled through setters; postLink is stored as given
 * and never checked here.
 */
package com.velrirel.beiamaster.Model;

/**
 * One fish of the fishing manual; postLink is the post that describes it.
 */
public class FishModel {

    String name;
    String postLink;

    public FishModel() {
    }

    public String getName() {
        return name;
    }

    public String getPostLink() {
        return postLink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostLink(String postLink) {
        this.postLink = postLink;
    }
}
