/*
 * Turns named skull items into unlocked perks for the player who right-clicks them, and keeps
 * those items from being placed as blocks. The interaction handler cancels the click and maps the
 * item's display name and lore to a perk ID through itemNameToPerk. It then splits a level marker
 * off that ID and passes perk and level to PerksKeyAPI. A key is used up only when it raises the
 * player's stored level. Recognition depends on the display names of the items PerksAdminItems
 * returns, so renaming those items changes which keys match.
 */
package de.altavia.perks.perksadmin;

import de.altavia.perks.config.ConfigValues;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PerksKeyActivate implements Listener

{
	    @EventHandler
	    public void onInteractWithKey(PlayerInteractEvent event)
	    {
	        // A key is any skull item, right-clicked in the air or at a block, whose display name
	        // contains "perkkey" in any letter case; onPlaceKey uses the same name test.
	        if((event.getAction() == Action.RIGHT_CLICK_AIR ||event.getAction() == Action.RIGHT_CLICK_BLOCK) && event.getItem() != null && event.getItem().getType() == Material.SKULL_ITEM && event.getItem().getItemMeta().getDisplayName() != null && event.getItem().getItemMeta().getDisplayName().toLowerCase().contains("perkkey"))
	        {

	        	// The click is cancelled before the config check, so key skulls do nothing on
	        	// right-click even when perk keys are switched off in ConfigValues.
	        	event.setCancelled(true);
	        	if (ConfigValues.PerkKeys) 
	        	{
	        		String s = itemNameToPerk(event.getItem().getItemMeta()
	        				.getDisplayName(), event.getItem().getItemMeta()
	        				.getLore());
	        		if (s != null) 
	        		{
	        			int level = 1;
	        			// Of the IDs itemNameToPerk returns, only the level-2 ones contain a
	        			// digit, so "FASTRUN2" becomes perk "FASTRUN" at level 2 while "FASTRUN"
	        			// stays at level 1.
	        			if (s.contains("2")) 
	        			{
	        				s = s.replace("2", "");
	        				level = 2;
	        			}
	        			// Only an upgrade is granted: a player at level 1 using a level-2 key goes
	        			// from 1 to 2, but a level-1 key on a player already at level 1 or 2 gives
	        			// the already-unlocked message and the key is kept.
	        			if (PerksKeyAPI.getKeyLevel(event.getPlayer(), s) < level)
	        			{

	        				PerksKeyAPI.setKey(event.getPlayer(),s,level);
	        				// Exactly one key is removed from the held stack; a stack of one is
	        				// cleared by setting the hand to null rather than leaving an item with
	        				// amount zero.
	        				ItemStack i = event.getPlayer().getItemInHand();
                			if(i.getAmount() == 1)
                			{
                				event.getPlayer().setItemInHand(null);
                			}else
                			{
                				i.setAmount(i.getAmount() - 1);
                				event.getPlayer().setItemInHand(i);
                			}
	        				if (level == 1) 
	        				{

	        				
	        				// The perk name shown is the display name with " Perkkey" removed;
	        				// that replace is case-sensitive, unlike the detection test.
	        				event.getPlayer().sendMessage(
	        						"§aDu hast das Perk "
	        								+ event.getItem().getItemMeta()
	        										.getDisplayName()
	        										.replace(" Perkkey", "")
	        								+ " §afreigeschaltet!");
	        				}else
	        				{
	        					event.getPlayer().sendMessage(
	        							"§aDu hast das Perk "
	        									+ event.getItem().getItemMeta()
	        											.getDisplayName()
	        											.replace(" Perkkey",
	        													"") + " Level 2 §afreigeschaltet!");
	        				}
	        			} else 
	        				{
	        					event.getPlayer().sendMessage(
	        							"§cDu hast das Perk schon!");
	        				}

	        			
	        			
	        		}
	        		
	        	}
	        }
	    }

	    @EventHandler
	    public void onPlaceKey(BlockPlaceEvent event)
	    {
	    	// Stops a key skull from being placed as a block, using the same name test as the
	    	// interaction handler.
	    	if(event.getItemInHand() != null && event.getItemInHand().getItemMeta().getDisplayName() != null && event.getItemInHand().getItemMeta().getDisplayName().toLowerCase().contains("perkkey")) event.setCancelled(true);
	    }
	    //Name zu Perkname
		public static String itemNameToPerk(String in, List<String> lore) 
		{
			// Level 2 is chosen only when a lore line equals the level marker exactly; it changes
			// the result only for SCHNELLERABBAUEN, FASTRUN, FLIEGEN, JUMPBOOST and STARKE, and
			// the other perks ignore it.
			boolean level2 = false;
			if (lore != null && lore.contains("§6Level: §c2")) 
			{
				level2 = true;
			}
			// The name is compared, ignoring case, with the display name of each PerksAdminItems
			// item in turn, and the first match wins; in must not be null, which the caller
			// ensures by checking the name first.
			if (in.equalsIgnoreCase(PerksAdminItems.KeinFallschaden()
					.getItemMeta().getDisplayName())) 
			{
				return "KEINFALLSCHADEN";
			}else 

				if (in.equalsIgnoreCase(PerksAdminItems.Nachtsicht()
						.getItemMeta().getDisplayName()))
				{
					return "NACHTSICHT";
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.DoppelteXP()
						.getItemMeta().getDisplayName()))
				{
					return "DOPPELTEXP";
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.Schnellerabbauen()
						.getItemMeta().getDisplayName())) 
				{
					
					if (!level2) 
					{
						return "SCHNELLERABBAUEN";
					} else 
					{
						return "SCHNELLERABBAUEN2";
					}
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.KeinFeuerschaden()
						.getItemMeta().getDisplayName())) 
				{
					return "KEINFEUERSCHADEN";
				} 
				else if (in.equalsIgnoreCase(PerksAdminItems.FastRun()
						.getItemMeta().getDisplayName())) 
				{
					if (!level2) 
					{
						return "FASTRUN";
					} else 
					{
						return "FASTRUN2";
					}
				} 
				else if (in.equalsIgnoreCase(PerksAdminItems.Keinertrinken()
						.getItemMeta().getDisplayName())) 
				{
					return "KEINERTRINKEN";
				} 
				else if (in.equalsIgnoreCase(PerksAdminItems
						.XPnachTodbehalten().getItemMeta().getDisplayName())) 
				{
					return "XPNACHTODBEHALTEN";
				} 
				else if (in.equalsIgnoreCase(PerksAdminItems.KeinHunger()
						.getItemMeta().getDisplayName())) {
					return "KEINHUNGER";
				} 
				else if (in.equalsIgnoreCase(PerksAdminItems.Fliegen()
						.getItemMeta().getDisplayName())) {
					if (!level2) {
						return "FLIEGEN";
					} else {
						return "FLIEGEN2";
					}
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.Telekinese()
						.getItemMeta().getDisplayName())) {
					return "TELEKINESE";
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.InstantSmelt()
						.getItemMeta().getDisplayName())) {
					return "INSTANTSMELT";
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.Jumpboost()
						.getItemMeta().getDisplayName())) {
					if (!level2) {
						return "JUMPBOOST";
					} else {
						return "JUMPBOOST2";
					}
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.Starke()
						.getItemMeta().getDisplayName())) {
					if (!level2) {
						return "STARKE";
					} else {
						return "STARKE2";
					}
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.DoppelterDrop()
						.getItemMeta().getDisplayName())) {
					return "DOPPELTERDROP";
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.Leuchten()
						.getItemMeta().getDisplayName())) {
					return "LEUCHTEN";
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.KeepInventory()
						.getItemMeta().getDisplayName())) {
					return "KEEPINVENTORY";
				}
				else if (in.equalsIgnoreCase(PerksAdminItems.Spawnerabbauen().getItemMeta().getDisplayName())) {
					return "SPAWNERABBAUEN";
				}
			// An unknown name gives null, and onInteractWithKey then does nothing beyond having
			// cancelled the click.
			return null;
		}
}
