package com.peldeno.diandian;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    /**
     * Every layout of the app's res/ inflates in an activity with the app's theme (the views that
     * take their context as an Activity, like DragUserView, get one, as in the app); a
     * {@code <merge>} layout is inflated into a root, as its callers do.
     */
    @Test
    public void everyLayoutOfTheAppInflates() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> list = Files.list(Paths.get("src/main/res/layout"))) {
            files = list.sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            String name = file.getFileName().toString().replace(".xml", "");
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            boolean merge = new String(Files.readAllBytes(file), "UTF-8").contains("<merge");
            try {
                inflater.inflate(id, new FrameLayout(activity), merge);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(files.size() + " layouts; failed: " + failed, failed.isEmpty());
    }
}
