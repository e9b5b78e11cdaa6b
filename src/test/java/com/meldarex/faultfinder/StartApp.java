package com.meldarex.faultfinder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.meldarex.faultfinder.Utility.Start_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start in its host here, Robolectric: runs App and the launcher Start_activity, follows
 * the screen it routes to and prints what that screen shows. Not part of the test run; start it
 * with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Screens.follow(Screens.start(Start_activity.class));
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        View content = screen.findViewById(android.R.id.content);
        System.out.print(Screens.texts(content));
        printLists(content);
    }

    private static void printLists(View view) {
        if (view instanceof ListView) {
            for (String row : Screens.rows((ListView) view)) {
                System.out.println("  - " + row.replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
