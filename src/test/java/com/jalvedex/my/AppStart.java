package com.jalvedex.my;

import com.jalvedex.my.home.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command (not part of the suite): runs the manifest's launcher activity against
 * the API stand-in and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends TestSupport {
    @Test
    public void start() throws Exception {
        HomeActivity activity = home();
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("== HomeActivity shows:");
        texts.forEach(System.out::println);
    }
}
