// Stand-in for MPAndroidChart's Easing: names the easing an animation asks for; charts here draw at once (see README).
package com.github.mikephil.charting.animation;

public enum Easing {
    EaseInOutCirc
}
