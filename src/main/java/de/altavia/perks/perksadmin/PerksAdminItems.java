/*
 * Builds the display items for a perk key admin view: a filler glass pane, a "Perk Keys" head, and
 * one redeemable key head per perk, with a level 2 variant for several perks. Each factory passes
 * a fixed texture URL to Heads.getSkull, takes the stack's meta, sets a colored display name and,
 * for key items, a lore list, then writes the meta back and returns the stack. No state is shared
 * between calls, so every call yields a fresh stack that the caller may change or place freely.
 */
package de.altavia.perks.perksadmin;

import de.altavia.perks.api.Heads;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only static factories and keeps no fields, so the items are rebuilt from scratch on every
 * call.
 */
public class PerksAdminItems {

	/**
	 * Filler pane for unused inventory slots; it has no lore, which sets it apart from every key
	 * item in this class.
	 */
	public static ItemStack blackglas() {
		// Amount 1; the damage value 15 picks the pane's variant in the legacy data-value scheme
		// that this STAINED_GLASS_PANE constructor uses.
		ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im = i.getItemMeta();
		// The name holds only a color code and no text, so the pane's tooltip shows an empty title
		// instead of the default item name.
		im.setDisplayName("§7");
		// The meta from getItemMeta is a separate object, so the name takes effect only once it is
		// written back here; the same holds in every factory below.
		i.setItemMeta(im);
		return i;
	}

	/**
	 * Header head for the key section; unlike the per-perk keys it carries no lore line.
	 */
	public static ItemStack keys() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/94bd53d1008e35c98031da25094147c85d783ca3a5669afa0df39328d02bc307");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§dPerk Keys");
		is.setItemMeta(ism);
		return is;
	}

	/**
	 * Level 1 key: a display name plus a single lore line telling the player to right-click to
	 * redeem.
	 */
	public static ItemStack KeinFallschaden() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/75b4298fbf5ee172332e03f8a0e1a4b44bf6353cab27455c73281a11984a9b91");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Kein Fallschaden Perkkey");
		// A new list is made on each call, so lore from one item is never shared with another
		// stack.
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;
	}

	public static ItemStack Nachtsicht() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/dbf4d03295b5a9ad99061538db03220315bd88ef9178b826c8c628eed984edfd");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Nachtsicht Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;
	}

	public static ItemStack DoppelteXP() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/f7aaf2ee64bdb211014c7ecc7006faa23448d78f4bb902e8a1325e1c9d7f11e");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Doppelte XP Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}

	public static ItemStack Schnellerabbauen() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/193093d28d1a7ed1d7f97ba138ef6a1b72a839db06d8aa799181cbea0d49a0a5");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Schneller abbauen Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}

	/**
	 * Level 2 key for the same perk as Schnellerabbauen. It keeps the identical display name and
	 * differs only in texture and an extra level line, so code that tells levels apart by name
	 * alone would treat both as equal.
	 */
	public static ItemStack Schnellerabbauen2() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/b45e85edda1a81d224adb713b13b7038d5cc6becd98a716b8a3dec7e3a0f9817");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Schneller abbauen Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		// The level line comes before the redeem hint, so level 2 keys have two lore lines and
		// level 1 keys have one; the literal "2" is appended to the colored prefix.
		lore.add("§6Level: §c" + "2");
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}

	public static ItemStack KeinFeuerschaden() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/785a206697d35709ce271f3853933d8a4b4ef105629d2d74e4ad93ce70b1fc0c");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Kein Feuerschaden Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}

	/**
	 * Level 1 Fast Run key; FastRun2 below is its level 2 counterpart with the same name.
	 */
	public static ItemStack FastRun() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/d1c87454f1ee585b90fdb3a3e40952a5c2f80c0a49dfec62870fdff183967a84");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Fast Run Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}

	/**
	 * Same pattern as Schnellerabbauen2: the level line is the only lore difference from FastRun.
	 */
	public static ItemStack FastRun2() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/fae119a2382eda864b244fa8c53ac3e544163103ee66795f0cd6c64f7abb8cf1");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Fast Run Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§6Level: §c" + "2");
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}

	public static ItemStack Keinertrinken() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/7a6dcf275cf58c64ca7b4d1fc4ea009a2b56995f51b549874ba78986cdeab7d3");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Kein ertrinken Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}

	public static ItemStack XPnachTodbehalten() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/6914a20397ece9d43ed253c9efcb35fd5f5b0539370b5dcfb3d7b226919b4b8f");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3XP nach Tod behalten Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}

	public static ItemStack KeinHunger() {
		ItemStack is = Heads
				.getSkull("http://textures.minecraft.net/texture/e4e71671db5f69d2c46a0d72766b249c1236d726782c00a0e22668df5772d4b9");
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName("§3Kein Hunger Perkkey");
		ArrayList<String> lore = new ArrayList<>();
		lore.add("§7Rechtsklick zum einlösen");
		ism.setLore(lore);
		is.setItemMeta(ism);
		return is;

	}
	
	/**
	 * Fliegen has a level 2 variant below with the same name, so the name alone does not identify
	 * the level.
	 */
	public static ItemStack Fliegen(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/cad8cc982786fb4d40b0b6e64a41f0d9736f9c26affb898f4a7faea88ccf8997");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Fliegen Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	
	/**
	 * Level 2 counterpart of Fliegen, built the same way with the extra level line.
	 */
	public static ItemStack Fliegen2(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/4fc7985396052fec5a223e647e179fd487fd68e24415e1962359a4a96fbce1b7");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Fliegen Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§6Level: §c" + "2");
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	
	public static ItemStack Telekinese(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/e8cde67003722db818299bcbec883289d18dc9332de80983400a87f20544392a");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Telekinese Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	
	public static ItemStack InstantSmelt(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/34063ba5b16b7030a20ce6f0ea96dcd24b064836f570456cdbfc9e861a7585a5");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Instant Smelt Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	
	public static ItemStack Jumpboost(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/f89c60cc8c1e0fa272676d1c6b747bc58e7e22a8324cef69f23bb10e492a76e9");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Jumpboost Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	
	/**
	 * Level 2 counterpart of Jumpboost, again sharing its display name.
	 */
	public static ItemStack Jumpboost2(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/b21999437b1de2c4720aad432b2ea5382e1548277523f25b0f55c39a01c2a9c0");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Jumpboost Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§6Level: §c" + "2");
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	
	public static ItemStack Starke(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/369ec722d9cb6ed9bae93c266bd098f0a306c5e8c03849c27cdcf18c60d6cb3e");
		ItemMeta ism = is.getItemMeta();
        // The display name contains a non-ASCII character, so any comparison against it must use
        // exactly the same string.
        ism.setDisplayName("§3Stärke Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
   }
	
	/**
	 * Level 2 counterpart of Starke, with the same name and the added level line.
	 */
	public static ItemStack Starke2(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/a497650457c69cffcbcf680eeb6a231a6abeb00cca5eadd7c1c68900d782e3b9");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Stärke Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§6Level: §c" + "2");
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
  }
	
	/**
	 * Level 1 only; this perk, like each one after it in this class, has no level 2 factory here.
	 */
	public static ItemStack DoppelterDrop(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/c20ef06dd60499766ac8ce15d2bea41d2813fe55718864b52dc41cbaae1ea913");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Doppelter Drop Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
   }
	
	public static ItemStack Leuchten(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/56b10d09330e0f700815e4d06e66b5d7677658b9cad08555ba7d87c13b288d0d");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Leuchten Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	
	public static ItemStack KeepInventory(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/aace6bb3aa4ccac031168202f6d4532597bcac6351059abd9d10b28610493aeb");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3KeepInventory Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	
	
	/**
	 * Last key factory; like every level 1 key it has one lore line and a name ending in
	 * "Perkkey".
	 */
	public static ItemStack Spawnerabbauen(){
		ItemStack is = Heads.getSkull("http://textures.minecraft.net/texture/df7467c5f738c641246c09f8ce791e339a86e81de62049b41f492888172fa726");
		ItemMeta ism = is.getItemMeta();
        ism.setDisplayName("§3Spawner abbauen Perkkey");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("§7Rechtsklick zum einlösen");
        ism.setLore(lore);
        is.setItemMeta(ism);
        return is;	
    }
	

}
