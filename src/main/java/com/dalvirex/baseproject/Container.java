package com.dalvirex.baseproject;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are open, in the order they were added.
 */
public class Container {
    private static final Container container = new Container();
    private final List<Activity> activities = new ArrayList<>();

    public static Container get() {
        return container;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
