/*
 * Drives the plug-in through the test server by feeding it typed lines and comparing the printed
 * messages, particles, sounds and effects, then checks the files it leaves behind. play returns
 * every line the run printed, joined with newlines. Each test gets a fresh temporary folder as its
 * data folder.
 */
package me.skdown.elytra_effects;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ElytraEffectsTest
{
    @Rule
    public TemporaryFolder  folder = new TemporaryFolder();

    /** What a new stand-in server prints for the lines. */
    static String play(TemporaryFolder folder, String lines) throws Exception
    {
        Server  server = new Server();

        // run enables the plug-in, plays the lines, then disables it, so pilots.json exists once
        // play returns.
        server.run(folder.getRoot(), new Scanner(lines));
        return String.join("\n", server.lines);
    }

    @Test
    public void toggleGlideTrailAndLanding() throws Exception
    {
        // Besides the console reply, the trace ends at 'Effects off.': after the second /elytra,
        // the final glide and move print nothing. The x3 comes from the default density.
        assertEquals("message console: §cPlayers only.\nmessage ann: §aEffects on.\nmessage ann: §bGood flight!\n"
                + "particle FLAME x3 0.0 70.0 0.0\nmessage ann: §bGood flight!\nparticle FLAME x3 0.0 70.0 0.0\n"
                + "particle FLAME x3 0.0 80.0 0.0\nparticle EXPLOSION_LARGE x20 0.0 80.0 0.0\n"
                + "sound ENTITY_GENERIC_BIG_FALL 0.0 80.0 0.0\nmessage ann: §aLanded.\nmessage ann: §7Effects off.",
                play(folder, "console /elytra\njoin ann\nann /elytra\nglide ann on\nmove ann 0 70 0\nglide ann off\n"
                        + "glide ann on\nmove ann 0 70 0\nmove ann 0 65 0\nmove ann 0 80 0\nglide ann off\n"
                        + "ann /elytra\nglide ann on\nmove ann 0 70 0"));
        assertTrue(Files.readString(folder.getRoot().toPath().resolve("pilots.json")).contains("\"Name\": \"ann\""));
    }

    @Test
    public void flightModeInterruptsAndLongGlideSickens() throws Exception
    {
        // A glide is broken by flight mode, then a later glide of 3601 moves at y 70 is ended by
        // gliding off.
        String  printed = play(folder, "join ann\nann /elytra\nglide ann on\nfly ann on\nmove ann 0 70 0\nfly ann off\n"
                + "move ann 0 70 0\nmove ann 0 70 0\nglide ann off\nglide ann on\n" + "move ann 0 70 0\n".repeat(3601) + "glide ann off");

        assertTrue(printed.startsWith("message ann: §aEffects on.\nmessage ann: §bGood flight!\n"
                + "message ann: §eGlide interrupted.\nmessage ann: §bGood flight!\n"));
        assertTrue(printed.endsWith("message ann: §aLanded.\neffect ann CONFUSION 300 4\neffect ann WEAKNESS 300 4\n"
                + "message ann: §cYou feel sick."));
    }

    @Test
    public void settingsWrittenWithDefaultsAndObeyedAfterRestart() throws Exception
    {
        Path    config = folder.getRoot().toPath().resolve("config.json");

        play(folder, "");
        // The replace depends on the pretty-printed spacing of "flyMsg": true; if the text
        // differs, nothing changes and the assertions fail.
        Files.writeString(config, Files.readString(config).replace("\"flyMsg\": true", "\"flyMsg\": false")
                .replace("EXPLOSION_LARGE", "CLOUD"));

        String  printed = play(folder, "join ann\nann /elytra\nglide ann on\nmove ann 0 70 0\nmove ann 0 70 0\nglide ann off");

        assertFalse(printed.contains("Good flight"));
        assertTrue(printed.contains("particle CLOUD x20"));
    }
}
