/*
 * Checks that the controller's dateformatter rewrites an API timestamp as hour and minute, then
 * day, month and year, dropping the seconds, and returns a dash for any other format.
 */
package com.brivenex.covid19;

import static org.junit.Assert.assertEquals;

import com.brivenex.covid19.helper.activity_controller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    @Test
    public void dateformatterReordersTheApiTimeOrGivesADash() {
        activity_controller controller = new activity_controller(RuntimeEnvironment.getApplication());
        assertEquals("10:00 on 12-05-2020", controller.dateformatter("2020-05-12 10:00:02"));
        assertEquals("-", controller.dateformatter("12/05/2020"));
    }
}
