package com.dalvirex.jiakaojl;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import server.ApiServer;

/**
 * The start (README "Start"): `mvn test -Dtest=Start -Dscript=FILE`. Creates JKapp, starts
 * MainActivity from the launcher intent, starts stubs/server, then plays the script's lines, the
 * part of Dart and of the person at the screen:
 *   call METHOD {json}      a Dart call on com.jkjl.get; prints the reply
 *   answer METHOD VALUE     what Dart answers when Android invokes METHOD (else notImplemented)
 *   open CLASS {extras}     starts CLASS (below com.dalvirex.jiakaojl); a JSON object extra is a Bundle,
 *                           an array an integer list, a string "5L" a long
 *   click ID | type ID TEXT | item ID N | back
 *   tilt X Y Z              an accelerometer reading
 *   camera FILE             the picture (a JPEG file) the camera sees from then on; else a plain frame
 * and after each line prints the screen, toasts, dialogs, started activities, calls to Dart and
 * the server's requests.
 */
public class Start extends Host {

    @Test
    public void start() throws Exception {
        String script = System.getProperty("script", "");
        echo = true;
        ApiServer.start();
        say("> start");
        launch();
        show();
        if (!script.isEmpty()) {
            for (String line : Files.readAllLines(Paths.get(script))) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    say("> " + line.trim());
                    play(line.trim());
                    show();
                }
            }
        }
    }
}
