/*
 * Checks that perk levels and perk keys survive a plugin restart, both with players.yml and with
 * MySQL. It also checks that an unreachable MySQL leaves the plugin on players.yml.
 * storesAcrossRestart writes through PerkAPI and PerksKeyAPI, disables and re-enables the plugin,
 * and reads every value back.
 */
package de.altavia.perks;

import static org.junit.Assert.*;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.api.Permissions;
import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.mysql.MySQL;
import de.altavia.perks.perksadmin.PerksKeyAPI;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

import com.mysql.cj.jdbc.JdbcConnection;

import stubs.server.StubPlayer;

public class StorageTest extends PerksTest {

	// Perks und Keys speichern, Plug-in neu starten, wieder lesen
	private void storesAcrossRestart() {
		enable();
		StubPlayer p = player("Alex");
		PerkAPI.Activate("NACHTSICHT", p);
		PerkAPI.setPerk("FASTRUN", p, 2);
		PerkAPI.Activate("SPAWNERABBAUEN", p);
		// A single Activate gives level 1.
		assertTrue(PerkAPI.isLevel("NACHTSICHT", p, 1) && PerkAPI.isActivated("SPAWNERABBAUEN", p));
		assertFalse(PerkAPI.isActivated("KEINFALLSCHADEN", p));
		// Toggle returns the new state: the first call switches NACHTSICHT off and the second
		// switches it back on.
		assertFalse(PerkAPI.Toggle("NACHTSICHT", p));
		assertTrue(PerkAPI.Toggle("NACHTSICHT", p));
		PerkAPI.Deactivate("SPAWNERABBAUEN", p);
		// A level-2 key for STARKE must survive the restart and grant the STAERKE2 permission.
		PerksKeyAPI.setKey(p, "STARKE", 2);
		PerksKeyAPI.activate(p, "TELEKINESE");
		// Activating and then deactivating the TELEKINESE key leaves level 0 and no permission.
		PerksKeyAPI.deactivate(p, "TELEKINESE");
		// The restart makes every later read come from storage.
		server.disablePlugin(plugin);
		server.enablePlugin(plugin);
		assertEquals(1, PerkAPI.getLevel("NACHTSICHT", p));
		assertEquals(2, PerkAPI.getLevel("FASTRUN", p));
		assertEquals(0, PerkAPI.getLevel("SPAWNERABBAUEN", p));
		assertEquals(0, PerksKeyAPI.getKeyLevel(p, "TELEKINESE"));
		assertTrue(PerksKeyAPI.isKeyLevel2(p, "STARKE") && Permissions.hasPerm(p, Permissions.STAERKE2));
		assertFalse(Permissions.hasPerm(p, Permissions.TELEKINESE));
	}

	@Test
	public void playersYmlByDefault() {
		storesAcrossRestart();
		assertFalse(ConfigValues.MySQL);
		assertTrue(new File("plugins/Perks/players.yml").exists());
	}

	@Test
	public void mysqlWhenEnabled() throws Exception {
		// This needs a MySQL server on localhost:3306 with a database named test. Dropping both
		// tables ensures the run starts without earlier rows.
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/test", "root", "")) {
			con.createStatement().executeUpdate("DROP TABLE IF EXISTS Players, PerkKeys");
		}
		// Both config values are written before storesAcrossRestart enables the plugin.
		config("MySQL.enabled", true);
		config("MySQL.database", "test");
		storesAcrossRestart();
		assertTrue(ConfigValues.MySQL);
		// keine offenen Statements auf der Verbindung
		StubPlayer p = player("Bob");
		PerkAPI.Activate("NACHTSICHT", p);
		PerksKeyAPI.setKey(p, "STARKE", 2);
		// A count of 0 active statements shows that every statement was closed after use.
		assertEquals(0, MySQL.getConnection().unwrap(JdbcConnection.class).getActiveStatementCount());
		// With MySQL in use, no players.yml is created.
		assertFalse(new File("plugins/Perks/players.yml").exists());
	}

	@Test
	public void unreachableMysqlStaysOnPlayersYml() throws Exception {
		config("MySQL.enabled", true);
		// Port 1 makes the connection fail, yet the plugin must stay enabled with MySQL off.
		config("MySQL.port", 1);
		enable();
		assertTrue(plugin.isEnabled());
		assertFalse(ConfigValues.MySQL);
		PerkAPI.Activate("NACHTSICHT", player("Alex"));
		assertTrue(new File("plugins/Perks/players.yml").exists());
	}
}
