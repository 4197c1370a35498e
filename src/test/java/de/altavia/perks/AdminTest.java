/*
 * Tests the admin menu and perk keys on the stub server, using the helpers from PerksTest. They
 * cover four things: only holders of perks.admin open the menu, the keys menu hands out copies of
 * textured skull keys, redeeming a key sets the key level and uses up one item, and keys are
 * refused as blocks or anvil input. Two tests set PerksAdmin.PerkKeys to false and reload the
 * config to check the disabled path.
 */
package de.altavia.perks;

import static org.junit.Assert.*;

import de.altavia.perks.config.Config;
import de.altavia.perks.perksadmin.PerksAdminItems;
import de.altavia.perks.perksadmin.PerksKeyAPI;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

import stubs.server.StubPlayer;

public class AdminTest extends PerksTest {

	@Test
	public void perksadminOpensTheMenuForAdminsOnly() {
		enable();
		StubPlayer admin = player("Admin", "perks.admin");
		StubPlayer p = player("Alex");
		// The admin holds perks.admin, while the second player has no permissions, so the same
		// command must split on that permission alone.
		server.dispatchCommand(admin, "perksadmin");
		assertEquals("§cPerksAdmin - Menü", open(admin).getTitle());
		server.dispatchCommand(p, "perksadmin");
		assertNull(p.getOpenInventory());
		assertEquals("§cDafür hast du keine Rechte!", last(p.getMessages()));
		// The console gets exactly one message and no menu.
		server.dispatchCommand(server.getConsole(), "perksadmin");
		assertEquals(1, server.getConsole().getMessages().size());
	}

	@Test
	public void keysMenuHandsOutCopies() throws Exception {
		enable();
		StubPlayer admin = player("Admin", "perks.admin");
		server.dispatchCommand(admin, "perksadmin");
		// leerer Slot im eigenen Inventar
		assertTrue(admin.click(5).isCancelled());
		// Slot 2 of the admin menu opens the keys menu. The click is cancelled so the admin cannot
		// take the item.
		assertTrue(admin.click(2).isCancelled());
		Inventory keys = open(admin);
		assertTrue(admin.click(43).isCancelled());
		assertEquals("§cPerksAdmin - Keys", keys.getTitle());
		int count = 0;
		for (ItemStack item : keys.getContents()) {
			// Counts the items whose display name ends in "Perkkey"; 23 are expected.
			if (item != null && item.getItemMeta().getDisplayName().endsWith("Perkkey")) {
				count++;
			}
		}
		assertEquals(23, count);
		// Kopf mit Textur, wie ihn Heads baut
		ItemStack key = keys.getItem(10);
		// Durability 3 on a skull item is the player-head variant, the only one that carries a
		// profile texture.
		assertEquals(Material.SKULL_ITEM, key.getType());
		assertEquals(3, key.getDurability());
		ItemMeta meta = key.getItemMeta();
		// The head's skin lives in the meta's private profile field, which is read here by
		// reflection.
		Field field = meta.getClass().getDeclaredField("profile");
		field.setAccessible(true);
		String textures = ((GameProfile) field.get(meta)).getProperties().get("textures").iterator().next().getValue();
		// The textures property is Base64. Its decoded text must contain the expected texture URL
		// prefix.
		assertTrue(new String(Base64.getDecoder().decode(textures)).contains("\"url\":\"http://textures.minecraft.net/texture/75b4298fbf"));
		assertTrue(admin.click(10).isCancelled());
		// The click gives the admin a copy in hotbar slot 0 and leaves the menu item in place.
		assertEquals("§3Kein Fallschaden Perkkey", admin.getInventory().getItem(0).getItemMeta().getDisplayName());
		assertEquals(key.getType(), keys.getItem(10).getType());
		// abgeschaltet
		config("PerksAdmin.PerkKeys", false);
		// Config.load(true) rereads the file, so the changed switch takes effect without
		// restarting the plugin.
		Config.load(true);
		server.dispatchCommand(admin, "perksadmin");
		admin.click(2);
		// With keys switched off, the click on slot 2 opens nothing and only sends a notice.
		assertNull(admin.getOpenInventory());
		assertEquals("§cDiese Funktion ist deaktiviert!", last(admin.getMessages()));
	}

	private PlayerInteractEvent rightClick(StubPlayer p) {
		// Simulates a right-click into the air with the held item. It returns the event so tests
		// can check whether it was cancelled.
		PlayerInteractEvent event = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.getItemInHand());
		server.callEvent(event);
		return event;
	}

	@Test
	public void redeemedKeyUnlocksThePerk() throws Exception {
		enable();
		StubPlayer p = player("Alex");
		ItemStack keys = PerksAdminItems.FastRun2();
		// Two keys in hand show that one redeem uses up exactly one item.
		keys.setAmount(2);
		p.setItemInHand(keys);
		assertTrue(rightClick(p).isCancelled());
		assertEquals(2, PerksKeyAPI.getKeyLevel(p, "FASTRUN"));
		assertEquals(1, p.getItemInHand().getAmount());
		assertEquals("§aDu hast das Perk §3Fast Run Level 2 §afreigeschaltet!", last(p.getMessages()));
		// A second redeem of the same perk is refused and keeps the remaining key.
		rightClick(p);
		assertEquals("§cDu hast das Perk schon!", last(p.getMessages()));
		assertEquals(1, p.getItemInHand().getAmount());
		// zählt wie die Permission: gekauft und bis Level 2 schaltbar
		server.dispatchCommand(p, "perks");
		// A redeemed key counts as a purchase but starts switched off. Two clicks then raise it to
		// level 1 and then to level 2.
		assertEquals("§7Deaktiviert", status(p, "§6Fast Run"));
		p.click(slot(p, "§6Fast Run"));
		p.click(slot(p, "§6Fast Run"));
		assertEquals("§aAktiviert §7(Level 2)", status(p, "§6Fast Run"));
		// Keys abgeschaltet
		config("PerksAdmin.PerkKeys", false);
		// After the reload, redeeming a key stores nothing and getKeyLevel stays at 0.
		Config.load(true);
		p.setItemInHand(PerksAdminItems.Nachtsicht());
		rightClick(p);
		assertEquals(0, PerksKeyAPI.getKeyLevel(p, "NACHTSICHT"));
	}

	@Test
	public void keyCannotBePlacedNorPutInAnAnvil() {
		enable();
		StubPlayer p = player("Alex");
		// Placing a key as a block at 0, 70, 0 must be cancelled.
		BlockPlaceEvent place = new BlockPlaceEvent(server.getWorld("world").getBlockAt(0, 70, 0), PerksAdminItems.Leuchten(), p);
		server.callEvent(place);
		assertTrue(place.isCancelled());
		Inventory anvil = Bukkit.createInventory(null, InventoryType.ANVIL);
		p.openInventory(anvil);
		p.getInventory().setItem(0, new ItemStack(Material.STONE));
		// The same click is allowed while the anvil holds no key and is cancelled once a key sits
		// in its first slot.
		assertFalse(p.click(3).isCancelled());
		anvil.setItem(0, PerksAdminItems.Leuchten());
		assertTrue(p.click(3).isCancelled());
	}
}
