/*
 * Builds a 27-slot chest menu titled with the given name, with a create item at slot 10 and an add
 * item at slot 11, and fills every other slot with a named glass pane; show opens it for a player.
 */
package me.Melvaro.ArmorStandPlus.Menus;

import java.util.ArrayList;
import java.util.List;

import me.Melvaro.ArmorStandPlus.Managers.LanguageManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ASPMenu {
	Inventory menu;
	
	public ASPMenu(String name, LanguageManager lm) {
		menu = Bukkit.createInventory(null, 27, name);
		
		ItemStack create = new ItemStack(Material.SLIME_BALL, 1);
	    ItemMeta createMeta = create.getItemMeta();
	    List<String> createLore = new ArrayList<String>();	    
	    createLore.add(lm.translate("ASP-CreateLore"));
	    createMeta.setDisplayName(lm.translate("ASP-Create"));
	    createMeta.setLore(createLore);
	    create.setItemMeta(createMeta);
	    // With nine slots per row, slots 10 and 11 are the second and third places of the middle
	    // row.
	    menu.setItem(10, create);
		
	    @SuppressWarnings("deprecation")
		ItemStack add = new ItemStack(Material.PAPER, 1);
	    ItemMeta addMeta = create.getItemMeta();
	    List<String> addLore = new ArrayList<String>();	    
	    addLore.add(lm.translate("ASP-AddLore"));
	    addMeta.setDisplayName(lm.translate("ASP-Add"));
	    addMeta.setLore(addLore);
	    add.setItemMeta(addMeta);
	    menu.setItem(11, add);
	    
	    // Runs after both items are placed, so only empty slots are filled and the two items stay.
	    ItemStack[] content = menu.getContents();
		for (int i = 0; i < menu.getSize(); i++) {
			ItemStack item = content[i];
			if (item == null) {
				@SuppressWarnings("deprecation")
				ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)15);
				ItemMeta im = glass.getItemMeta();
				im.setDisplayName(lm.translate("ASP-Barrier"));
				glass.setItemMeta(im);
				menu.setItem(i, glass);
			}
		}
	}
	public void show(Player p) {
		p.openInventory(menu);
	}
}
