package com.brivenex.covid19.model;

/**
 * One carousel page: a Lottie file in the assets and the title shown with it. The third argument
 * is always empty and is not kept.
 */
public class animation_model {
    private final String animationurl;
    private final String title;

    public animation_model(String animationurl, String title, String description) {
        this.animationurl = animationurl;
        this.title = title;
    }

    public String getAnimationurl() {
        return animationurl;
    }

    public String getTitle() {
        return title;
    }
}
