/*
 * Boots the plug-in on the stub Server in a fresh temporary plugins folder per test, then runs
 * console lines whose first word names the sender and compares everything printed to standard out;
 * admin is made an operator, alice stays a plain player.
 */
package me.syledex.BlockProtection;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BPCommandsTest {
    private static final String DENIED = "[alice] You do not have permission to use this command.\n";
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true));
        server = new Server(plugins.getRoot());
        server.run("op admin");
    }

    private String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        // Drops the colour code the stub ChatColor prints, so expected strings hold plain text.
        return out.toString().replace("\u00a7e", "");
    }

    @Test
    public void bpTogglesProtection() {
        // Four lines give two messages: 'bp x' and the console call print nothing and leave
        // alice's state, since the last call still turns protection off.
        assertEquals("[alice] Your blocks are now protected!\n[alice] Your blocks are no longer protected!\n",
                run("alice bp", "alice bp x", "console bp", "alice bp"));
    }

    @Test
    public void bpadminTogglesBypassForOps() {
        assertEquals(DENIED + "[admin] You can now break other players blocks.\n[admin] You can no longer break other players blocks.\n",
                run("alice bpadmin", "admin bpadmin", "admin bpadmin"));
    }

    @Test
    public void bptoolGivesConfiguredItem() {
        assertEquals(DENIED + "+ 280 x1\n[admin] Utility Tool added to inventory.\n", run("alice bptool", "admin bptool"));
    }

    @Test
    public void bpreloadReadsEditedConfig() throws Exception {
        Files.writeString(plugins.getRoot().toPath().resolve("BlockProtection/config.yml"), "utilitytool: 5\n");
        // Splitting at '[admin' keeps output before admin's confirmation, checking the console
        // reload is silent and bptool now gives item 5.
        assertEquals(DENIED + "+ 5 x1\n", run("alice bpreload", "console bpreload", "admin bptool").split("\\[admin")[0]);
    }
}
