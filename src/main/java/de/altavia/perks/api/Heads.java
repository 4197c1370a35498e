/*
 * Builds a player-head item whose skin comes from a texture URL. It puts a Base64-encoded textures
 * JSON property on a new GameProfile and writes that profile into a copy of the VersionSetter.head
 * template's skull meta.
 */
package de.altavia.perks.api;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import de.altavia.perks.core.VersionSetter;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Heads {

	public static ItemStack getSkull(String url) {
		// Cloned so the shared template stack is never changed.
		ItemStack head = VersionSetter.head.clone();
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		// The UUID is derived from the URL bytes, so one URL always gives the same profile UUID.
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)), null);
		String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";
		profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));
		try {
			// Bis 1.12 gibt es dafür keine API, das Profil wird per Reflection gesetzt
			Field field = meta.getClass().getDeclaredField("profile");
			field.setAccessible(true);
			field.set(meta, profile);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			// On failure the head is still returned, just without the custom skin.
			e.printStackTrace();
		}
		head.setItemMeta(meta);
		return head;
	}
}
