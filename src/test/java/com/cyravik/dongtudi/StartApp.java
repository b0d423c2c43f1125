/*
 * Reads a step file, maps each line's first word to an AppDriver action, and prints the resulting
 * screen after every step, beginning with the screen right after launch. ApiServer is started
 * before the launch so the app's first requests are answered. A failed step is reported and the
 * run goes on to the next line.
 */
package com.cyravik.dongtudi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

/**
 * The start: runs the app under Robolectric from the manifest's launcher with the real BaseApplication and the API server
 * stand-in, plays the steps of the file named by -Dsteps (one a line) and prints the screen after each:
 * click ID[:N], type ID TEXT, swipe ID, back, wait MS, screen, grant, deny, restart, js METHOD TEXT, camera PNG.
 * Run: mvn -q test -Pstart -Dsteps=FILE, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer.start();
        AppDriver app = new AppDriver().launch();
        System.out.println(app.screen());
        // Without -Dsteps, the run only prints the launch screen.
        String file = System.getProperty("steps", "");
        List<String> steps = file.isEmpty() ? Collections.<String>emptyList()
                : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        for (String line : steps) {
            // Splits into at most three words, so the third keeps its spaces: "type note hello
            // world" gives the id note and the text "hello world".
            String[] w = line.trim().split("\\s+", 3);
            // Blank lines and lines starting with # are skipped.
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "click": app.click(w[1]); break;
                    // With no text given, an empty string is typed, which clears the field.
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "swipe": app.swipe(w[1]); break;
                    case "back": app.back(); break;
                    case "wait": app.waitFor(Long.parseLong(w[1])); break;
                    case "grant": app.permissions(true); break;
                    case "deny": app.permissions(false); break;
                    case "restart": app.restart(); break;
                    case "js": app.js(w[1], w.length > 2 ? w[2] : ""); break;
                    case "camera": app.camera(w[1]); break;
                    case "screen": break;
                    default: System.out.println("unknown step: " + w[0]);
                }
            } catch (AssertionError e) {
                System.out.println("[step failed] " + e.getMessage());
            }
            System.out.println(app.screen());
        }
    }
}
