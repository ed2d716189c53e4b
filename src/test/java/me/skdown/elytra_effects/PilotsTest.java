/*
 * Writes pilots.json before the server starts, holding one pilot for ann keyed by the same
 * name-based UUID the test Player returns. It then expects /elytra to keep that pilot's CLOUD
 * trail, density 1 and '&dUp' text rather than the config defaults.
 */
package me.skdown.elytra_effects;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.UUID;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

// Its own class and JVM: Pilot's registry takes pilots.json only while empty.
public class PilotsTest
{
    @Rule
    public TemporaryFolder  folder = new TemporaryFolder();

    @Test
    public void pilotEditedInFileGlidesWithIt() throws Exception
    {
        Files.writeString(folder.newFile("pilots.json").toPath(), "{\"" + UUID.nameUUIDFromBytes("ann".getBytes())
                + "\": {\"Name\": \"ann\", \"Trail\": \"CLOUD\", \"Density\": 1, \"FlyMsg\": \"&dUp\", \"LandMsg\": \"\"}}");
        assertEquals("message ann: §aEffects on.\nmessage ann: §dUp\nparticle CLOUD x1 0.0 70.0 0.0",
                ElytraEffectsTest.play(folder, "join ann\nann /elytra\nglide ann on\nmove ann 0 70 0"));
    }
}
